/*
 * Passes five entries to Menu.loadrecords.
 */
package per.taj.dictionary;

public class OtherRecords7 {

	static void check() {
		Menu.loadrecords("падар", "padar", "پدر", "pedar");
		Menu.loadrecords("пул", "pul", "پول", "pul");
		// раҳмат gets two calls, one for each Persian equivalent, ممنون and متشکرم.
		Menu.loadrecords("раҳмат", "rahmat", "ممنون", "mamnun");
		Menu.loadrecords("раҳмат", "rahmat", "متشکرم", "motashakkeram");
		Menu.loadrecords("рӯз", "ruz", "روز", "ruz");
	}
}
