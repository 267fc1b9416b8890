/*
 * Stores four strings per entry, and getAll writes lowercased copies into static fields shared by
 * every instance.
 */
package per.taj.dictionary;

public class WordRec {
	private String english, thai, roman, phonetic;
	/**
	 * Each getAll call overwrites str through str3 for all instances; str4 is never assigned here.
	 */
	public static String str, str1, str2, str3, str4;

	/**
	 * Arguments are stored by position: name into english, type into thai, trans into roman, phone
	 * into phonetic.
	 */
	public void setWordRec(String name, String type, String trans, String phone) {
		english = name;
		thai = type;
		roman = trans;
		phonetic = phone;

	}

	public WordRec(String english, String thai, String roman, String phonetic) {
		setWordRec(english, thai, roman, phonetic);
	}

	public String getName() {
		return english;
	}

	public String getType() {
		return thai;
	}

	public String getTrans() {
		return roman;
	}

	public String getPhon() {
		return phonetic;
	}

	/**
	 * A null field throws NullPointerException partway through, and the static fields assigned
	 * before it keep their new values.
	 */
	public void getAll() {
		str = english.toLowerCase();
		str1 = thai.toLowerCase();
		str2 = roman.toLowerCase();
		str3 = phonetic.toLowerCase();
	}
	
}
