/*
 * Drives the dictionary screen as a user would, opened from the launcher. search types a query,
 * presses the English or Thai button to pick the direction, and returns the result list's rows
 * joined by "|". The rows alternate between a word and its translation, which is indented by three
 * spaces. rowClick picks a row, and the detail list list2 then shows that row's pairing along with
 * a Latin spelling.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictTest {

    private static void rowClick(Activity dict, int position) {
        ListView list = dict.findViewById(R.id.list);
        // A null view and an id of 0 are enough, because the screen only uses the position.
        list.performItemClick(null, position, 0);
    }

    private static String search(Activity dict, String word, int button) {
        Phone.type(dict, R.id.search, word);
        Phone.click(dict, button);
        return Phone.rows(dict, R.id.list);
    }

    /** Dictionary: a word looked up either way, with its translations and synonyms. */
    @Test
    public void looksAWordUpEitherWay() throws Exception {
        Activity dict = Phone.open(Phone.launch(), R.id.Dictionary);

        // Two rows are shown, the Tajik word and its Persian translation.
        assertEquals("китоб|   کتاب", search(dict, "китоб", R.id.english));
        rowClick(dict, 0);
        assertEquals(View.VISIBLE, dict.findViewById(R.id.list2).getVisibility());
        assertEquals("کتاب|   ketab", Phone.rows(dict, R.id.list2));
        assertEquals("tg:китоб", Phone.spoken());
        // Clicking row 1, the Persian side, shows the Tajik word with its own Latin spelling.
        rowClick(dict, 1);
        assertEquals("китоб|   kitob", Phone.rows(dict, R.id.list2));

        // This Persian word has two Tajik translations, so four rows come back.
        assertEquals("خوب|   нағз|خوب|   хуб", search(dict, "خوب", R.id.thai));
        rowClick(dict, 1);
        assertEquals("خوب|   khub", Phone.rows(dict, R.id.list2));

        // After Learn, each translation row holds a Latin spelling instead; a query of one space
        // leaves the same rows.
        Phone.click(dict, R.id.learn);
        assertEquals("мактаб|   madrese|мактаб|   maktab", search(dict, "мактаб", R.id.english));
        assertEquals("мактаб|   madrese|мактаб|   maktab", search(dict, " ", R.id.english));

        Phone.click(dict, R.id.quit);
        assertTrue(dict.isFinishing());
    }

    /** Longer searches match part of a word or of its Latin; one or two letters match whole words. */
    @Test
    public void searchRules() throws Exception {
        Activity dict = Phone.open(Phone.launch(), R.id.Dictionary);

        // A three-letter query matches inside a word: "таб" finds мактаб.
        assertEquals("мактаб|   مدرسه|мактаб|   مکتب", search(dict, "таб", R.id.english));
        assertEquals("китоб|   کتاب", search(dict, "kit", R.id.english));
        assertEquals("کتاب|   китоб|آفتاب|   офтоб", search(dict, "تاب", R.id.thai));
        // A two-letter query matches only whole words, so "об" finds об but not китоб.
        assertEquals("об|   آب", search(dict, "об", R.id.english));
        assertEquals("об|   آب", search(dict, "ob", R.id.english));
        assertEquals("آب|   об", search(dict, "آب", R.id.thai));
        assertEquals("آب|   об", search(dict, "ab", R.id.thai));
    }
}
