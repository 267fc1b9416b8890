/*
 * Passes four entries to Menu.loadrecords; the дӯст call repeats the one in OtherRecords word for
 * word.
 */
package per.taj.dictionary;

public class OtherRecords3 {

	static void check() {
		Menu.loadrecords("дӯст", "dust", "دوست", "dust");
		Menu.loadrecords("ёр", "yor", "یار", "yar");
		Menu.loadrecords("забон", "zabon", "زبان", "zaban");
		Menu.loadrecords("зан", "zan", "زن", "zan");
	}
}
