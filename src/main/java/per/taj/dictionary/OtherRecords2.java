/*
 * Hands five entries, гӯшт through дил, to Menu.loadrecords, each as Tajik Cyrillic, romanisation,
 * Persian script, romanisation.
 */
package per.taj.dictionary;

public class OtherRecords2 {

	static void check() {
		Menu.loadrecords("гӯшт", "gusht", "گوشت", "gusht");
		Menu.loadrecords("ғам", "gham", "غم", "gham");
		Menu.loadrecords("дарахт", "darakht", "درخت", "derakht");
		Menu.loadrecords("дарё", "daryo", "دریا", "darya");
		Menu.loadrecords("дил", "dil", "دل", "del");
	}
}
