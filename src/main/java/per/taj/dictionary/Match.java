/*
 * Runs a four-pair word-matching drill: each round draws four random records from Menu's static
 * word arrays, shows one form of each word in a left radio column and the other form in a right
 * column, and the user links pairs by colour. Round state lives in static fields, so onCreate can
 * rebuild the right-column layout when the activity is created again. The English button shuffles
 * the right column by one of thirteen numbered arrangement cases and hides a colour key until
 * Test; the French button lays the pairs out side by side, already coloured. In tested or French
 * rounds, tapping a word lists matching dictionary records, and every tap speaks the word.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

/**
 * Implements TextToSpeech.OnInitListener so it can pass itself to the TextToSpeech constructor;
 * onInit does nothing with the status.
 */
public class Match extends Activity implements TextToSpeech.OnInitListener {
    /**
     * Option boxes: level picks the full list (Menu.dicRec) over the short one (Menu.smallRec),
     * phone swaps the left word for its tajikLatin form and roman swaps the right word for its
     * persianLatin form. They are static so the static checkRecords can read them.
     */
    static CheckBox level, phone, roman;
    /**
     * Matches found by the word lookup, filled from index 1 up to synRec; neither checkRecords2
     * nor checkRecords3 writes index 0, so the array has room for 499 matches.
     */
    public static WordRec[] syn = new WordRec[500];
    public static int foundRec = 0;
    /**
     * Count of matches in syn for the current lookup, and also the index of the last one; reset to
     * 0 at the start of each lookup before the dictionary scan.
     */
    public static int synRec = 0;
    /**
     * Source of the four record indices and of numz each round; the indices are drawn
     * independently, so two of them can coincide.
     */
    final Random myRandom = new Random();
    Button english, french, test, quit;
    /**
     * group holds the left-column choices, as the id checks in the right-column handlers show;
     * pair is cleared on every left tap.
     */
    static RadioGroup group, pair;
    /**
     * First to fourth form the left column and receive the tajik form; fifth to eighth form the
     * right column and receive the persian form. Their text colours double as pairing marks: a
     * right choice takes the colour of the left choice the user linked it with.
     */
    static RadioButton firstChoice, secondChoice, thirdChoice, fourthChoice,
            fifthChoice, sixthChoice, seventhChoice, eighthChoice;
    /**
     * Colour key for the right column in English rounds: each row is tinted with the colour of the
     * left choice whose partner word sits in the same right slot, and it stays hidden until Test
     * sets tested to "b".
     */
    static TextView righta, rightb, rightc, rightd;
    /**
     * Shows lookup results; hidden except after a word tap in a tested or French round.
     */
    ListView list2;
    /**
     * teacha to teachd hold the right-hand words of records a to d in English rounds until the
     * numz arrangement places them. lingo is "eng" or "thai" and tells checkRecords where the
     * right word goes; tested is "a" for an untested English round, "b" once Test was pressed and
     * "c" in a French round; answered gates checkRecords.
     */
    static String teacha, teachb, teachc, teachd, teach1, learn1, lingo,
            answer, colour, s, answered, tested;
    /**
     * Interstitial ad requested once in onCreate and shown by showAd on quit, only if loading has
     * finished.
     */
    private InterstitialAd interstitial;
    static CheckBox learn;
    private TextToSpeech tts;
    /**
     * numa to numd are the record indices of the current round; checkRecords compares tot against
     * them to decide which slot a record fills. numz selects the right-column arrangement: 0 to 12
     * for English rounds, 20 for French rounds.
     */
    static int tot = 0, numa = 1, numb = 2, numc = 3, numd = 4, nume = 5,
            numf = 0, numz = 0;
    /**
     * count goes up by one for each round started since onCreate last reset it.
     */
    static int count = 0, wrong = 0;

