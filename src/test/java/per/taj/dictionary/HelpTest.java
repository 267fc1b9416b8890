/*
 * Plays the hangman screen. The English button picks a beginners' word, shown in R.id.search.
 * TextView01 shows one dash per letter of that word's translation. type feeds guesses one
 * character at a time, so each letter counts as a separate guess. picture reads which drawable is
 * showing, and each wrong guess moves it forward, from a up to h.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    private static void type(Activity help, String letters) {
        EditText find = help.findViewById(R.id.find);
        for (char letter : letters.toCharArray()) {
            find.append(String.valueOf(letter));
        }
    }

    private static int picture(Activity help) {
        ImageView hangman = help.findViewById(R.id.hangman);
        // The shadow reports the resource id the drawable was loaded from, which the test compares
        // with R.drawable values.
        return shadowOf(hangman.getDrawable()).getCreatedFromResId();
    }

    /** Hangman: guess the translation letter by letter before the picture is whole. */
    @Test
    public void guessesTheTranslation() throws Exception {
        Activity help = Phone.open(Phone.launch(), R.id.hang);

        Phone.click(help, R.id.english);
        String answer = Phone.beginner(Phone.text(help, R.id.search)).getTrans();
        assertEquals("-".repeat(answer.length()), Phone.text(help, R.id.TextView01));
        String last = answer.substring(answer.length() - 1);
        type(help, last);
        // The negated character class turns every letter except the guessed one into a dash; for a
        // three-letter answer ending in that letter, this gives "--" followed by the letter.
        assertEquals(answer.replaceAll("[^" + last + "]", "-"), Phone.text(help, R.id.TextView01));
        assertEquals(R.drawable.a, picture(help));
        // A Latin letter can't occur in a Persian answer, so the guess is always wrong.
        type(help, "x");
        assertEquals(R.drawable.b, picture(help));
        type(help, answer);
        assertEquals(answer, Phone.text(help, R.id.TextView01));

        Phone.click(help, R.id.english);
        answer = Phone.beginner(Phone.text(help, R.id.search)).getTrans();
        // Six wrong guesses take the picture from a to g while the word stays hidden.
        type(help, "qwrtyu");
        assertEquals(R.drawable.g, picture(help));
        assertEquals("-".repeat(answer.length()), Phone.text(help, R.id.TextView01));
        // The eighth picture ends the round and shows the whole answer.
        type(help, "z");
        assertEquals(R.drawable.h, picture(help));
        assertEquals(answer, Phone.text(help, R.id.TextView01));
    }
}
