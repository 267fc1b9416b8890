/*
 * Plays the matching screen. The English button lays out four beginners' words in the left column
 * a to d and their Persian translations, in some order, in the right column e to h. Clicking a
 * left word and then a right word gives the pair one colour. The test button reveals the marks
 * righta to rightd, each coloured like the true partner of its right word. The French button lines
 * up both columns and colours each correct pair alike.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /**
     * Parallel arrays: MARKS[k] belongs to the right word RIGHT[k].
     */
    private static final int[] LEFT = {R.id.a, R.id.b, R.id.c, R.id.d};
    private static final int[] RIGHT = {R.id.e, R.id.f, R.id.g, R.id.h};
    private static final int[] MARKS = {R.id.righta, R.id.rightb, R.id.rightc, R.id.rightd};

    private static int colour(Activity match, int id) {
        return ((TextView) match.findViewById(id)).getCurrentTextColor();
    }

    /** Match: pair the words of two columns by colour, then check or study the pairs. */
    @Test
    public void pairsTheTwoColumns() throws Exception {
        Activity match = Phone.open(Phone.launch(), R.id.words);

        Phone.click(match, R.id.english);
        List<String> persian = new ArrayList<>();
        List<String> right = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            persian.add(Phone.beginner(Phone.text(match, LEFT[i])).getTrans());
            right.add(Phone.text(match, RIGHT[i]));
        }
        // Sorting both lists compares them as sets with repeats, because the right column's order
        // isn't fixed.
        Collections.sort(persian);
        Collections.sort(right);
        assertEquals(persian, right);

        Phone.click(match, R.id.b);
        Phone.click(match, R.id.g);
        assertEquals(colour(match, R.id.b), colour(match, R.id.g));
        // Only the clicked pair shares a colour; the left word a stays different.
        assertNotEquals(colour(match, R.id.a), colour(match, R.id.b));

        Phone.click(match, R.id.test);
        for (int k = 0; k < 4; k++) {
            assertEquals(View.VISIBLE, match.findViewById(MARKS[k]).getVisibility());
            boolean partner = false;
            for (int i = 0; i < 4; i++) {
                // A mark is correct when its colour equals that of the left word whose translation
                // is the right word k.
                partner |= colour(match, MARKS[k]) == colour(match, LEFT[i])
                        && Phone.beginner(Phone.text(match, LEFT[i])).getTrans().equals(Phone.text(match, RIGHT[k]));
            }
            // On failure, the message names the right word that lacked a partner.
            assertTrue(Phone.text(match, RIGHT[k]), partner);
        }

        Phone.click(match, R.id.french);
        for (int i = 0; i < 4; i++) {
            String tajik = Phone.text(match, LEFT[i]);
            // Once solved, row i of the right column holds the translation of row i of the left
            // column.
            assertEquals(Phone.beginner(tajik).getTrans(), Phone.text(match, RIGHT[i]));
            assertEquals(colour(match, LEFT[i]), colour(match, RIGHT[i]));
        }
        String tajik = Phone.text(match, R.id.a);
        Phone.click(match, R.id.a);
        // A left word lists its translation and Latin spelling, while a right word lists the Tajik
        // word and its type.
        assertEquals(Phone.beginner(tajik).getTrans() + "|   " + Phone.beginner(tajik).getPhon(),
                Phone.rows(match, R.id.list2));
        Phone.click(match, R.id.e);
        assertEquals(tajik + "|   " + Phone.beginner(tajik).getType(), Phone.rows(match, R.id.list2));
    }
}
