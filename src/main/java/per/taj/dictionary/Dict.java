/*
 * Runs a two-way word lookup screen: each search button copies the lowercased, trimmed query into
 * the static s, sets lingo, scans every record in Menu.dicRec through checkRecords, sorts the
 * matches and shows up to 40 of them in list as name and translation row pairs. Tapping a row
 * speaks it and fills list2 with records sharing that exact word, through checkRecords2 for name
 * rows and checkRecords3 for translation rows. The query, the mode and the results live in static
 * fields, so a recreated activity redraws the last result list in onCreate. The speech engine is
 * created in onCreate and shut down in onDestroy, and quitting shows an interstitial ad if one has
 * loaded.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

public class Dict extends Activity implements TextToSpeech.OnInitListener {
    /**
     * s holds the query from the last search press and is shared by onCreate and the static record
     * checks. lingo selects the direction ("eng", "thai", or "rev" in the row click handler), and
     * answer/answered hold the current record's Latin fields inside checkRecords.
     */
    static String s = "", answer,answered, lingo, teach1, learn1;
    final Random myRandom = new Random();
    static TextView search;
    ListView list, list2;
    Button thai, quit, english;
    /**
     * Static so that the static checkRecords can read whether learn mode is on.
     */
    static CheckBox learn;
    static int spare1=0,spare2=0,spare3=0,spare4=0, spare5=0, tot=0;
    /**
     * Both buffers are 1-based: slot 0 is never written, and foundRec/synRec count the filled
     * slots 1..n. Being static, they outlive the activity instance.
     */
    public static WordRec found[] = new WordRec[500];
    public static WordRec syn[] = new WordRec[500];
    public static int foundRec=0, synRec=0;
    private TextToSpeech tts;
    private InterstitialAd interstitial;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main); 
        // Asks the platform to check for installed speech data; the engine itself is created next,
        // with this activity as its init listener.
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, 0);
        tts = new TextToSpeech(this,this);

        search = (TextView) findViewById(R.id.search);
        list = (ListView) findViewById(R.id.list);
        list2 = (ListView) findViewById(R.id.list2);
        thai = (Button) findViewById(R.id.thai);        
        quit = (Button) findViewById(R.id.quit);        
        english = (Button) findViewById(R.id.english);
        learn = (CheckBox) findViewById(R.id.learn);
        
        // The related-word list stays hidden until a row of the main list is tapped.
        list2.setVisibility(View.INVISIBLE);
        answered = "n";

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest2);
	        
        
        search.setText(s.trim());
		
        // Redraws results left in the static buffers by an earlier search, capped at 40 records.
        // Each record takes two rows, the name at index 2(j-1) and the indented translation at
        // 2j-1, so foundRec 3 gives 6 rows, with record 2 at positions 2 and 3.
        if (foundRec>40) foundRec=40;
        String[] arrayList = new String[foundRec*2];
        for (int j=1; j < foundRec+1; j++) {
            arrayList[(j*2)-2] = found[j].getName().toLowerCase();
            arrayList[(j*2)-1] = "   " + found[j].getType().trim();
        }  
        
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getApplicationContext(),
                R.layout.list_item,
                arrayList
                ){};
        list.setAdapter(adapter);
 
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	// In "rev" mode a tap only copies the row text into the search box; otherwise it also
        	// speaks the row and lists related words.
        	if (lingo != "rev") {
        	list2.setVisibility(View.VISIBLE);
        	String s = list.getItemAtPosition(position).toString();
            search.setText(s.trim());

        	// Even positions are name rows and odd positions are translation rows, matching the
        	// two-row layout built for list.
        	if (position % 2 == 0) {
        	String t = list.getItemAtPosition(position).toString();
        	synRec=0;
   //     	thai or eng as trigger
                String transl = s;
                // Name rows are spoken with Menu.tts1 in "eng" mode and Menu.tts2 otherwise;
                // translation rows use the opposite pairing further down. Only a language code
                // goes into the locale.
                if (lingo == "eng") {
                	Locale loc1 = new Locale(Menu.tts1, "", "");
                	tts.setLanguage(loc1);
                }
                else { 
                	Locale loc1 = new Locale(Menu.tts2, "", "");
                	tts.setLanguage(loc1);
                }
                // QUEUE_FLUSH drops any utterance still playing, so the newest tap is heard at
                // once.
                tts.speak(transl, TextToSpeech.QUEUE_FLUSH, null);
			
        		// The four static WordRec fields are read right after getAll on each record and
        		// passed, with the tapped text t, to checkRecords2.
        		for (int i=0; i < Menu.num; i++){ 
        			Menu.dicRec[i].getAll();
        			checkRecords2 (WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
        		}// for i

                    // Exchange sort into ascending order of lowercased name: each slot j is
                    // compared with every later slot l and swapped when larger, so names "b","a"
                    // become "a","b". Swapped entries are rebuilt from the lowercased name and
                    // type with empty third and fourth fields.
                    for (int j=1; j < synRec+1; j++) {
                       for (int l=j+1; l < synRec+1; l++)  {
                         String tempThaij = syn[j].getName().toLowerCase();
                         String tempThail = syn[l].getName().toLowerCase();
                         String tempEngl = syn[l].getType().toLowerCase();
                         String tempEngj = syn[j].getType().toLowerCase();
                         if (tempThaij.compareTo(tempThail)>0) {
                            syn[j] = new WordRec(tempThail,tempEngl,"","");
                            syn[l] = new WordRec(tempThaij,tempEngj,"","");
                         } 
                      }
                    }                        
                    
             	  // Same two-rows-per-record layout as list, but not capped at 40; names keep
             	  // their case unless the sort rebuilt them.
             	  String[] arrayList = new String[synRec*2];
             	  for (int j=1; j < synRec+1; j++) {
             	    arrayList[(j*2)-2] = syn[j].getName();
             	    arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
             	  } 
             	   
             	   ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
                            getApplicationContext(),
                            R.layout.list_item,
                            arrayList
                            ){
                        // Related-word rows are drawn italic black on light grey to set them apart
                        // from the main list.
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent){

                            View v=super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                        ((TextView) v).setTextColor(Color.BLACK);
                        ((TextView) v).setBackgroundColor(Color.LTGRAY);
                                    return v;
                        }
                    };
                    list2.setAdapter(adapter2); 
        		}//position 0 or even - lower list
        	else {
                String t = list.getItemAtPosition(position).toString();
                // Translation rows carry three leading spaces, which are trimmed before exact
                // matching; the spoken text s keeps them.
                t = t.trim();
                synRec=0;
                // thai or eng
                        String transl = s;
                        if (lingo == "eng") {
                        	Locale loc1 = new Locale(Menu.tts2,"","");
                        	tts.setLanguage(loc1);
                        }
                        else {
                        	Locale loc1 = new Locale(Menu.tts1,"","");
                        	tts.setLanguage(loc1);
                        }
                        tts.speak(transl, TextToSpeech.QUEUE_FLUSH, null);
        		// checkRecords3 matches t against the translation side of each record instead of
        		// the name side.
        		for (int i=0; i < Menu.num; i++){ 
        			Menu.dicRec[i].getAll();
        			checkRecords3 (WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3, t);
        		}// for i

                    // Same ascending exchange sort as used for name rows.
                    for (int j=1; j < synRec+1; j++) {
                       for (int l=j+1; l < synRec+1; l++)  {
                       String tempThaij = syn[j].getName().toLowerCase();
                         String tempThail = syn[l].getName().toLowerCase();
                         String tempEngl = syn[l].getType().toLowerCase();
                         String tempEngj = syn[j].getType().toLowerCase();
                         if (tempThaij.compareTo(tempThail)>0) {
                            syn[j] = new WordRec(tempThail,tempEngl,"","");
                            syn[l] = new WordRec(tempThaij,tempEngj,"","");
                         } 
                      }
                    }                        
                    
              	   String[] arrayList = new String[synRec*2];
              	  for (int j=1; j < synRec+1; j++) {
              	    arrayList[(j*2)-2] = syn[j].getName();
              	    arrayList[(j*2)-1] = "   " + syn[j].getType().toLowerCase();
              	  } 
               	   
              	   ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
                              getApplicationContext(),
                              R.layout.list_item,
                              arrayList
                              ){
                          @Override
                          public View getView(int position, View convertView, ViewGroup parent){

                              View v=super.getView(position, convertView, parent);
                              ((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
                            ((TextView) v).setTextColor(Color.BLACK);
                            ((TextView) v).setBackgroundColor(Color.LTGRAY);
                                      return v;
                          }
                      };
                      list2.setAdapter(adapter2); 
        	   }//else whether first row or 0 or even
        	}//if not revision
             
    	    else {
            	String s = list.getItemAtPosition(position).toString();
                search.setText(s.trim());
    
    	    }// else revision
 
        }//OnItemClick - for list of found by partial or whole word
      }); // list click listener
        
    //      	add listener for list2
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	    // Tapping any related word only hides list2 again.
            	    list2.setVisibility(View.INVISIBLE);
        }});
        
        quit.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// The ad appears only if it has finished loading; finish runs either way.
        		showAd();
                finish();
         	}
        	
        });//quit 
        
        english.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    // Hides the soft keyboard so it does not cover the result list.
        	    InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        		imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        		list2.setVisibility(View.INVISIBLE);
        		// Counters are reset so the scan appends to found from slot 1.
        		foundRec=0;
        		tot=0;
       		        		
        		lingo="eng";
        		s = search.getText().toString(); 
      		    s = s.toLowerCase();	
                s = s.trim();    
                // An empty query does nothing further; foundRec is already zero, but list keeps
                // its previous adapter.
                if (s.length()==0) ;
                else {
                	for (int i=0; i < Menu.num; i++){ 
                		Menu.dicRec[i].getAll();
                		checkRecords (WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3);
                	}// for i
                          // Orders matches by where s first occurs in the lowercased name,
                          // earliest first. For s "an", "anton" (index 0) comes before "bank"
                          // (index 1); a name matched only through its Latin field gives -1 and
                          // moves ahead of both.
                          for (int j=1; j < foundRec+1; j++) {
                             for (int l=j+1; l < foundRec+1; l++)  {
                                String tempThaij = found[j].getName().toLowerCase();
                                String tempThail = found[l].getName().toLowerCase();
                                String tempEngl = found[l].getType().toLowerCase();
                                String tempEngj = found[j].getType().toLowerCase();
                                if (tempThaij.indexOf(s)>tempThail.indexOf(s)) {
                                   found[j] = new WordRec(tempThail,tempEngl,"","");
                                   found[l] = new WordRec(tempThaij,tempEngj,"","");
                                } 
                             }
                          }                        
                
                           // Only the first 40 records after sorting are shown, though up to 499
                           // may be stored.
                           if (foundRec>40) foundRec=40;
                    	   String[] arrayList = new String[foundRec*2];
                    	  for (int j=1; j < foundRec+1; j++) {
                    	    arrayList[(j*2)-2] = found[j].getName().toLowerCase();
                     	    arrayList[(j*2)-1] = "   " + found[j].getType().trim();
                    	  }  

	                   ArrayAdapter<String> adapter = new ArrayAdapter<String>(
	                            getApplicationContext(),
	                            R.layout.list_item,
	                            arrayList
	                            ){};
	                    list.setAdapter(adapter);  
        
                }//s.length()!=0
        	}	//public void onClick(View v)

   });// english button listener

        
        thai.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        	    InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        		imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        		foundRec=0;
        		lingo="thai";
        		list2.setVisibility(View.INVISIBLE);
        		s = search.getText().toString(); 
      		    s = s.toLowerCase();	
                s = s.trim();    

                if (s.length()==0) ;    // no query or wait   

        	else {
        		for (int i=0; i < Menu.num; i++){ 
        			Menu.dicRec[i].getAll();
        			checkRecords (WordRec.str, WordRec.str1, WordRec.str2, WordRec.str3);
        		}// for i

                    // An alphabetical pass runs first, then the position pass below reorders by
                    // where s occurs. The second pass can swap equal keys, so names with the same
                    // position need not stay alphabetical.
                    for (int j=1; j < foundRec+1; j++) {
                       for (int l=j+1; l < foundRec+1; l++)  {
                       String tempThaij = found[j].getName().toLowerCase();
                       String tempThail = found[l].getName().toLowerCase();
                       String tempEngl = found[l].getType().toLowerCase();
                       String tempEngj = found[j].getType().toLowerCase();
                       if (tempThaij.compareTo(tempThail)>0) {
                          found[j] = new WordRec(tempThail,tempEngl,"","");
                          found[l] = new WordRec(tempThaij,tempEngj,"","");
                       } 
                    }
                 }                        
             
                    for (int j=1; j < foundRec+1; j++) {
                       for (int l=j+1; l < foundRec+1; l++)  {

                          String tempThaij = found[j].getName().toLowerCase();
                          String tempThail = found[l].getName().toLowerCase();
                          String tempEngl = found[l].getType().toLowerCase();
                          String tempEngj = found[j].getType().toLowerCase();
                          if (tempThaij.indexOf(s)>tempThail.indexOf(s)) {
                             found[j] = new WordRec(tempThail,tempEngl,"","");
                             found[l] = new WordRec(tempThaij,tempEngj,"","");
                          } 
                    }
                }                        
                
                  if (foundRec>40) foundRec=40;
              	   String[] arrayList = new String[foundRec*2];
              	  for (int j=1; j < foundRec+1; j++) {
              	    arrayList[(j*2)-2] = found[j].getName().toLowerCase();
               	    arrayList[(j*2)-1] = "   " + found[j].getType().trim();
              	    }  

                   ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                            getApplicationContext(),
                            R.layout.list_item,
                            arrayList
                            ){};
                    list.setAdapter(adapter);  
               }
        	}	//public void onClick(View v)

        }) ;  // thai button listener

    } // OnCreate
    
	/**
	 * Tests one record against the query s and, on a hit, appends it to found with the searched
	 * side as name and the other side as translation. In learn mode the translation side is
	 * replaced by its Latin field before storing. Queries longer than two characters match as
	 * substrings, and shorter ones must equal a field exactly, so "ab" matches only "ab" while
	 * "abc" also hits "abcd".
	 */
	private static void checkRecords (String tajik, String tajikLatin, String persian, String persianLatin) {
         answer=persianLatin;
         answered=tajikLatin;
    	               if (learn.isChecked()) {
    	                if (lingo=="eng") persian=persianLatin; // swap if focus long back in Eng
    	                if (lingo=="thai") tajik=tajikLatin;
    	                }
                
		// Appending stops once slot 499 is filled, which keeps the index inside the 500-slot array
		// with slot 0 unused.
		if (foundRec<=498) {	
          if (s.length()>2) {		
    	    // In "eng" mode the tajik side (script or Latin) is searched and stored first; any
    	    // other mode searches the persian side.
    	    if (lingo=="eng")  {
                 if (tajik.indexOf(s)!= -1  || answered.indexOf(s)!= -1  ) {	//  tajikLatin (answered) as Tajik
                 foundRec++;
        		  found[foundRec]=new WordRec(tajik,persian,"","");
        	     }
    	    	}
            
    	      else if (persian.indexOf(s)!= -1  || answer.indexOf(s)!= -1  ) {	//  persianLatin (answer) as Persian
                   foundRec++;
          		  found[foundRec]=new WordRec(persian,tajik,"","");
          	      }
               } // (s.length()>2)

            if (s.length()<3)  { 
           	    if (lingo=="eng") {
                    if (s.equals(tajik)  || s.equals(answered)) {	//  tajikLatin (answered) as Tajik
                        foundRec++;
                		   found[foundRec]=new WordRec(tajik,persian,"","");
                	     }
           	    	}
           	    	           	  else if (s.equals(persian)  || s.equals(answer)) {	//  persianLatin (answer) as Persian
                               foundRec++;
                      		   found[foundRec]=new WordRec(persian,tajik,"","");
                       	     }
               		        } //  if (s.length()<3)    
	         } //(foundRec<=498)
	} // checkRecords
		    
	/**
	 * For a tapped name t, appends each record whose searched-side word equals t exactly, storing
	 * the other side's script and Latin fields first and the matched side's after them. Run over
	 * all records, this puts every translation of that word into syn.
	 */
	private static void checkRecords2 (String tajik, String tajikLatin, String persian, String persianLatin, String t) {
    	    if (lingo=="eng") { 
                if (t.equals(tajik) || t.equals(tajikLatin)) {
                    synRec++;
                    syn[synRec]=new WordRec(persian,persianLatin,tajik,tajikLatin);
                }
           	    	}
    	      else if (t.equals(persianLatin)  || t.equals(persian)) {
                   synRec++;
          		  syn[synRec]=new WordRec(tajik,tajikLatin,persian,persianLatin);
          	      }
    	               
		}// checkRecords2
		
	/**
	 * Mirror of checkRecords2 for a tapped translation. Matching both script and Latin fields lets
	 * the row match whether or not learn mode showed the Latin form. The stored record leads with
	 * the name side, so list2 lists every word sharing that translation.
	 */
	private static void checkRecords3 (String tajik, String tajikLatin, String persian, String persianLatin, String t) {
    	    if (lingo=="eng") { 
                if (t.equals(persianLatin) || t.equals(persian)) {
                    synRec++;
                    syn[synRec]=new WordRec(tajik,tajikLatin,persian,persianLatin);
                }
           	    	}
    	      else if (t.equals(tajik)  || t.equals(tajikLatin)) {
                   synRec++;
          		  syn[synRec]=new WordRec(persian,persianLatin,tajik,tajikLatin);
          	      }
    	               
		}// checkRecords3
    
	   private void showAd() {
                   if(interstitial.isLoaded()){
                               interstitial.show();
                       }
               }


        @Override
        protected void onDestroy() {
            // Releases the speech engine created in onCreate.
            tts.shutdown();
            super.onDestroy();
        }

        /**
         * The init status is not used; the language is set at each tap, just before speaking.
         */
        @Override
        public void onInit(int status) {}
        }
