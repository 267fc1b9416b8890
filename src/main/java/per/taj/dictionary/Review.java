/*
 * Shows the review history held in Menu.revRec as a list, with four rows for each record, and
 * speaks the tapped row with TextToSpeech. It then scans every Menu.dicRec entry for records whose
 * matching field equals the tapped text. Matches are gathered into the shared static syn array
 * from index 1 and shown, sorted by name, in the overlay list2. WordRec.getAll publishes a record
 * through the static fields WordRec.str to str3, so each read must follow its own getAll call
 * before the next one overwrites them. A long press can empty the history by resetting
 * Menu.numrev.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class Review extends Activity implements OnInitListener {
	ListView list, list2;
	String s;
	Button quit;
	/**
	 * Match buffer shared by both click paths; slot 0 is never filled, so at most 499 matches fit.
	 */
	public static WordRec syn[] = new WordRec[500];
	/**
	 * Number of matches in syn and also the index of the last one; reset to 0 before each search.
	 */
	public static int synRec=0;
	static String answer;
	static int a=0;
	static int b = 0;
	private TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.review);
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);

		// This activity is its own init listener; the language is set just before each speak call.
		tts = new TextToSpeech(this, this);

		list = (ListView) findViewById(R.id.list);
		list2 = (ListView) findViewById(R.id.list2);
		quit = (Button) findViewById(R.id.quit);
		// list2 only appears after a row of list is tapped, and tapping any of its rows hides it
		// again.
		list2.setVisibility(View.INVISIBLE);
		// Records start at index 1, so numrev - 1 records give four rows each; for example, numrev
		// 3 gives 8 rows, with record 2 at positions 4 to 7.
		String[] arrayList = new String[(Menu.numrev - 1) * 4];
		for (int j = 1; j < Menu.numrev; j++) {
			Menu.revRec[j].getAll();
			arrayList[j * 4 - 4] = WordRec.str;
			arrayList[j * 4 - 3] = WordRec.str1;
			// The third and fourth rows are indented by three spaces, which the click handler
			// trims off before searching.
			arrayList[j * 4 - 2] = "   " + WordRec.str2;
			arrayList[j * 4 - 1] = "   " + WordRec.str3;
		}
		ListAdapter adaptor = new ArrayAdapter<String>(
				this.getApplicationContext(), R.layout.list_item, arrayList) {
		}; // create the adapter
		list.setAdapter(adaptor); // put the adapter on the view !

		list2.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				list2.setVisibility(View.INVISIBLE);
			}
		});

		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

								finish();
			}

		});

		list.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int pos, long id) {
				AlertDialog alertDialog = new AlertDialog.Builder(Review.this)
						.create();

				alertDialog.setTitle("Confirm Delete History...");
				alertDialog.setMessage("Delete History");
				alertDialog.setButton2("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								return;

							}
						});
				alertDialog.setButton("DELETE",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								list2.setVisibility(View.INVISIBLE);
								// With numrev at 1 the new array has length 0 and the loop never
								// runs, so the main list is left empty.
								Menu.numrev = 1;
								String[] arrayList = new String[(Menu.numrev - 1) * 2];
								for (int j = 1; j < Menu.numrev; j++) {
									arrayList[j * 2 - 2] = Menu.revRec[j]
											.getName().toLowerCase();
									arrayList[j * 2 - 1] = "   "
											+ Menu.revRec[j].getType();
								}
								ListAdapter adaptor = new ArrayAdapter<String>(
										Review.this.getApplicationContext(),
										R.layout.list_item, arrayList) {
								}; // create the adapter
								list.setAdapter(adaptor); // put the adapter on
															// the view !

							}
						});
				alertDialog.show();
				return true;
			}
		});

		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				list2.setVisibility(View.VISIBLE);
				// Rows 0 and 1 of each group of four belong to the str and str1 fields and use the
				// Menu.tts1 locale; rows 2 and 3 fall through to the Menu.tts2 path below.
				if (position % 4 == 0 || (position - 1) % 4 == 0) {
					String t = list.getItemAtPosition(position).toString();
					synRec = 0;
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);
					// A tap on the str1 row is mapped back to the str row above it, so the search
					// always uses the str value.
					if ((position - 1) % 4 == 0) {
						t = list.getItemAtPosition(position - 1).toString();

					}
					tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);

					// Each getAll overwrites the WordRec static fields, so the values are passed
					// on at once to checkRecords2.
					for (int i = 0; i < Menu.num; i++) {
						Menu.dicRec[i].getAll();
						checkRecords2(WordRec.str, WordRec.str1, WordRec.str2,
								WordRec.str3, t);
					}

					// sort the matches by name
					for (int j = 1; j < synRec + 1; j++) {
						for (int l = j + 1; l < synRec + 1; l++) {
							String tempThaij = syn[j].getName()
									.toLowerCase();
							String tempThail = syn[l].getName()
									.toLowerCase();
							String tempEngl = syn[l].getType()
									.toLowerCase();
							String tempEngj = syn[j].getType()
									.toLowerCase();
							// Exchange sort over syn[1..synRec]; when a pair is out of order, both
							// slots are replaced by new records that hold only the lowercased name
							// and type.
							if (tempThaij.compareTo(tempThail) > 0) {
								syn[j] = new WordRec(tempThail, tempEngl, "", "");
								syn[l] = new WordRec(tempThaij, tempEngj, "", "");
							}
						}

					}
					// Two rows per match: the name, then the type indented; for example, 3 matches
					// give 6 rows.
					String[] arrayList = new String[synRec * 2];
					for (int j = 1; j < synRec + 1; j++) {
						arrayList[j * 2 - 2] = syn[j].getName();
						arrayList[j * 2 - 1] = "   "
								+ syn[j].getType().toLowerCase();
					}
					ListAdapter adaptor1 = new ArrayAdapter<String>(
							Review.this.getApplicationContext(),
							R.layout.list_item, arrayList) {

						// Styles every row of the match list in italic black text on a light grey
						// background.
						public View getView(int position, View convertView,
								ViewGroup parent) {
							View v = super.getView(position, convertView,
									parent);

							((TextView) v).setTypeface(Typeface.DEFAULT,
									Typeface.ITALIC);
							((TextView) v).setTextColor(Color.BLACK);
							((TextView) v).setBackgroundColor(Color.LTGRAY);

							return v;

						}
					}; // create the adapter
					list2.setAdapter(adaptor1); // put the adapter on the
												// view !

					return;

				}
				String t = list.getItemAtPosition(position).toString();
				synRec = 0;
				Locale loc = new Locale(Menu.tts2, "", "");
				tts.setLanguage(loc);
				// Position 3 mod 4 is the str3 row and is mapped back to the str2 row above it;
				// position 2 mod 4 is used as is.
				if ((position + 1) % 4 == 0) {
					t = list.getItemAtPosition(position - 1).toString();
				}
				// Removes the three-space indent added when the main list was built, so the text
				// can equal a raw str2 value.
				t = t.trim();
				tts.speak(t, TextToSpeech.QUEUE_FLUSH, null);

				// Same scan as above, but checkRecords3 matches against the third field instead of
				// the first.
				for (int i = 0; i < Menu.num; i++) {
					Menu.dicRec[i].getAll();
					checkRecords3(WordRec.str, WordRec.str1, WordRec.str2,
							WordRec.str3, t);
				}
				// sort the matches by name
				for (int j = 1; j < synRec + 1; j++) {
					for (int l = j + 1; l < synRec + 1; l++) {
						String tempThaij = syn[j].getName()
								.toLowerCase();
						String tempThail = syn[l].getName()
								.toLowerCase();
						String tempEngl = syn[l].getType()
								.toLowerCase();
						String tempEngj = syn[j].getType()
								.toLowerCase();
						if (tempThaij.compareTo(tempThail) > 0) {
							syn[j] = new WordRec(tempThail, tempEngl, "", "");
							syn[l] = new WordRec(tempThaij, tempEngj, "", "");
						}
					}
				}
				String[] arrayList = new String[synRec * 2];
				for (int j = 1; j < synRec + 1; j++) {
					arrayList[j * 2 - 2] = syn[j].getName();
					arrayList[j * 2 - 1] = "   "
							+ syn[j].getType().toLowerCase();
				}
				ListAdapter adaptor1 = new ArrayAdapter<String>(
						Review.this.getApplicationContext(),
						R.layout.list_item, arrayList) {

					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);

						((TextView) v).setTypeface(Typeface.DEFAULT,
								Typeface.ITALIC);
						((TextView) v).setTextColor(Color.BLACK);
						((TextView) v).setBackgroundColor(Color.LTGRAY);

						return v;

					}
				}; // create the adapter
				list2.setAdapter(adaptor1); // put the adapter on the view !

			}

		});

	}
	/**
	 * Exact, case-sensitive match on the first field; a match is stored with the persian pair
	 * first, so its name and type show the other side of the entry.
	 */
	private static void checkRecords2(String tajik, String tajikLatin, String persian,
			String persianLatin, String t) {
		if ((t.equals(tajik))) {
			synRec++;
			syn[synRec] = new WordRec(persian, persianLatin,tajik,tajikLatin);
		}

	}

	/**
	 * Mirror of checkRecords2: matches on the persian field and stores the tajik pair as name and
	 * type.
	 */
	private static void checkRecords3(String tajik, String tajikLatin, String persian,
			String persianLatin, String t) {
		if ((t.equals(persian))) {
			synRec++;
			syn[synRec] = new WordRec(tajik, tajikLatin, persian, persianLatin);
		}

	}

	@Override
	protected void onDestroy() {
		// Releases the speech engine created in onCreate before the activity goes away.
		tts.shutdown();
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
		
	}

}
