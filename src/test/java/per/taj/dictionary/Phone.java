package per.taj.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Runs the app as a phone does: the manifest's launcher first, then each screen from its button. */
final class Phone {

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Finds the launcher through the manifest instead of naming Menu, so a changed manifest
        // fails the test.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Null if no launcher is declared, which fails on the next line.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        return start(main);
    }

    /** Clicks a button of the screen and starts the screen that it asks for. */
    static Activity open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        // Takes the intent queued by the click; if the button started nothing, it is null and
        // getComponent fails.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, as a phone would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The rows that a list shows. */
    static String rows(Activity screen, int id) {
        ListView list = screen.findViewById(id);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            rows.append(i == 0 ? "" : "|").append(list.getItemAtPosition(i));
        }
        return rows.toString();
    }

    /** The entry of the beginners' list whose Tajik word is given. */
    static WordRec beginner(String tajik) {
        // Searches only the first numl entries and fails with the word, so a test names what it
        // missed.
        for (int i = 0; i < Menu.numl; i++) {
            if (Menu.smallRec[i].getName().equals(tajik)) {
                return Menu.smallRec[i];
            }
        }
        throw new AssertionError("not in the beginners' list: " + tajik);
    }

    /** What the screen's speech engine said last, and in which language. */
    static String spoken() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        return tts.getCurrentLanguage() + ":" + tts.getLastSpokenText();
    }

    /** The entry of the whole dictionary whose Tajik word (or, with persian, Persian word) is given. */
    static WordRec entry(String word, boolean persian) {
        // The first match wins when a word has several entries.
        for (int i = 0; i < Menu.num; i++) {
            WordRec rec = Menu.dicRec[i];
            if ((persian ? rec.getTrans() : rec.getName()).equals(word)) {
                return rec;
            }
        }
        throw new AssertionError("not in the dictionary: " + word);
    }
}
