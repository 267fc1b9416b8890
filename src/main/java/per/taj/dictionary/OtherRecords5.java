/*
 * Passes five entries to Menu.loadrecords.
 */
package per.taj.dictionary;

public class OtherRecords5 {

	static void check() {
		// мактаб is passed twice with different Persian equivalents, so one Tajik word gets two
		// Persian renderings.
		Menu.loadrecords("мактаб", "maktab", "مدرسه", "madrese");
		Menu.loadrecords("мактаб", "maktab", "مکتب", "maktab");
		Menu.loadrecords("мард", "mard", "مرد", "mard");
		Menu.loadrecords("меҳмон", "mehmon", "مهمان", "mehman");
		Menu.loadrecords("модар", "modar", "مادر", "madar");
	}
}
