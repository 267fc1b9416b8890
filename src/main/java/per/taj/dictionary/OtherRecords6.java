/*
 * Passes five entries to Menu.loadrecords.
 */
package per.taj.dictionary;

public class OtherRecords6 {

	static void check() {
		// The Persian خوب here is also paired with хуб in OtherRecords9, so two Tajik words share
		// it.
		Menu.loadrecords("нағз", "naghz", "خوب", "khub");
		Menu.loadrecords("ном", "nom", "نام", "nam");
		Menu.loadrecords("нон", "non", "نان", "nan");
		Menu.loadrecords("об", "ob", "آب", "ab");
		Menu.loadrecords("офтоб", "oftob", "آفتاب", "aftab");
	}
}
