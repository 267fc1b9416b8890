/*
 * Plays the Learn quiz. check types an answer, presses test, and returns the RIGHT or WRONG
 * verdict. The percent view shows the share of checked questions answered right, truncated to a
 * whole number. The first test scores one typed right answer, an unanswered question, one wrong
 * answer and one multiple-choice right answer. synonymsCountAsRight swaps entries into the
 * beginners' list and sets Menu.numl to 1, so the random pick can only land on index 0.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    private static String check(Activity learn, String typed) {
        Phone.type(learn, R.id.answer, typed);
        Phone.click(learn, R.id.test);
        return Phone.text(learn, R.id.right);
    }

    /** Learn: a quiz, typed or multiple choice, scored as it goes. */
    @Test
    public void quizTypedAndMultipleChoice() throws Exception {
        Activity learn = Phone.open(Phone.launch(), R.id.Learn);

        Phone.click(learn, R.id.english);
        String persian = Phone.beginner(Phone.text(learn, R.id.question)).getTrans();
        assertEquals("RIGHT", check(learn, persian));
        // One right answer out of one checked gives 100.
        assertEquals("100", Phone.text(learn, R.id.percent));

        Phone.click(learn, R.id.english); // left unchecked: not scored
        Phone.click(learn, R.id.english);
        persian = Phone.beginner(Phone.text(learn, R.id.question)).getTrans();
        assertEquals("WRONG", check(learn, "غلط"));
        // A wrong answer makes the screen put the expected translation into the answer box.
        assertEquals(persian, Phone.text(learn, R.id.answer));
        assertEquals("50", Phone.text(learn, R.id.percent));

        Phone.click(learn, R.id.multi);
        Phone.click(learn, R.id.english);
        String tajik = Phone.text(learn, R.id.question);
        persian = Phone.beginner(tajik).getTrans();
        RadioGroup group = learn.findViewById(R.id.group);
        TextView choice = null;
        // Finds the radio choice whose text is the right translation; performClick later fails
        // with a null choice if none matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((TextView) group.getChildAt(i)).getText().toString().equals(persian)) {
                choice = (TextView) group.getChildAt(i);
            }
        }
        choice.performClick();
        Phone.click(learn, R.id.test);
        assertEquals("RIGHT", Phone.text(learn, R.id.right));
        // Two right out of three checked is 66.6, shown truncated as 66.
        assertEquals("66", Phone.text(learn, R.id.percent));

        // Clicking the question lists its translation and Latin spelling; clicking a choice lists
        // the Tajik word and its type.
        Phone.click(learn, R.id.question);
        assertEquals(persian + "|   " + Phone.beginner(tajik).getPhon(), Phone.rows(learn, R.id.list2));
        choice.performClick();
        assertEquals(tajik + "|   " + Phone.beginner(tajik).getType(), Phone.rows(learn, R.id.list2));

        Phone.click(learn, R.id.quit);
        assertTrue(learn.isFinishing());
    }

    /** Another translation of the question's word in the dictionary counts as right, both ways. */
    @Test
    public void synonymsCountAsRight() throws Exception {
        Activity menu = Phone.launch();
        // The whole-dictionary entry whose Persian word is مدرسه is мактаб, which also translates
        // as مکتب.
        Menu.smallRec[0] = Phone.entry("مدرسه", true);
        Menu.smallRec[1] = Phone.entry("нағз", false);
        Menu.numl = 1;
        Activity learn = Phone.open(menu, R.id.Learn);

        // Checking before any question has been asked leaves the verdict empty.
        assertEquals("", check(learn, "مکتب"));
        Phone.click(learn, R.id.english);
        assertEquals("мактаб", Phone.text(learn, R.id.question));
        assertEquals("RIGHT", check(learn, "مکتب"));

        // Overwriting index 0 makes нағز the only word that can be drawn; its Persian, خوب, also
        // has the Tajik translation хуб.
        Menu.smallRec[0] = Menu.smallRec[1];
        Phone.click(learn, R.id.french);
        assertEquals("خوب", Phone.text(learn, R.id.question));
        assertEquals("RIGHT", check(learn, "хуб"));
        Phone.click(learn, R.id.quit);
    }
}
