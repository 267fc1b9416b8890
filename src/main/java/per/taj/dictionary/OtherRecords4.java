/*
 * Hands five entries, китоб through лаб, to Menu.loadrecords; the китоб call matches the one in
 * OtherRecords exactly.
 */
package per.taj.dictionary;

public class OtherRecords4 {

	static void check() {
		Menu.loadrecords("китоб", "kitob", "کتاب", "ketab");
		Menu.loadrecords("кӯча", "kucha", "کوچه", "kuche");
		Menu.loadrecords("қалам", "qalam", "قلم", "qalam");
		Menu.loadrecords("қанд", "qand", "قند", "qand");
		Menu.loadrecords("лаб", "lab", "لب", "lab");
	}
}
