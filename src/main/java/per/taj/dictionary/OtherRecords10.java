/*
 * Hands four entries, ҳаво through чой, to Menu.loadrecords, each as Tajik, romanisation, Persian,
 * romanisation.
 */
package per.taj.dictionary;

public class OtherRecords10 {

	static void check() {
		Menu.loadrecords("ҳаво", "havo", "هوا", "hava");
		Menu.loadrecords("ҳафта", "hafta", "هفته", "hafte");
		Menu.loadrecords("чашм", "chashm", "چشم", "cheshm");
		Menu.loadrecords("чой", "choy", "چای", "chay");
	}
}
