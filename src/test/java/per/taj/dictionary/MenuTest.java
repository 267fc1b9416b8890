/*
 * Checks that the manifest's launcher is Menu, that it loads 50 dictionary entries and 10
 * beginners' entries, and that each of the six buttons opens its own screen and the quit button
 * finishes the menu.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** The start: the launcher is Menu, it loads the dictionary, and each button opens its screen. */
    @Test
    public void launcherLoadsTheDictionaryAndOpensEveryScreen() throws Exception {
        Activity menu = Phone.launch();
        assertTrue(menu instanceof Menu);
        assertEquals(50, Menu.num);
        assertEquals(10, Menu.numl);

        // Paired by index: buttons[i] must open screens[i].
        int[] buttons = {R.id.Dictionary, R.id.Learn, R.id.words, R.id.review, R.id.hang, R.id.flash};
        Class<?>[] screens = {Dict.class, Learn.class, Match.class, Review.class, Help.class, Word.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], Phone.open(menu, buttons[i]).getClass());
        }
        Phone.click(menu, R.id.quit);
        assertTrue(menu.isFinishing());
    }
}
