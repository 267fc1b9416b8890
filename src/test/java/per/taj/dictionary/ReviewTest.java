/*
 * Meets a word in Learn, then opens Review from the same menu. It checks that the history lists
 * each word as four rows: the word, its type, then its translation and its Latin spelling, both
 * indented. It also checks that clicking rows fills list2, and that confirming the long-click
 * dialog empties the history for later Review screens as well.
 */
package per.taj.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /** Review: the words met, four rows each; a click gives translations; DELETE empties the history. */
    @Test
    public void listsTheWordsMet() throws Exception {
        Activity menu = Phone.launch();
        Activity learn = Phone.open(menu, R.id.Learn);
        Phone.click(learn, R.id.english);
        WordRec met = Phone.beginner(Phone.text(learn, R.id.question));
        Phone.click(learn, R.id.quit);

        Activity review = Phone.open(menu, R.id.review);
        ListView list = review.findViewById(R.id.list);
        // Learn records five words at four rows each, 20 rows, so the question's word starts 20
        // rows from the end.
        int row = list.getCount() - 20; // the question is the first of the five words that Learn picks
        assertEquals(met.getName() + "|" + met.getType() + "|   " + met.getTrans() + "|   " + met.getPhon(),
                String.join("|", (String) list.getItemAtPosition(row), (String) list.getItemAtPosition(row + 1),
                        (String) list.getItemAtPosition(row + 2), (String) list.getItemAtPosition(row + 3)));

        // Row+1, the type row, lists the translation with its Latin spelling; row+3 lists the word
        // with its type.
        list.performItemClick(null, row + 1, 0);
        assertEquals(met.getTrans() + "|   " + met.getPhon(), Phone.rows(review, R.id.list2));
        list.performItemClick(null, row + 3, 0);
        assertEquals(met.getName() + "|   " + met.getType(), Phone.rows(review, R.id.list2));

        list.getOnItemLongClickListener().onItemLongClick(list, null, row, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main thread by the dialog's button before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getCount());
        // A fresh Review is empty too, so the history itself was cleared and not only this list.
        assertEquals(0, ((ListView) Phone.open(menu, R.id.review).findViewById(R.id.list)).getCount());
    }
}
