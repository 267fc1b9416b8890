/*
 * Runs a vocabulary quiz screen: each English or French press draws five random dictionary
 * records, fills five radio choices or sets up one typed answer, and speaks the prompt through
 * text-to-speech. Test scores the current answer. When multiple choice is off it also accepts any
 * dictionary pair that links the typed word to the question, and it keeps a running percentage
 * from count and wrong. After scoring, tapping the question or a choice lists matching dictionary
 * entries sorted by name. Quiz state sits in static fields shared by the click handlers and the
 * static check helpers, so handlers must set lingo, tot, answered and the num fields before
 * calling those helpers.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
 * Registered as the init listener of the speech engine created in onCreate. The views and quiz
 * state are static so the static helpers below can fill the radio choices and read the current
 * pair.
 */
public class Learn extends Activity implements TextToSpeech.OnInitListener {
	CheckBox level;
	/**
	 * When checked, checkrecords replaces the answer-side word with its Latin-script field before
	 * filling or comparing.
	 */
	static CheckBox roman;
	/**
	 * Checked means multiple choice across slots A to E; unchecked means the answer is typed and
	 * only the record drawn into numa is used.
	 */
	static CheckBox multi;
	static CheckBox learn;
	final Random myRandom = new Random();
	/**
	 * Index of the record currently passed to checkrecords. It is compared with numa to nume to
	 * decide which slot or slots the record fills.
	 */
	static int tot = 0;
	/**
	 * Random record indices for choice slots A to E. The English and French handlers overwrite all
	 * five before each question.
	 */
	static int numa = 0;
	static int numb = 0;
	static int numc = 0;
	static int numd = 0;
	static int nume = 0;
	static int numf = 0;
	/**
	 * Random value from 0 to 4 naming the slot that holds the correct pair: 1 to 4 mean A to D and
	 * 0 means E.
	 */
	static int numz = 0;
	/**
	 * Questions asked. It rises only when the previous question was scored or none had been asked
	 * yet.
	 */
	static int count = 0;
	/**
	 * Answers scored wrong, used with count to work out the percentage.
	 */
	static int wrong = 0;
	/**
	 * Holds "a" while a question is open and becomes empty once Test scores it. The empty state
	 * enables the synonym lists and the answer reveal.
	 */
	static String tested = "a";
	static RadioGroup group;
	static TextView percent;
	/**
	 * Matches for the synonym list are stored from index 1 upward, so slot 0 stays empty and at
	 * most 499 matches fit.
	 */
	public static WordRec[] syn = new WordRec[500];
	public static int foundRec = 0;
	/**
	 * Number of matches in syn, which is also the index of the last one filled.
	 */
	public static int synRec = 0;
	ListView list2;
	Button english;
	Button french;
	Button quit;
	Button test;
	static RadioButton choiceA;
	static RadioButton choiceB;
	static RadioButton choiceC;
	static RadioButton choiceD;
	static RadioButton choiceE;
	/**
	 * Holds "eng" after English and "thai" after French. It picks which record fields form the
	 * question and which form the answer, and which locale speaks each side.
	 */
	static String lingo;
	static TextView question;
	static TextView answer;
	static TextView right;
	static String s;
	/**
	 * teach1 holds the correct record's tajik field and learn1 its persian field. In eng mode
	 * teach1 is the question and learn1 the expected answer; in thai mode the roles swap.
	 */
	static String teach1;
	static String learn1;
	private TextToSpeech tts;
	/**
	 * Mode flag read by checkrecords. "check" makes it look for another correct pair, and "right"
	 * means one was found, so later records are skipped. Any other value makes it fill the
	 * question.
	 */
	static String answered;

	/**
	 * Full-screen ad loaded in onCreate and shown by showAd when Quit is pressed.
	 */
	private InterstitialAd interstitial;

