/*
 * Passes five entries, ангур through гул, to Menu.loadrecords in the same Tajik, Latin, Persian,
 * Latin argument order.
 */
package per.taj.dictionary;

public class OtherRecords1 {

	static void check() {
		Menu.loadrecords("ангур", "angur", "انگور", "angur");
		Menu.loadrecords("бародар", "barodar", "برادر", "baradar");
		Menu.loadrecords("бозор", "bozor", "بازار", "bazar");
		Menu.loadrecords("вақт", "vaqt", "وقت", "vaqt");
		// This call uses the same four strings as the гул call in OtherRecords.
		Menu.loadrecords("гул", "gul", "گل", "gol");
	}
}