    /**
     * Binds the views to the static fields, starts speech and ad loading, re-applies the last
     * round's right-column arrangement and colours from the static state, then wires every button.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match);
        Intent checkIntent = new Intent();
        // Asks the platform to check for installed speech data; the engine itself is created on
        // the next line without waiting for that result.
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, 0);
        // Passing this as listener makes the engine call onInit when it is ready; the choice
        // handlers do not wait for that before speaking.
        tts = new TextToSpeech(this, this);
        french = (Button) findViewById(R.id.french);
        quit = (Button) findViewById(R.id.quit);
        test = (Button) findViewById(R.id.test);
        english = (Button) findViewById(R.id.english);
        level = (CheckBox) findViewById(R.id.level);
        phone = (CheckBox) findViewById(R.id.phonetic);
        roman = (CheckBox) findViewById(R.id.roman);
        group = (RadioGroup) findViewById(R.id.group);
        pair = (RadioGroup) findViewById(R.id.pair);
        firstChoice = (RadioButton) findViewById(R.id.a);
        secondChoice = (RadioButton) findViewById(R.id.b);
        thirdChoice = (RadioButton) findViewById(R.id.c);
        fourthChoice = (RadioButton) findViewById(R.id.d);
        fifthChoice = (RadioButton) findViewById(R.id.e);
        sixthChoice = (RadioButton) findViewById(R.id.f);
        seventhChoice = (RadioButton) findViewById(R.id.g);
        eighthChoice = (RadioButton) findViewById(R.id.h);
        righta = (TextView) findViewById(R.id.righta);
        rightb = (TextView) findViewById(R.id.rightb);
        rightc = (TextView) findViewById(R.id.rightc);
        rightd = (TextView) findViewById(R.id.rightd);
        list2 = (ListView) findViewById(R.id.list2);
        list2.setVisibility(View.INVISIBLE);
        // The ad request goes out here, once per screen, so it has time to load before quit calls
        // showAd.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // Tapping any row, whichever it is, just hides the list again; the position is not used.
        list2.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                list2.setVisibility(View.INVISIBLE);
            }
        });
        // learn1, teach1, count and wrong restart with each new screen, while the round fields
        // (numz, teacha to teachd, tested) keep their values from the last instance.
        learn1 = "";
        teach1 = "";
        count = 0;
        wrong = 0;

        // Restore the shuffled order of the right-hand column
        if (numz == 1) {
            fifthChoice.setText(teachb);
            righta.setTextColor(secondChoice.getTextColors());
            sixthChoice.setText(teachc);
            rightb.setTextColor(thirdChoice.getTextColors());
            seventhChoice.setText(teachd);
            rightc.setTextColor(fourthChoice.getTextColors());
            eighthChoice.setText(teacha);
            rightd.setTextColor(firstChoice.getTextColors());
        }
        if (numz == 2) {
            fifthChoice.setText(teachb);
            righta.setTextColor(secondChoice.getTextColors());
            sixthChoice.setText(teacha);
            rightb.setTextColor(firstChoice.getTextColors());
            seventhChoice.setText(teachd);
            rightc.setTextColor(fourthChoice.getTextColors());
            eighthChoice.setText(teachc);
            rightd.setTextColor(thirdChoice.getTextColors());
        }
        if (numz == 3) {
            fifthChoice.setText(teachb);
            righta.setTextColor(secondChoice.getTextColors());
            sixthChoice.setText(teachd);
            rightb.setTextColor(fourthChoice.getTextColors());
            seventhChoice.setText(teacha);
            rightc.setTextColor(firstChoice.getTextColors());
            eighthChoice.setText(teachc);
            rightd.setTextColor(thirdChoice.getTextColors());
        }
        if (numz == 4) {
            fifthChoice.setText(teachc);
            righta.setTextColor(thirdChoice.getTextColors());
            sixthChoice.setText(teachd);
            rightb.setTextColor(fourthChoice.getTextColors());
            seventhChoice.setText(teacha);
            rightc.setTextColor(firstChoice.getTextColors());
            eighthChoice.setText(teachb);
            rightd.setTextColor(secondChoice.getTextColors());
        }
        if (numz == 5) {
            fifthChoice.setText(teachc);
            righta.setTextColor(thirdChoice.getTextColors());
            sixthChoice.setText(teacha);
            rightb.setTextColor(firstChoice.getTextColors());
            seventhChoice.setText(teachd);
            rightc.setTextColor(fourthChoice.getTextColors());
            eighthChoice.setText(teachb);
            rightd.setTextColor(secondChoice.getTextColors());
        }
        if (numz == 6) {
            fifthChoice.setText(teachd);
            righta.setTextColor(fourthChoice.getTextColors());
            sixthChoice.setText(teachc);
            rightb.setTextColor(thirdChoice.getTextColors());
            seventhChoice.setText(teachb);
            rightc.setTextColor(secondChoice.getTextColors());
            eighthChoice.setText(teacha);
            rightd.setTextColor(firstChoice.getTextColors());
        }
        if (numz == 7) {
            fifthChoice.setText(teachc);
            righta.setTextColor(thirdChoice.getTextColors());
            sixthChoice.setText(teachd);
            rightb.setTextColor(fourthChoice.getTextColors());
            seventhChoice.setText(teacha);
            rightc.setTextColor(firstChoice.getTextColors());
            eighthChoice.setText(teachb);
            rightd.setTextColor(secondChoice.getTextColors());
        }
        if (numz == 8) {
            fifthChoice.setText(teachd);
            righta.setTextColor(fourthChoice.getTextColors());
            sixthChoice.setText(teachc);
            rightb.setTextColor(thirdChoice.getTextColors());
            seventhChoice.setText(teacha);
            rightc.setTextColor(firstChoice.getTextColors());
            eighthChoice.setText(teachb);
            rightd.setTextColor(secondChoice.getTextColors());
        }
        if (numz == 9) {
            fifthChoice.setText(teachd);
            righta.setTextColor(fourthChoice.getTextColors());
            sixthChoice.setText(teacha);
            rightb.setTextColor(firstChoice.getTextColors());
            seventhChoice.setText(teachb);
            rightc.setTextColor(secondChoice.getTextColors());
            eighthChoice.setText(teachc);
            rightd.setTextColor(thirdChoice.getTextColors());
        }
        if (numz == 0) {
            fifthChoice.setText(teacha);
            righta.setTextColor(firstChoice.getTextColors());
            sixthChoice.setText(teachd);
            rightb.setTextColor(fourthChoice.getTextColors());
            seventhChoice.setText(teachb);
            rightc.setTextColor(secondChoice.getTextColors());
            eighthChoice.setText(teachc);
            rightd.setTextColor(thirdChoice.getTextColors());
        }
        if (numz == 10) {
            fifthChoice.setText(teachd);
            righta.setTextColor(fourthChoice.getTextColors());
            sixthChoice.setText(teachb);
            rightb.setTextColor(secondChoice.getTextColors());
            seventhChoice.setText(teacha);
            rightc.setTextColor(firstChoice.getTextColors());
            eighthChoice.setText(teachc);
            rightd.setTextColor(thirdChoice.getTextColors());
        }
        if (numz == 11) {
            fifthChoice.setText(teachd);
            righta.setTextColor(fourthChoice.getTextColors());
            sixthChoice.setText(teacha);
            rightb.setTextColor(firstChoice.getTextColors());
            seventhChoice.setText(teachc);
            rightc.setTextColor(thirdChoice.getTextColors());
            eighthChoice.setText(teachb);
            rightd.setTextColor(secondChoice.getTextColors());
        }
        if (numz == 12) {
            fifthChoice.setText(teachc);
            righta.setTextColor(thirdChoice.getTextColors());
            sixthChoice.setText(teacha);
            rightb.setTextColor(firstChoice.getTextColors());
            seventhChoice.setText(teachb);
            rightc.setTextColor(secondChoice.getTextColors());
            eighthChoice.setText(teachd);
            rightd.setTextColor(fourthChoice.getTextColors());
        }
        // French rounds keep records a to d aligned in fifth to eighth, so each right choice is
        // coloured straight from the left choice in its own row.
        if (numz == 20) {
            fifthChoice.setTextColor(firstChoice.getTextColors());
            sixthChoice.setTextColor(secondChoice.getTextColors());
            seventhChoice.setTextColor(thirdChoice.getTextColors());
            eighthChoice.setTextColor(fourthChoice.getTextColors());
        }
        // Any value other than "right" lets checkRecords fill the choices.
        answered = "c";
        // Only a round already marked tested keeps the colour key on show; untested English
        // rounds, French rounds and a first start hide it.
        if (tested != "b") {
            righta.setVisibility(View.INVISIBLE);
            rightb.setVisibility(View.INVISIBLE);
            rightc.setVisibility(View.INVISIBLE);
            rightd.setVisibility(View.INVISIBLE);
        }
        // Clearing the teach words and setting tested to "a" means that, for numz 0 to 12, a later
        // onCreate writes empty text into the right column instead of the old words; the ad is
        // offered before the screen closes.
        quit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tested = "a";
                teacha = "";
                teachb = "";
                teachc = "";
                teachd = "";
                showAd();
                finish();
            }
        });
        // Left taps speak the word in Menu.tts1's locale and, in tested or French rounds, list
        // every full-list record whose tajik or tajikLatin form equals the tapped text.
        firstChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = firstChoice.getText().toString();
                // A new Locale is built on each tap from Menu.tts1, so a change to that value
                // takes effect on the next tap.
                Locale loc = new Locale(Menu.tts1, "", "");
                tts.setLanguage(loc);
                // QUEUE_FLUSH drops any word still being spoken, so quick taps only voice the
                // latest one.
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                // Clearing pair drops any earlier right-column selection, so only the coming right
                // tap shows as checked.
                pair.clearCheck();
                // In an untested English round ("a") left taps only speak; the lookup list needs
                // tested to be "b" or "c".
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = firstChoice.getText().toString();
                    // synRec must be zeroed before the scan because checkRecords2 appends at
                    // ++synRec; without it, matches from the previous tap would stay in front.
                    synRec = 0;
                    // Loads each of the Menu.num full-list records into WordRec's static fields
                    // with getAll and passes those fields straight to checkRecords2, so the getAll
                    // call and the read after it must stay together.
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords2(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    // Exchange sort over syn[1..synRec] by lower-cased name: each j is compared
                    // with every later l and swapped when j's name is greater, so after pass j the
                    // smallest remaining name sits at j. With names "b","a","c", pass 1 swaps j=1
                    // and l=2 giving "a","b","c", and later passes find nothing to swap.
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            // Names and types are lower-cased for the comparison and for
                            // rebuilding on a swap; compareTo orders by UTF-16 code units, not by
                            // locale rules.
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                // A swap builds two new records from the lower-cased name and type
                                // only, so swapped entries lose their other two fields and their
                                // original case, while entries that are never swapped keep both.
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    // Two rows per match: the name at even index 2j-2 and the indented,
                    // lower-cased type at odd index 2j-1; with synRec 2 the rows are syn[1] name,
                    // syn[1] type, syn[2] name, syn[2] type. With no match the array is empty and
                    // the list shows nothing.
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    // Rows are styled by casting the adapter's row view to TextView, so
                    // R.layout.list_item must have a TextView root.
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            // super.getView supplies or recycles the row, and the styling is
                            // applied on every call so recycled rows look the same.
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                }
            }
        });
        // Same steps as the first choice's handler, reading secondChoice.
        secondChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = secondChoice.getText().toString();
                Locale loc = new Locale(Menu.tts1, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                pair.clearCheck();
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = secondChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords2(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                }
            }
        });
        // Same steps as the first choice's handler, reading thirdChoice.
        thirdChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = thirdChoice.getText().toString();
                Locale loc = new Locale(Menu.tts1, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                pair.clearCheck();
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = thirdChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords2(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                }
            }
        });
        // Same steps as the first choice's handler, reading fourthChoice.
        fourthChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = fourthChoice.getText().toString();
                Locale loc = new Locale(Menu.tts1, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                pair.clearCheck();
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = fourthChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords2(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                }
            }
        });
        // Right taps speak in Menu.tts2's locale; in tested or French rounds they look up records
        // by the persian side, otherwise the tapped choice takes the colour of the checked left
        // choice, which is how the user marks a match.
        fifthChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = fifthChoice.getText().toString();
                // Right-column words are voiced with the Menu.tts2 locale, left-column ones with
                // Menu.tts1.
                Locale loc = new Locale(Menu.tts2, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = fifthChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        // checkRecords3 matches on the persian or persianLatin form, the reverse
                        // of the left-column lookup.
                        checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                } else {
                    // Only the left choice currently checked in group sets the colour; with none
                    // checked getCheckedRadioButtonId returns -1, no branch matches and the colour
                    // stays as it was.
                    if (group.getCheckedRadioButtonId() == firstChoice.getId()) {
                        fifthChoice.setTextColor(firstChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == secondChoice.getId()) {
                        fifthChoice.setTextColor(secondChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == thirdChoice.getId()) {
                        fifthChoice.setTextColor(thirdChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == fourthChoice.getId()) {
                        fifthChoice.setTextColor(fourthChoice.getTextColors());
                    }
                }
            }
        });
        // Same steps as fifthChoice's handler, for sixthChoice.
        sixthChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = sixthChoice.getText().toString();
                Locale loc = new Locale(Menu.tts2, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = sixthChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                } else {
                    if (group.getCheckedRadioButtonId() == firstChoice.getId()) {
                        sixthChoice.setTextColor(firstChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == secondChoice.getId()) {
                        sixthChoice.setTextColor(secondChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == thirdChoice.getId()) {
                        sixthChoice.setTextColor(thirdChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == fourthChoice.getId()) {
                        sixthChoice.setTextColor(fourthChoice.getTextColors());
                    }
                }
            }
        });
        // Same steps as fifthChoice's handler, for seventhChoice.
        seventhChoice.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                answer = seventhChoice.getText().toString();
                Locale loc = new Locale(Menu.tts2, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = seventhChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                } else {
                    if (group.getCheckedRadioButtonId() == firstChoice.getId()) {
                        seventhChoice.setTextColor(firstChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == secondChoice.getId()) {
                        seventhChoice.setTextColor(secondChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == thirdChoice.getId()) {
                        seventhChoice.setTextColor(thirdChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == fourthChoice.getId()) {
                        seventhChoice.setTextColor(fourthChoice.getTextColors());
                    }
                }
            }
        });
        // Same steps as fifthChoice's handler, for eighthChoice.
        eighthChoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answer = eighthChoice.getText().toString();
                Locale loc = new Locale(Menu.tts2, "", "");
                tts.setLanguage(loc);
                tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
                if (tested == "b" || tested == "c") {
                    list2.setVisibility(View.VISIBLE);
                    String t = eighthChoice.getText().toString();
                    synRec = 0;
                    for (int i = 0; i < Menu.num; i++) { // Number of dic words
                        Menu.dicRec[i].getAll();
                        checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
                                WordRec.str3, t);
                    }
                    int j;
                    for (j = 1; j < synRec + 1; j++) { // Bubble Sort
                        for (int l = j + 1; l < synRec + 1; l++) {
                            String tempThaij = syn[j].getName().toLowerCase();
                            String tempThail = syn[l].getName().toLowerCase();
                            String tempEngl = syn[l].getType().toLowerCase();
                            String tempEngj = syn[j].getType().toLowerCase();
                            if (tempThaij.compareTo(tempThail) > 0) {
                                syn[j] = new WordRec(tempThail, tempEngl, "", "");
                                syn[l] = new WordRec(tempThaij, tempEngj, "", "");
                            }
                        }
                    }
                    String[] arrayList = new String[synRec * 2];
                    for (j = 1; j < synRec + 1; j++) {
                        arrayList[j * 2 - 2] = syn[j].getName();
                        arrayList[j * 2 - 1] = "   " + syn[j].getType().toLowerCase();
                    }
                    list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
                            R.layout.list_item, arrayList) {
                        public View getView(int position, View convertView,
                                            ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                            return v;
                        }
                    });
                } else {
                    if (group.getCheckedRadioButtonId() == firstChoice.getId()) {
                        eighthChoice.setTextColor(firstChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == secondChoice.getId()) {
                        eighthChoice.setTextColor(secondChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == thirdChoice.getId()) {
                        eighthChoice.setTextColor(thirdChoice.getTextColors());
                    }
                    if (group.getCheckedRadioButtonId() == fourthChoice.getId()) {
                        eighthChoice.setTextColor(fourthChoice.getTextColors());
                    }
                }
            }
        });
        // Reveals the colour key once per English round by moving tested from "a" to "b"; in an
        // already tested or French round it only hides the lookup list.
        test.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                list2.setVisibility(View.INVISIBLE);
                // The empty branch leaves an already tested or French round as it is.
                if (tested == "b" || tested == "c") {
                } else {
                    // Only this branch changes tested, so a second press in the same round has no
                    // further effect.
                    tested = "b";
                    righta.setVisibility(View.VISIBLE);
                    rightb.setVisibility(View.VISIBLE);
                    rightc.setVisibility(View.VISIBLE);
                    rightd.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts an English round: picks numz and four record indices, fills the left column and
        // teacha to teachd through checkRecords, then lays the teach words into the right column
        // by numz.
        english.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                count++;
                tot = 0;
                // lingo "eng" makes checkRecords park the right words in teacha to teachd rather
                // than showing them.
                lingo = "eng";
                // Setting tested back to "a" hides the key and makes word taps speak only, until
                // Test is pressed.
                tested = "a";
                list2.setVisibility(View.INVISIBLE);
                // nextInt(13) yields 0 to 12, one value per arrangement case below, so a numz of
                // 20 left by a French round is replaced.
                numz = myRandom.nextInt(13);
                group.clearCheck();
                pair.clearCheck();
                righta.setVisibility(View.INVISIBLE);
                rightb.setVisibility(View.INVISIBLE);
                rightc.setVisibility(View.INVISIBLE);
                rightd.setVisibility(View.INVISIBLE);
                // Right choices go back to the level checkbox's text colour, clearing the last
                // round's pairing marks.
                fifthChoice.setTextColor(level.getTextColors());
                sixthChoice.setTextColor(level.getTextColors());
                seventhChoice.setTextColor(level.getTextColors());
                eighthChoice.setTextColor(level.getTextColors());
                // A checked level box draws from Menu.dicRec over Menu.num entries, otherwise from
                // Menu.smallRec over Menu.numl; Random.nextInt throws if that count is not
                // positive.
                if (level.isChecked()) {
                    // Number of dic words
                    numa = myRandom.nextInt(Menu.num);
                    numb = myRandom.nextInt(Menu.num);
                    numc = myRandom.nextInt(Menu.num);
                    numd = myRandom.nextInt(Menu.num);
                    // Each drawn record is also copied into Menu.revRec at Menu.numrev, which
                    // grows by one per record, so every round adds four entries there.
                    Menu.dicRec[numa].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    // tot tells checkRecords which slot this record belongs to by matching it
                    // against numa to numd. If two indices are equal, say numa and numb both 7,
                    // the call with tot 7 fills both the first and second slots, and the round
                    // shows the same word twice.
                    tot = numa;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numb].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numb;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numc].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numc;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numd].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numd;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                } else {
                    // Same four draw, copy and place steps as above, over the short list.
                    numa = myRandom.nextInt(Menu.numl);
                    numb = myRandom.nextInt(Menu.numl);
                    numc = myRandom.nextInt(Menu.numl);
                    numd = myRandom.nextInt(Menu.numl);
                    Menu.smallRec[numa].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numa;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numb].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numb;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numc].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numc;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numd].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numd;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                }
                // Shuffle the right-hand column according to numz
                if (numz == 1) {
                    // In this round checkRecords stored the right words only in teacha to teachd,
                    // so these cases are what put them on screen; righta to rightd take the
                    // colours of the matching left choices for the Test key.
                    fifthChoice.setText(teachb);
                    righta.setTextColor(secondChoice.getTextColors());
                    sixthChoice.setText(teachc);
                    rightb.setTextColor(thirdChoice.getTextColors());
                    seventhChoice.setText(teachd);
                    rightc.setTextColor(fourthChoice.getTextColors());
                    eighthChoice.setText(teacha);
                    rightd.setTextColor(firstChoice.getTextColors());
                }
                if (numz == 2) {
                    fifthChoice.setText(teachb);
                    righta.setTextColor(secondChoice.getTextColors());
                    sixthChoice.setText(teacha);
                    rightb.setTextColor(firstChoice.getTextColors());
                    seventhChoice.setText(teachd);
                    rightc.setTextColor(fourthChoice.getTextColors());
                    eighthChoice.setText(teachc);
                    rightd.setTextColor(thirdChoice.getTextColors());
                }
                if (numz == 3) {
                    fifthChoice.setText(teachb);
                    righta.setTextColor(secondChoice.getTextColors());
                    sixthChoice.setText(teachd);
                    rightb.setTextColor(fourthChoice.getTextColors());
                    seventhChoice.setText(teacha);
                    rightc.setTextColor(firstChoice.getTextColors());
                    eighthChoice.setText(teachc);
                    rightd.setTextColor(thirdChoice.getTextColors());
                }
                if (numz == 4) {
                    fifthChoice.setText(teachc);
                    righta.setTextColor(thirdChoice.getTextColors());
                    sixthChoice.setText(teachd);
                    rightb.setTextColor(fourthChoice.getTextColors());
                    seventhChoice.setText(teacha);
                    rightc.setTextColor(firstChoice.getTextColors());
                    eighthChoice.setText(teachb);
                    rightd.setTextColor(secondChoice.getTextColors());
                }
                if (numz == 5) {
                    fifthChoice.setText(teachc);
                    righta.setTextColor(thirdChoice.getTextColors());
                    sixthChoice.setText(teacha);
                    rightb.setTextColor(firstChoice.getTextColors());
                    seventhChoice.setText(teachd);
                    rightc.setTextColor(fourthChoice.getTextColors());
                    eighthChoice.setText(teachb);
                    rightd.setTextColor(secondChoice.getTextColors());
                }
                if (numz == 6) {
                    fifthChoice.setText(teachd);
                    righta.setTextColor(fourthChoice.getTextColors());
                    sixthChoice.setText(teachc);
                    rightb.setTextColor(thirdChoice.getTextColors());
                    seventhChoice.setText(teachb);
                    rightc.setTextColor(secondChoice.getTextColors());
                    eighthChoice.setText(teacha);
                    rightd.setTextColor(firstChoice.getTextColors());
                }
                if (numz == 7) {
                    fifthChoice.setText(teachc);
                    righta.setTextColor(thirdChoice.getTextColors());
                    sixthChoice.setText(teachd);
                    rightb.setTextColor(fourthChoice.getTextColors());
                    seventhChoice.setText(teacha);
                    rightc.setTextColor(firstChoice.getTextColors());
                    eighthChoice.setText(teachb);
                    rightd.setTextColor(secondChoice.getTextColors());
                }
                if (numz == 8) {
                    fifthChoice.setText(teachd);
                    righta.setTextColor(fourthChoice.getTextColors());
                    sixthChoice.setText(teachc);
                    rightb.setTextColor(thirdChoice.getTextColors());
                    seventhChoice.setText(teacha);
                    rightc.setTextColor(firstChoice.getTextColors());
                    eighthChoice.setText(teachb);
                    rightd.setTextColor(secondChoice.getTextColors());
                }
                if (numz == 9) {
                    fifthChoice.setText(teachd);
                    righta.setTextColor(fourthChoice.getTextColors());
                    sixthChoice.setText(teacha);
                    rightb.setTextColor(firstChoice.getTextColors());
                    seventhChoice.setText(teachb);
                    rightc.setTextColor(secondChoice.getTextColors());
                    eighthChoice.setText(teachc);
                    rightd.setTextColor(thirdChoice.getTextColors());
                }
                // Case 0 keeps teacha first, so record a's partner stays in its own row while the
                // other three move.
                if (numz == 0) {
                    fifthChoice.setText(teacha);
                    righta.setTextColor(firstChoice.getTextColors());
                    sixthChoice.setText(teachd);
                    rightb.setTextColor(fourthChoice.getTextColors());
                    seventhChoice.setText(teachb);
                    rightc.setTextColor(secondChoice.getTextColors());
                    eighthChoice.setText(teachc);
                    rightd.setTextColor(thirdChoice.getTextColors());
                }
                if (numz == 10) {
                    fifthChoice.setText(teachd);
                    righta.setTextColor(fourthChoice.getTextColors());
                    sixthChoice.setText(teachb);
                    rightb.setTextColor(secondChoice.getTextColors());
                    seventhChoice.setText(teacha);
                    rightc.setTextColor(firstChoice.getTextColors());
                    eighthChoice.setText(teachc);
                    rightd.setTextColor(thirdChoice.getTextColors());
                }
                if (numz == 11) {
                    fifthChoice.setText(teachd);
                    righta.setTextColor(fourthChoice.getTextColors());
                    sixthChoice.setText(teacha);
                    rightb.setTextColor(firstChoice.getTextColors());
                    seventhChoice.setText(teachc);
                    rightc.setTextColor(thirdChoice.getTextColors());
                    eighthChoice.setText(teachb);
                    rightd.setTextColor(secondChoice.getTextColors());
                }
                if (numz == 12) {
                    fifthChoice.setText(teachc);
                    righta.setTextColor(thirdChoice.getTextColors());
                    sixthChoice.setText(teacha);
                    rightb.setTextColor(firstChoice.getTextColors());
                    seventhChoice.setText(teachb);
                    rightc.setTextColor(secondChoice.getTextColors());
                    eighthChoice.setText(teachd);
                    rightd.setTextColor(fourthChoice.getTextColors());
                }
            }
        });
        // Starts a French round: the same draw as the English one but with lingo "thai", so
        // checkRecords writes each right word straight into the aligned right choice and no
        // shuffle follows.
        french.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                list2.setVisibility(View.INVISIBLE);
                count++;
                // tested "c" turns on the lookup for word taps and makes Test do nothing but hide
                // the list.
                tested = "c";
                tot = 0;
                lingo = "thai";
                // numz 20 makes a later onCreate copy the aligned colours instead of re-placing
                // teach words.
                numz = 20;
                group.clearCheck();pair.clearCheck();
                righta.setVisibility(View.INVISIBLE);
                rightb.setVisibility(View.INVISIBLE);
                rightc.setVisibility(View.INVISIBLE);
                rightd.setVisibility(View.INVISIBLE);
                // The pairs are shown already matched: each right choice takes the colour of the
                // left choice in its row.
                fifthChoice.setTextColor(firstChoice.getTextColors());
                sixthChoice.setTextColor(secondChoice.getTextColors());
                seventhChoice.setTextColor(thirdChoice.getTextColors());
                eighthChoice.setTextColor(fourthChoice.getTextColors());
                group.clearCheck();
                // Same draw, copy and slot filling as in the English handler, including the
                // doubled slots when two indices coincide.
                if (level.isChecked()) {
                    numa = myRandom.nextInt(Menu.num); // Number of dic words
                    numb = myRandom.nextInt(Menu.num);
                    numc = myRandom.nextInt(Menu.num);
                    numd = myRandom.nextInt(Menu.num);
                    Menu.dicRec[numa].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numa;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numb].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numb;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numc].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numc;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.dicRec[numd].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numd;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                } else {
                    numa = myRandom.nextInt(Menu.numl); // Number of dic words
                    numb = myRandom.nextInt(Menu.numl);
                    numc = myRandom.nextInt(Menu.numl);
                    numd = myRandom.nextInt(Menu.numl);
                    Menu.smallRec[numa].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numa;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numb].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numb;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numc].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numc;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                    Menu.smallRec[numd].getAll();
                    Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,
                            WordRec.str1, WordRec.str2, WordRec.str3);
                    Menu.numrev++;
                    tot = numd;
                    checkRecords(WordRec.str, WordRec.str1, WordRec.str2,
                            WordRec.str3);
                }
            }
        });
    }

    /**
     * Places one record into every slot whose index equals tot: the tajik form goes to the left
     * choice, and the persian form goes either into teacha to teachd for later shuffling ("eng")
     * or directly into the aligned right choice. The slot tests are separate ifs, not else-ifs,
     * which is why equal indices fill several slots.
     */
    private static void checkRecords(String tajik, String tajikLatin, String persian, String persianLatin) {
        // While answered is "right" the call leaves every choice unchanged.
        if (answered != "right") {
            // The Latin swaps happen before placement, so the two boxes change both what is shown
            // and, in English rounds, the stored teach words.
            if (roman.isChecked())
                persian = persianLatin;
            if (phone.isChecked())
                tajik = tajikLatin;
            if (tot == numa) {
                // Any lingo other than "eng" takes the aligned placement.
                if (lingo == "eng") {
                    firstChoice.setText(tajik);
                    teacha = persian;
                } else {
                    firstChoice.setText(tajik);
                    fifthChoice.setText(persian);
                }
            }
            // A record can fill more than one slot, and a later call overwrites an earlier one
            // when their indices match.
            if (tot == numb) {
                if (lingo == "eng") {
                    secondChoice.setText(tajik);
                    teachb = persian;
                } else {
                    secondChoice.setText(tajik);
                    sixthChoice.setText(persian);
                }
            }
            if (tot == numc) {
                if (lingo == "eng") {
                    thirdChoice.setText(tajik);
                    teachc = persian;
                } else {
                    thirdChoice.setText(tajik);
                    seventhChoice.setText(persian);
                }
            }
            if (tot == numd) {
                if (lingo == "eng") {
                    fourthChoice.setText(tajik);
                    teachd = persian;
                } else {
                    fourthChoice.setText(tajik);
                    eighthChoice.setText(persian);
                }
            }
        }
    }

