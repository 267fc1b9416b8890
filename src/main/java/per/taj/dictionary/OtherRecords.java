/*
 * Passes ten entries to Menu.loadrecords, each as a Tajik Cyrillic word, its romanisation, a
 * Persian-script equivalent and that word's romanisation.
 */
package per.taj.dictionary;

public class OtherRecords {

	static void check() {
		// Each of these ten calls is repeated word for word in one of the numbered OtherRecords
		// files.
		Menu.loadrecords("гул", "gul", "گل", "gol");
		Menu.loadrecords("дӯст", "dust", "دوست", "dust");
		Menu.loadrecords("китоб", "kitob", "کتاب", "ketab");
		Menu.loadrecords("модар", "modar", "مادر", "madar");
		Menu.loadrecords("нон", "non", "نان", "nan");
		Menu.loadrecords("об", "ob", "آب", "ab");
		Menu.loadrecords("падар", "padar", "پدر", "pedar");
		Menu.loadrecords("рӯз", "ruz", "روز", "ruz");
		Menu.loadrecords("шаб", "shab", "شب", "shab");
		Menu.loadrecords("хона", "khona", "خانه", "khane");
	}
}
