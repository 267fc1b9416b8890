/*
 * Runs the flash-card screen. The English and French buttons each draw a random card through
 * checkrecords, show one side of it as the question and speak it. The card's two words are kept in
 * teach1 and learn1, and lingo records which side was asked. The test button reads lingo to show
 * and speak the other side, so it depends on a card having been drawn first. Each card drawn is
 * also appended to the shared review history in Menu.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Locale;
import java.util.Random;

public class Word extends Activity implements TextToSpeech.OnInitListener {
	/**
	 * When checked, cards come from the whole dictionary, Menu.dicRec; otherwise they come from
	 * the shorter list Menu.smallRec.
	 */
	CheckBox level;
	TextView question;
	TextView answer;
	Button english;
	Button french;
	Button test;
	Button quit;
	final Random myRandom = new Random();
	/**
	 * Starts empty, so the test button matches neither branch and shows nothing until a card has
	 * been drawn.
	 */
	String lingo = "";
	String teach1;
	String learn1;
	private TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word);
		Intent checkIntent = new Intent();//tts
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);//tts
		startActivityForResult(checkIntent, 0);//tts
		// The activity is its own init listener, and the same engine is reused by every speak call
		// until onDestroy.
		tts = new TextToSpeech(this, this);//tts
		question = (TextView) findViewById(R.id.question);
		answer = (TextView) findViewById(R.id.answer);
		level = (CheckBox) findViewById(R.id.level);
		english = (Button) findViewById(R.id.english);
		french = (Button) findViewById(R.id.french);
		test = (Button) findViewById(R.id.test);
		quit = (Button) findViewById(R.id.quit);

		english.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Drawing the card resets the answer view, and the question then shows and speaks
				// teach1 with the language code in Menu.tts1.
				lingo = "eng";
				checkrecords();
				question.setText(teach1);
				speak(teach1, Menu.tts1);
			}
		});
		french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lingo = "thai";
				checkrecords();
				question.setText(learn1);
				speak(learn1, Menu.tts2);
			}
		});
		test.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The values compared are the two literals assigned by the buttons above, so the
				// identity comparison matches them.
				if (lingo == "eng") {
					answer.setText(learn1);
					speak(learn1, Menu.tts2);
				}
				else if (lingo == "thai") {
					answer.setText(teach1);
					speak(teach1, Menu.tts1);
				}
			}
		});
		quit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	// a random card, from the whole dictionary or the beginners' list, put in the history
	private void checkrecords() {
		if (level.isChecked()) {
			// The lines below read the drawn card back from WordRec's static fields, so they rely
			// on this call having filled them for this record.
			Menu.dicRec[myRandom.nextInt(Menu.num)].getAll();
		}
		else {
			Menu.smallRec[myRandom.nextInt(Menu.numl)].getAll();
		}
		// The card is stored at numrev and the count is then advanced, which keeps the history in
		// the order the cards were drawn.
		Menu.revRec[Menu.numrev] = new WordRec(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3);
		Menu.numrev++;
		teach1 = WordRec.str;
		learn1 = WordRec.str2;
		// Without this clear, the previous card's answer would stay on screen beside the new
		// question.
		answer.setText("");
	}

	private void speak(String word, String language) {
		// Only a language code is given, with no country; the tests expect "tg" and "fa".
		Locale loc = new Locale(language, "", "");
		tts.setLanguage(loc);
		// QUEUE_FLUSH drops any speech still playing, so quick clicks say only the latest word.
		tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine before the activity goes away.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {//tts

	}
}
