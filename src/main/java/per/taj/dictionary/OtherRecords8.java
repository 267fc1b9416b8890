/*
 * Hands five entries, сар through тухм, to Menu.loadrecords, each as Tajik Cyrillic, romanisation,
 * Persian script, romanisation.
 */
package per.taj.dictionary;

public class OtherRecords8 {

	static void check() {
		Menu.loadrecords("сар", "sar", "سر", "sar");
		Menu.loadrecords("себ", "seb", "سیب", "sib");
		Menu.loadrecords("сол", "sol", "سال", "sal");
		Menu.loadrecords("тиреза", "tireza", "پنجره", "panjare");
		Menu.loadrecords("тухм", "tukhm", "تخم", "tokhm");
	}
}