    /**
     * Adds the current record to syn when t equals its tajik or tajikLatin form, storing the
     * persian pair first and the tajik pair after; the list later shows getName and getType of
     * that entry.
     */
    private static void checkRecords2(String tajik, String tajikLatin, String persian, String persianLatin,
                                      String t) {
        // t comes from a left choice, which shows tajik or tajikLatin depending on the phone box,
        // so both forms are tested; equality is exact and case sensitive, so "Dog" does not match
        // "dog".
        if (t.equals(tajik) || t.equals(tajikLatin)) {
            synRec++; // Number of synonyms
            // Pre-increment keeps index 0 empty and lets synRec double as the last used index,
            // which the sort and list loops rely on by running j from 1 to synRec.
            syn[synRec] = new WordRec(persian, persianLatin, tajik, tajikLatin);
        }
    }

    /**
     * Adds the current record to syn when t equals its persian or persianLatin form, storing tajik
     * and tajikLatin first, then persian and tajikLatin as the last two fields.
     */
    private static void checkRecords3(String tajik, String tajikLatin, String persian, String persianLatin,
                                      String t) {
        // t comes from a right choice, which shows persian or persianLatin depending on the roman
        // box, so both forms are tested.
        if (t.equals(persianLatin) || t.equals(persian)) {
            synRec++; // Number of synonyms
            syn[synRec] = new WordRec(tajik, tajikLatin, persian, tajikLatin);
        }
    }

    /**
     * Speech status is ignored; choice taps call setLanguage and speak regardless of the engine's
     * state.
     */
    @Override
    public void onInit(int status) {
    }

    /**
     * Releases the speech engine before the activity goes, since each onCreate creates a new one.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * Shows the interstitial only if loading has completed; otherwise quit just closes the screen.
     */
    private void showAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
