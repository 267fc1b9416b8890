/*
 * Plays the flash-card screen. A Tajik card is spoken in "tg", and when turned over its Persian
 * word is shown and spoken in "fa". The card then appears last in Review. A Persian card turns to
 * its Tajik word, and pressing the test button before any card shows nothing.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordTest {

    /** Flash: a Tajik card turned over shows its Persian word, and Review lists the card. */
    @Test
    public void tajikCardTurnsToPersian() throws Exception {
        Activity menu = Phone.launch();
        Activity word = Phone.open(menu, R.id.flash);

        Phone.click(word, R.id.english);
        WordRec card = Phone.beginner(Phone.text(word, R.id.question));
        // Phone.spoken joins the engine's language and last text, as in "tg:" plus the word.
        assertEquals("tg:" + card.getName(), Phone.spoken());
        Phone.click(word, R.id.test);
        assertEquals(card.getTrans(), Phone.text(word, R.id.answer));
        assertEquals("fa:" + card.getTrans(), Phone.spoken());

        // The card was the latest one drawn, so Review's rows end with its four rows.
        String rows = Phone.rows(Phone.open(menu, R.id.review), R.id.list);
        assertTrue(rows, rows.endsWith(card.getName() + "|" + card.getType() + "|   " + card.getTrans()
                + "|   " + card.getPhon()));
    }

    /** A Persian card turns to its Tajik word; before any card, Show shows nothing. */
    @Test
    public void persianCardAndNoCard() throws Exception {
        Activity word = Phone.open(Phone.launch(), R.id.flash);

        Phone.click(word, R.id.test);
        assertEquals("", Phone.text(word, R.id.answer));

        Phone.click(word, R.id.french);
        // The Persian side is looked up in the whole dictionary, since entry searches by the
        // Persian word when its flag is true.
        WordRec card = Phone.entry(Phone.text(word, R.id.question), true);
        // Drawing a card clears any answer.
        assertEquals("", Phone.text(word, R.id.answer));
        Phone.click(word, R.id.test);
        assertEquals(card.getName(), Phone.text(word, R.id.answer));
        assertEquals("tg:" + card.getName(), Phone.spoken());

        Phone.click(word, R.id.quit);
        assertTrue(word.isFinishing());
    }
}
