/*
 * Passes three entries to Menu.loadrecords; the шаб call duplicates the one in OtherRecords.
 */
package per.taj.dictionary;

public class OtherRecords11 {

	static void check() {
		Menu.loadrecords("ҷавон", "javon", "جوان", "javan");
		Menu.loadrecords("шаб", "shab", "شب", "shab");
		Menu.loadrecords("шаҳр", "shahr", "شهر", "shahr");
	}
}