	/**
	 * Binds each view to its field, starts the speech engine and the ad load, then wires all click
	 * handlers. No question exists until English or French is pressed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learn);
		// Launches the engine's voice-data check. The TextToSpeech object is then created with
		// this activity as its init listener.
		Intent checkIntent = new Intent();//tts
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);//tts
		startActivityForResult(checkIntent, 0);//tts
		tts = new TextToSpeech(this, this);//tts
		answer = (TextView) findViewById(R.id.answer);
		question = (TextView) findViewById(R.id.question);
		french = (Button) findViewById(R.id.french);
		quit = (Button) findViewById(R.id.quit);
		test = (Button) findViewById(R.id.test);
		english = (Button) findViewById(R.id.english);
		multi = (CheckBox) findViewById(R.id.multi);
		level = (CheckBox) findViewById(R.id.level);
		roman = (CheckBox) findViewById(R.id.roman);
		group = (RadioGroup) findViewById(R.id.group);
		list2 = (ListView) findViewById(R.id.list2);
		choiceA = (RadioButton) findViewById(R.id.a);
		choiceB = (RadioButton) findViewById(R.id.b);
		choiceC = (RadioButton) findViewById(R.id.c);
		choiceD = (RadioButton) findViewById(R.id.d);
		choiceE = (RadioButton) findViewById(R.id.e);
		right = (TextView) findViewById(R.id.right);
		percent = (TextView) findViewById(R.id.percent);
		// "q" keeps checkrecords out of its check and right paths until a question has been
		// scored.
		answered = "q";
		// The synonym list stays hidden until a scored word is tapped.
		list2.setVisibility(View.INVISIBLE);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
				                           .build();
		// The load starts now so the ad may be ready by the time Quit calls showAd.
		interstitial.loadAd(adRequest);

		// Tapping any row only hides the list again.
		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				list2.setVisibility(View.INVISIBLE);
			}
		});
		// Once the question is scored (tested empty), tapping it lists every record whose
		// question-side form, in either script, equals the shown word. Before scoring, the tap
		// does nothing.
		question.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = question.getText().toString();
					// Resetting to zero makes the new search overwrite syn from index 1.
					synRec = 0;
					// getAll() runs before each helper call because the helper is fed the static
					// WordRec.str to str3 fields, which are read as the record just loaded.
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords2(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					// Exchange sort on positions 1 to synRec by lowercase name. Each out-of-order
					// pair is replaced by new records built from the lowercased name and type,
					// with empty last two fields, so swapped entries end up lowercased. Example:
					// names "b" and "A" compare as "b" > "a", so slot 1 becomes "a" and slot 2
					// becomes "b".
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					// Each match gives two rows, its name and then its type indented by three
					// spaces, so match j lands at 2j-2 and 2j-1. With synRec 2 the array is name1,
					// type1, name2, type2; with no matches it is empty and the list shows nothing.
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	// Every row is drawn italic, in black on light grey.
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Clears the current pair and the score before closing, so the next visit starts at zero.
		// tested and lingo keep their values.
		quit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				teach1 = "";
				learn1 = "";
				count = 0;
				wrong = 0;
				showAd();
				finish();
			}
		});
		// Copies the choice into the answer field and speaks it in the answer-side locale: tts2 in
		// eng mode, tts1 otherwise. That is the opposite of the locale used for the question.
		choiceA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(choiceA.getText().toString());
				if (lingo == "eng") {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);}
				else {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);}
				// and speak the text in the text field
				tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
				// After scoring, the choice also opens a list of records whose answer-side form
				// matches it, found with checkRecords3 and then sorted and laid out as for the
				// question tap.
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = choiceA.getText().toString();
					synRec = 0;
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Same flow as choice A, for slot B.
		choiceB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(choiceB.getText().toString());
				if (lingo == "eng") {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);}
				else {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);}
				tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = choiceB.getText().toString();
					synRec = 0;
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Same flow as choice A, for slot C.
		choiceC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(choiceC.getText().toString());
				if (lingo == "eng") {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);}
				else {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);}
				tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = choiceC.getText().toString();
					synRec = 0;
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Same flow as choice A, for slot D.
		choiceD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(choiceD.getText().toString());
				if (lingo == "eng") {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);}
				else {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);}
				tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = choiceD.getText().toString();
					synRec = 0;
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Same flow as choice A, for slot E, the slot chosen when numz is 0.
		choiceE.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answer.setText(choiceE.getText().toString());
				if (lingo == "eng") {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);}
				else {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);}
				tts.speak(answer.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
				if (tested.length() <= 0) {
					list2.setVisibility(View.VISIBLE);
					String t = choiceE.getText().toString();
					synRec = 0;
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords3(WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
					}
					for (int j = 1; j < synRec+1; j++) {
						for (int l = j+1; l <synRec+1; l++) {
							String tempThaij = syn[j].getName().toLowerCase();
							String tempThail = syn[l].getName().toLowerCase();
							String tempEngl = syn[l].getType().toLowerCase();
							String tempEngj = syn[j].getType().toLowerCase();
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j]= new WordRec(tempThail, tempEngl, "","");
								syn[l]= new WordRec(tempThaij, tempEngj, "","");}}}
					String[] arrayList = new String[synRec*2];
					for(int j = 1; j < synRec+1; j++){
				    	arrayList[j*2-2] = syn[j].getName();
				    	arrayList[j*2-1] = "   "+syn[j].getType().toLowerCase();}
				    	list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.list_item, arrayList) {
				    		@Override
				    		public View getView(int position, View convertView, ViewGroup parent) {
				    	     // Get the current item from ListView
				    		View view = super.getView(position,convertView,parent);
				    		// Set a background color for ListView regular row/item
				    		((TextView) view).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
				    		((TextView) view).setTextColor(Color.BLACK);// set text color
				    		((TextView) view).setBackgroundColor(Color.LTGRAY);
				     return view;
						}});return;
					
					}}});
		// Test has three outcomes. After scoring it reveals the expected answer and hides the
		// list. With no question yet (count 0 or empty teach1) it does nothing. Otherwise it
		// scores the answer field once and updates the percentage.
		test.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hiding the soft keyboard keeps it from covering the result and the revealed
				// answer.
				imm.hideSoftInputFromWindow(answer.getWindowToken(), 0);
					if (tested.length() == 0) {
				    	if (lingo == "eng") {answer.setText(learn1);}
				    	else {answer.setText(teach1);}
					list2.setVisibility(View.INVISIBLE);	}
					else if ((count == 0) || (teach1.length() == 0)) {}
					else {
						if (tested.length() == 0) {	
							if (lingo == "eng") {answer.setText(learn1);}
					    	else {answer.setText(teach1);}	}
						else {
							int per1;
						    // Marking the question scored first sends a second press to the reveal
						    // branch, so one question cannot add to wrong twice.
						    tested = "";
						    // Both sides are lowercased and trimmed, so "  Book " matches "book".
						    String s = answer.getText().toString().toLowerCase().trim();
							String t = learn1.toLowerCase().trim();
							String u = teach1.toLowerCase().trim();
						    // eng mode expects learn1 and thai mode expects teach1.
						    if (lingo =="eng") {
						    	if (s.compareTo(t) == 0) {
						    		right.setText(R.string.right);						    		}
						    		else if (multi.isChecked() == false) {
						    			answered = "check";
						    			for (int i = 0; i < Menu.num; i++) {
							    		Menu.dicRec[i].getAll();
							    		checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);}
						    			// If the flag is still "check", no record matched, so the
						    			// expected answer is shown and counted wrong.
						    			if (answered == "check") {
						    				answer.setText(learn1);
						    				right.setText(R.string.wrong);wrong++;}
						    			else{right.setText(R.string.right);}}
						    		else {answer.setText(learn1);right.setText(R.string.wrong);wrong++;}}
						    else {if (s.compareTo(u) == 0) {right.setText("RIGHT");}
						    else if (multi.isChecked() == false) {
					    	answered = "check";
					    	for (int i = 0; i < Menu.num; i++) {
					    	Menu.dicRec[i].getAll();
					    	checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);}
					    	if (answered == "check") {answer.setText(teach1);
					    	right.setText(R.string.wrong);wrong++;}
					    	else{right.setText(R.string.right);}}
					    	else {answer.setText(teach1);right.setText(R.string.wrong);wrong++;}}
						    // Integer percentage of questions not marked wrong. With count 4 and
						    // wrong 1 this is 300 / 4 = 75. count is at least 1 here because count
						    // 0 took the empty branch.
						    per1 = (((count-wrong)*100)/(count));
						    // "c" takes checkrecords out of the check path so the next question
						    // fills normally.
						    percent.setText(""+per1);answered = "c";							    }
						}}});
		// Builds a question showing the tajik field with the persian field as the answer, then
		// speaks it with tts1.
		english.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				list2.setVisibility(View.INVISIBLE);
				answer.setText("");
				// Skipping an unscored question does not add to count. Example: with count 3 and
				// the question still open, pressing again leaves count at 3.
				if ((tested.length() == 0) || (count == 0)) {count=count+1;}
				tot=0;
				lingo="eng";
				tested="a";
				right.setText("");
				// numz is picked before the records are drawn because checkrecords reads it to
				// choose which slot becomes the correct pair.
				numz = myRandom.nextInt(5);
				group.clearCheck();
				choiceA.setText("");
				choiceB.setText("");
				choiceC.setText("");
				choiceD.setText("");
				choiceE.setText("");
				// Checked draws from the full dicRec set of Menu.num records; otherwise from
				// smallRec with Menu.numl. nextInt needs that count above zero. Indices may
				// repeat, and then one record fills several slots.
				if (level.isChecked()) {
					numa = myRandom.nextInt(Menu.num);
				 	numb = myRandom.nextInt(Menu.num);
				 	numc = myRandom.nextInt(Menu.num);
				 	numd = myRandom.nextInt(Menu.num);
				 	nume = myRandom.nextInt(Menu.num);
				 	// Each draw loads the record and appends a copy to Menu.revRec at Menu.numrev,
				 	// so five entries are added per question. tot is then set to the drawn index
				 	// so checkrecords fills the matching slots.
				 	Menu.dicRec[numa].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numa;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 	Menu.dicRec[numb].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numb;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 	Menu.dicRec[numc].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numc;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 	Menu.dicRec[numd].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numd;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 	Menu.dicRec[nume].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = nume;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 	}
				else { 
				 numa = myRandom.nextInt(Menu.numl);
				 numb = myRandom.nextInt(Menu.numl);
				 numc = myRandom.nextInt(Menu.numl);
				 numd = myRandom.nextInt(Menu.numl);
				 nume = myRandom.nextInt(Menu.numl);
				 Menu.smallRec[numa].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numa;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numb].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numb;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numc].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numc;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numd].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numd;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[nume].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = nume;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);}
				// lingo was just set to "eng", so the question shows teach1.
				if (lingo =="eng") {question.setText(teach1);}
				else {question.setText(learn1);}
				// The question is spoken with tts1, the locale for the question side.
				Locale loc = new Locale(Menu.tts1, "", "");
				tts.setLanguage(loc);
				tts.speak(question.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);}
		});
		// Mirror of English with lingo "thai": the persian field is the question, the tajik field
		// is the answer, and speech uses tts2.
		french.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				list2.setVisibility(View.INVISIBLE);
				answer.setText("");
				// Same counting rule as English: count rises only after a scored question or on
				// the first question.
				if ((tested.length() == 0) || (count == 0)) {count=count+1;}
				tested="a";
				tot=0;lingo="thai";
				right.setText("");
				numz = myRandom.nextInt(5);
				choiceA.setText("");
				choiceB.setText("");
				choiceC.setText("");
				choiceD.setText("");
				choiceE.setText("");
				group.clearCheck();
				if (level.isChecked()) {
				 numa = myRandom.nextInt(Menu.num);
				 numb = myRandom.nextInt(Menu.num);
				 numc = myRandom.nextInt(Menu.num);
				 numd = myRandom.nextInt(Menu.num);
				 nume = myRandom.nextInt(Menu.num);
				 Menu.dicRec[numa].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numa;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.dicRec[numb].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numb;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.dicRec[numc].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numc;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.dicRec[numd].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numd;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.dicRec[nume].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = nume;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);}
				else {
				 numa = myRandom.nextInt(Menu.numl);
				 numb = myRandom.nextInt(Menu.numl);
				 numc = myRandom.nextInt(Menu.numl);
				 numd = myRandom.nextInt(Menu.numl);
				 nume = myRandom.nextInt(Menu.numl);
				 Menu.smallRec[numa].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numa;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numb].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numb;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numc].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numc;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[numd].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = numd;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 Menu.smallRec[nume].getAll();
				 	Menu.revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		Menu.numrev++;
				 		tot = nume;checkrecords(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3);
				 		}
				// lingo is "thai" here, so learn1 is shown as the question.
				if (lingo =="thai") {question.setText(learn1);}
				else {question.setText(teach1);}
				Locale loc = new Locale(Menu.tts2, "", "");
				tts.setLanguage(loc);
				tts.speak(question.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);}
		});


	}
	/**
	 * Handles one loaded record in one of three modes set by static state. With answered "check"
	 * it checks the answer; with multi checked it fills choice slots; otherwise it takes numa's
	 * record as the single question pair. Once answered is "right" it does nothing, so the
	 * caller's loop skips remaining records.
	 */
	private static void checkrecords (String tajik, String tajikLatin, String persian, String persianLatin) {
		if (answered != "right") {
		// The answer-side parameter (persian in eng mode, tajik in thai mode) is swapped for its
		// Latin field before any use. Choices, the stored pair and checking all then use Latin
		// script.
		if (roman.isChecked()) {
			if (lingo == "eng") { persian = persianLatin;}
			if (lingo == "thai") { tajik = tajikLatin;}}
		// Two ways to accept. First, this record's persian equals learn1 and the typed text equals
		// its tajik. Second, its tajik equals teach1 and the typed text equals its persian, which
		// admits other records listing the same question word.
		if (answered == "check") {
			if (persian.compareTo(learn1) == 0) {String t = tajik.toLowerCase().trim();
		    String s = answer.getText().toString();
		    if (s.toLowerCase().trim().compareTo(t) == 0) {answered = "right";}}
			if (tajik.compareTo(teach1) == 0) {
			String t = persian.toLowerCase().trim();
			String s = answer.getText().toString();
			if (s.toLowerCase().trim().compareTo(t) == 0) {answered = "right";}}} 
		else if (multi.isChecked()){
			// Each slot whose index equals tot shows this record's answer-side text, and the slot
			// named by numz also stores the record as teach1 and learn1. Example: with numz 3 and
			// tot equal to numc, slot C gets the text and becomes the correct pair.
			if (tot == numa) {if (numz == 1) {teach1 = tajik;learn1 = persian;}
			if (lingo == "eng") { choiceA.setText(persian);} 
			else { choiceA.setText(tajik);}}
			if (tot == numb) {if (numz == 2) {teach1 = tajik;learn1 = persian;}
			if (lingo == "eng") { choiceB.setText(persian);}
			else { choiceB.setText(tajik);}}
			if (tot == numc) {if (numz == 3) {teach1 = tajik;learn1 = persian;}
			if (lingo == "eng") { choiceC.setText(persian);}
			else { choiceC.setText(tajik);}}
			if (tot == numd) {if (numz == 4) {teach1 = tajik;learn1 = persian;}
			if (lingo == "eng") { choiceD.setText(persian);}
			else { choiceD.setText(tajik);}}
			// nume pairs with numz 0 because nextInt(5) yields 0 to 4 and slots A to D take 1 to
			// 4.
			if (tot == nume) {if (numz == 0) {teach1 = tajik;learn1 = persian;}
			if (lingo == "eng") { choiceE.setText(persian);}
			else { choiceE.setText(tajik);}}
			}
		else {if (tot == numa) {teach1 = tajik;learn1 = persian;}}}}
	/**
	 * Adds the record to syn when t2 equals its question-side form in either script: tajik fields
	 * in eng mode, persian fields otherwise. The answer-side fields are stored first, so the list
	 * shows translations of the tapped question. synRec is incremented before storing, which keeps
	 * slot 0 empty.
	 */
	private static void checkRecords2(String tajik, String tajikLatin, String persian, String persianLatin,String t2) {
		if (lingo == "eng") {
				if (t2.equals(tajik) || t2.equals(tajikLatin)) {synRec++;
					syn[synRec] = new WordRec(persian, persianLatin,tajik,tajikLatin);
					}}
		else {if (t2.equals(persianLatin) || t2.equals(persian)) {synRec++;
			syn[synRec] = new WordRec(tajik, tajikLatin,persian,persianLatin);
			}}}
	/**
	 * Mirror of checkRecords2 for a tapped choice. It matches the answer-side form (persian in eng
	 * mode, tajik otherwise) and stores the other side first, listing words that translate to the
	 * choice.
	 */
	private static void checkRecords3(String tajik, String tajikLatin, String persian, String persianLatin,String t2) {
		if (lingo == "eng") {
				if (t2.equals(persianLatin) || t2.equals(persian)) {synRec++;
					syn[synRec] = new WordRec(tajik, tajikLatin,persian,persianLatin);
					}}
		else {if (t2.equals(tajik) || t2.equals(tajikLatin)) {synRec++;
			syn[synRec] = new WordRec(persian, persianLatin,tajik,tajikLatin);
			}}}
	/**
	 * Shows the interstitial only once loading has finished; otherwise Quit closes without an ad.
	 */
	private void showAd() {
	if (interstitial.isLoaded()) {
	interstitial.show();}}
	/**
	 * Releases the speech engine before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
	/**
	 * Init status is not acted on; the language is set just before each speak call instead.
	 */
	@Override
	public void onInit(int status) {//tts
		
	}
}
