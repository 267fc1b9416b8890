/*
 * Passes four entries to Menu.loadrecords; хона repeats OtherRecords, and خوب reappears from нағз
 * in OtherRecords6.
 */
package per.taj.dictionary;

public class OtherRecords9 {

	static void check() {
		Menu.loadrecords("устод", "ustod", "استاد", "ostad");
		Menu.loadrecords("фарзанд", "farzand", "فرزند", "farzand");
		Menu.loadrecords("хона", "khona", "خانه", "khane");
		Menu.loadrecords("хуб", "khub", "خوب", "khub");
	}
}
