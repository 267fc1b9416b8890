/*
 * Runs a hangman-style quiz: the english or french button picks a random dictionary entry, shows
 * and speaks one side of it, and masks the other side as dashes. Each character typed into the
 * input field is then checked against that masked answer. Round state lives in static fields, so
 * it outlives any one instance, and onCreate redraws the mask and gallows image left by the last
 * round. checkrecords sets answer, numb and the mask; onTextChanged then raises tot (revealed
 * positions) or wrong (misses) until wrong reaches 7 or tot equals numb, and then sets tested back
 * to "y" so a new round can start.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;
import java.util.Random;

public class Help extends Activity implements TextWatcher, TextToSpeech.OnInitListener {
       /**
        * level picks the word store for a round: checked draws from Menu.dicRec, unchecked from
        * Menu.smallRec.
        */
       static	CheckBox learn,level;  
	 static ImageView hangman;
	 /**
	  * Only TextView18 shows the mask; the other seventeen letter slots are only hidden or set to
	  * "_".
	  */
	 static TextView TextView1, TextView2, TextView3, TextView4,TextView5,TextView6,TextView7,TextView8,TextView9,TextView10,
	 TextView11,TextView12,TextView13,TextView14,TextView15,TextView16,TextView17,TextView18,find,search;
	 
	 /**
	  * answer is the hidden side and learn3 the current mask; learn1 holds the input text as it
	  * was at the last keystroke, and the reveal loop also reuses it as scratch.
	  */
	 static String question,answer,learn1="",learn2,learn3="",teach1,colour,lingo;
	    /**
	     * numb is the answer length and starts at 18, so the first onCreate hides the slots. tot
	     * counts revealed positions, with 100 meaning no round has begun yet. wrong counts misses,
	     * with 7 meaning lost or idle and showing the full gallows.
	     */
	    static int numa=1,numb=18,numc=1,numd=0,nume=0,tot=100,wrong=7;
	    /**
	     * "a" while a round is in progress, which blocks a restart from either button; "y"
	     * otherwise.
	     */
	    static String tested="y";
	  final Random myRandom = new Random();
	    public static int foundRec = 0; 
	private InterstitialAd interstitial;
	/**
	 * Static, but replaced by a new engine in each onCreate and shut down in onDestroy.
	 */
	static TextToSpeech tts;
	Button french,quit,english;

	@Override  
	public void onCreate(Bundle savedInstanceState) {  
	    super.onCreate(savedInstanceState);  
	    setContentView(R.layout.help);
	    french =(Button)findViewById(R.id.french);
	    quit =(Button)findViewById(R.id.quit);
	    english =(Button)findViewById(R.id.english);
	    level=(CheckBox)findViewById(R.id.level);
	    search=(TextView)findViewById(R.id.search);
	    find=(TextView)findViewById(R.id.find);

	    // Each field is bound to the opposite-numbered id, so the TextView18 field is the view
	    // R.id.TextView01.
	    TextView1 = (TextView) findViewById(R.id.TextView18);  		
	    TextView2 = (TextView) findViewById(R.id.TextView17);  		
	    TextView3 = (TextView) findViewById(R.id.TextView16);  		
	    TextView4 = (TextView) findViewById(R.id.TextView15);  		
	    TextView5 = (TextView) findViewById(R.id.TextView14);  		
	    TextView6 = (TextView) findViewById(R.id.TextView13);  		
	    TextView7 = (TextView) findViewById(R.id.TextView12);  		
	    TextView8 = (TextView) findViewById(R.id.TextView11);  		
	    TextView9 = (TextView) findViewById(R.id.TextView10);  		
	    TextView10 = (TextView) findViewById(R.id.TextView09);  		
	    TextView11 = (TextView) findViewById(R.id.TextView08);  		
	    TextView12 = (TextView) findViewById(R.id.TextView07);  		
	    TextView13 = (TextView) findViewById(R.id.TextView06);  		
	    TextView14 = (TextView) findViewById(R.id.TextView05);  		
	    TextView15 = (TextView) findViewById(R.id.TextView04);  		
	    TextView16 = (TextView) findViewById(R.id.TextView03);  		
	    TextView17 = (TextView) findViewById(R.id.TextView02);  		
	    TextView18 = (TextView) findViewById(R.id.TextView01);  		
	    hangman = (ImageView)findViewById(R.id.hangman);
				// Create the interstitial
					interstitial = new InterstitialAd(this);
					interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				// Create ad request
					AdRequest adRequest = new AdRequest.Builder().build();

				// Begin loading your interstitial
					interstitial.loadAd(adRequest);
		// Every edit of the input field goes to onTextChanged, which is the guess handler.
		find.addTextChangedListener(this);
	
		Intent checkIntent = new Intent();
		 checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);
		// This activity is the init listener, but onInit ignores the status, so speak calls made
		// before the engine is ready are not guarded here.
		tts = new TextToSpeech(this, this);	


	
	    	// numb is 0 only after an empty answer, so in practice all slots start hidden.
	    	if(numb!=0){
	    		TextView1.setVisibility(View.INVISIBLE);
	    		TextView2.setVisibility(View.INVISIBLE);
	    		TextView3.setVisibility(View.INVISIBLE);
	    		TextView4.setVisibility(View.INVISIBLE);
	    		TextView5.setVisibility(View.INVISIBLE);
	    		TextView6.setVisibility(View.INVISIBLE);
	            TextView7.setVisibility(View.INVISIBLE);
	    		TextView8.setVisibility(View.INVISIBLE);
	    		TextView9.setVisibility(View.INVISIBLE);
	    		TextView10.setVisibility(View.INVISIBLE);
	    		TextView11.setVisibility(View.INVISIBLE);
	    		TextView12.setVisibility(View.INVISIBLE);
	            TextView13.setVisibility(View.INVISIBLE);
	    		TextView14.setVisibility(View.INVISIBLE);
	    		TextView15.setVisibility(View.INVISIBLE);
	    		TextView16.setVisibility(View.INVISIBLE);
	    		TextView17.setVisibility(View.INVISIBLE);
                TextView18.setVisibility(View.INVISIBLE);
        }
		// wrong values 0 to 7 map to drawables a to h; at the starting value 7 the full picture h
		// is shown.
		if(wrong==0)
     	   hangman.setImageResource(R.drawable.a);

		if(wrong==1)
            hangman.setImageResource(R.drawable.b);

         if(wrong==2)
      		     hangman.setImageResource(R.drawable.c);
         
        if(wrong==3)
      		     hangman.setImageResource(R.drawable.d);
		

      if(wrong==4)
       	   hangman.setImageResource(R.drawable.e);

      if(wrong==5)
             hangman.setImageResource(R.drawable.f);

      if(wrong==6)
             hangman.setImageResource(R.drawable.g);

     if(wrong==7)
		     hangman.setImageResource(R.drawable.h);
	  
	    // Brings back the mask of the round in progress when the activity is re-created; quit
	    // empties learn3, so after quitting this shows nothing.
	    TextView18.setText(learn3); 	
	    if(numb>0){
			if(	lingo=="eng")
		    TextView18.setVisibility(View.VISIBLE); 
			else
		    TextView18.setVisibility(View.VISIBLE); 
	    }
	  
	    
	    // Quitting marks the round finished and shows the full gallows again, so the next visit
	    // can start a new round; tot keeps its value.
	    quit.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{  
	    			tested="y";
	    			learn3="";
	    		     wrong=7;
		    		     
			    		   
	    			showAd(); 
	    			finish();
				}

	 			});	 	
	    
	    english.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{  
	    			// A new round starts only if none is running. Clearing learn1 means no letter
	    			// counts as already typed, and wrong=0 with tot=0 leaves the idle and
	    			// first-use states.
	    			if(!tested.equals("a") ){
	    				nume=0;
	        	        learn1="";
	                    hangman.setImageResource(R.drawable.a);

	                    TextView1.setText("_"); 				
	                    TextView2.setText("_"); 				
	                    TextView3.setText("_"); 				
	                    TextView4.setText("_"); 				
	                    TextView5.setText("_"); 				
	                    TextView6.setText("_"); 				
	                    TextView7.setText("_"); 				
	                    TextView8.setText("_"); 				
	                    TextView9.setText("_"); 				
	                    TextView10.setText("_"); 				
	                    TextView11.setText("_"); 				
	                    TextView12.setText("_"); 				
	                    TextView13.setText("_"); 				
	                    TextView14.setText("_"); 				
	                    TextView15.setText("_"); 				
	                    TextView16.setText("_"); 				
	                    TextView17.setText("_"); 				
	                    TextView18.setText("_"); 				

	                    wrong=0;
	        		    tot=0;
	        		    
	         		     lingo="eng";
	    			 	 tested="a";
	    			
	    	    		   // Random.nextInt throws IllegalArgumentException when Menu.num (or
	    	    		   // Menu.numl below) is 0. The chosen entry is copied into Menu.revRec at
	    	    		   // numrev, which then advances, and checkrecords shows WordRec.str with
	    	    		   // WordRec.str2 as the answer.
	    	    		   if( level.isChecked() ){
	    	    	 		    numa = myRandom.nextInt(Menu.num);
	    		   			 WordRec rec2 = Menu.dicRec[numa];
	    		   			 rec2.getAll();
	    		   			 Menu. revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3 );
	    		   			 Menu.numrev++;
	    		     			checkrecords(WordRec.str,WordRec.str2);
	     		   }
	    		   else{
	    			   numa = myRandom.nextInt(Menu.numl);
	    			 WordRec rec2 = Menu.smallRec[numa];
	    			 rec2.getAll();
	    			 Menu. revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3 );
	    			 Menu.numrev++;
	    			  checkrecords(WordRec.str,WordRec.str2);
	    		   }
	    		   
                      // checkrecords has already spoken the prompt in the tts1 locale; switching
                      // to tts2 sets the locale used later when onTextChanged speaks the answer.
                      Locale loc = new Locale(Menu.tts2,"","");
                      tts.setLanguage(loc);
               
	            }
	    		}

	 			});	 	

	    french.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{  
	    			// Mirrors the english button with the sides swapped: WordRec.str2 is shown,
	    			// WordRec.str is the answer, lingo is "thai", and the two locales trade
	    			// places.
	    			if(!tested.equals("a") ){
	    				nume=0;
	        	        learn1="";
	                    hangman.setImageResource(R.drawable.a);

	                    TextView1.setText("_"); 				
	                    TextView2.setText("_"); 				
	                    TextView3.setText("_"); 				
	                    TextView4.setText("_"); 				
	                    TextView5.setText("_"); 				
	                    TextView6.setText("_"); 				
	                    TextView7.setText("_"); 				
	                    TextView8.setText("_"); 				
	                    TextView9.setText("_"); 				
	                    TextView10.setText("_"); 				
	                    TextView11.setText("_"); 				
	                    TextView12.setText("_"); 				
	                    TextView13.setText("_"); 				
	                    TextView14.setText("_"); 				
	                    TextView15.setText("_"); 				
	                    TextView16.setText("_"); 				
	                    TextView17.setText("_"); 				
	                    TextView18.setText("_"); 				

	                    wrong=0;
	        		    tot=0;
	        		    
	         		     lingo="thai";
	    			 	 tested="a";
	    		   if( level.isChecked() ){
	    	    	 		    numa = myRandom.nextInt(Menu.num);
	    		   			 WordRec rec2 = Menu.dicRec[numa];
	    		   			 rec2.getAll();
	    		   			 Menu. revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3 );
	    		   			 Menu.numrev++;
	    		     			checkrecords(WordRec.str2,WordRec.str);
	     		   }
	    		   else{
	    			   numa = myRandom.nextInt(Menu.numl);
	    			  WordRec rec2 = Menu.smallRec[numa];
	    			  rec2.getAll();
	    			  Menu. revRec[Menu.numrev] = new WordRec(WordRec.str,WordRec.str1,WordRec.str2,WordRec.str3 );
	    			  Menu.numrev++;
	    			 checkrecords(WordRec.str2,WordRec.str);
	    		   }
	    		   
                      // Sets the locale for later speaking of the answer, the opposite of the tts2
                      // locale checkrecords used for the prompt.
                      Locale loc = new Locale(Menu.tts1,"","");
                      tts.setLanguage(loc);
               
	            }
	    		}

	 			});	 	

	} 	 
	
	
	/**
	 * Sets up a round: it shows word, stores translation as the answer and its length in numb,
	 * builds one dash per character, up to 18, as the mask in TextView18 and learn3, and speaks
	 * word in tts1 when lingo is "eng", otherwise in tts2.
	 */
	private static void checkrecords(String word,String translation){
		search.setText(word);
	    
	 	 numb=translation.length();
	 	 answer=translation;
 	     learn2=""; 
	    	TextView1.setVisibility(View.INVISIBLE);
    		TextView2.setVisibility(View.INVISIBLE);
    		TextView3.setVisibility(View.INVISIBLE);
    		TextView4.setVisibility(View.INVISIBLE);
    		TextView5.setVisibility(View.INVISIBLE);
    		TextView6.setVisibility(View.INVISIBLE);
            TextView7.setVisibility(View.INVISIBLE);
    		TextView8.setVisibility(View.INVISIBLE);
    		TextView9.setVisibility(View.INVISIBLE);
    		TextView10.setVisibility(View.INVISIBLE);
    		TextView11.setVisibility(View.INVISIBLE);
    		TextView12.setVisibility(View.INVISIBLE);
            TextView13.setVisibility(View.INVISIBLE);
    		TextView14.setVisibility(View.INVISIBLE);
    		TextView15.setVisibility(View.INVISIBLE);
    		TextView16.setVisibility(View.INVISIBLE);
    		TextView17.setVisibility(View.INVISIBLE);
            TextView18.setVisibility(View.INVISIBLE);
            // Hides every slot, then shows only TextView18, which carries the whole mask.
            TextView18.setVisibility(View.VISIBLE);

           // Each test adds one dash while numb exceeds the count so far; for example, a
           // 5-character answer gives "-----".
           if(numb>0)
          learn2=learn2+"-"; 
           if(numb>1)
          learn2=learn2+"-"; 
           if(numb>2)
          learn2=learn2+"-"; 
           if(numb>3)
          learn2=learn2+"-"; 
           if(numb>4)
          learn2=learn2+"-"; 
           if(numb>5)
          learn2=learn2+"-"; 
           if(numb>6)
          learn2=learn2+"-"; 
           if(numb>7)
          learn2=learn2+"-"; 
           if(numb>8)
          learn2=learn2+"-"; 
           if(numb>9)
          learn2=learn2+"-"; 
           if(numb>10)
          learn2=learn2+"-"; 
           if(numb>11)
          learn2=learn2+"-"; 
           if(numb>12)
          learn2=learn2+"-"; 
           if(numb>13)
          learn2=learn2+"-"; 
           if(numb>14)
          learn2=learn2+"-"; 
           if(numb>15)
          learn2=learn2+"-"; 
           if(numb>16)
          learn2=learn2+"-"; 
           if(numb>17)
          learn2=learn2+"-"; 
        TextView18.setText(learn2); 
        learn3=learn2; 
			if(	lingo=="eng"){
                 Locale loc = new Locale(Menu.tts1,"","");
               tts.setLanguage(loc);
		    	
              tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
		    	
			}
               else{
            	   Locale loc = new Locale(Menu.tts2,"","");
               tts.setLanguage(loc);
		    	
              tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
		    	
            }  
		
	 }
 	  
	@Override
	public void afterTextChanged(Editable s) {
		
	}  
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	/**
	 * Handles one keystroke as a guess, taking the newest character of the field and revealing or
	 * penalising it.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	    // tot is 100 only before any round has begun since the class was loaded, so typing is just
	    // wiped. The listener is removed around setText so the clear does not re-enter this
	    // method.
	    if(tot==100){
	    	find.removeTextChangedListener(this);
	    	 find.setText(""); 
	    	find.addTextChangedListener(this);
 	    }
	    else{
	 
	    	 teach1=find.getText().toString();
		     numc=teach1.length();
		      
		      
	// An empty field, such as after one of the clears below, or an empty answer, counts as no
	// guess.
	if( answer.length()==0||numc==0)
	    	
	    	;
	else{
	    
	     numd=0;
		

            
      
                 
                 
      // The round is already lost or won, so the input is wiped and the answer is spoken again.
      if(wrong==7){
     	 

     	    	find.removeTextChangedListener(this);
        	    	 find.setText(""); 
        	    	find.addTextChangedListener(this);
     		tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
     	 
      }	  
     	 else if(tot==numb){
        	 
         	
 	    			
        	    	find.removeTextChangedListener(this);
            	    	 find.setText(""); 
            	    	find.addTextChangedListener(this);
   		tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
         	
         	
          }	

    else{ 
             // The guess is the only character when the field holds one, otherwise the last; for
             // example, "sa" gives "a". The guess is lowercased but the answer is not, so only
             // lowercase answer letters can match.
             if(numc<2) 
	         question=teach1.substring(0,numc);  
		    else
		    question=teach1.substring(numc-1,numc);  
	    question=question.toLowerCase();    	          
	         
	    // learn1 is the field's text before this edit, so a character already typed, including the
	    // last remaining one after a deletion, neither costs a miss nor reveals anything.
	    if(learn1.indexOf(question)==-1) {                   
				if((answer.indexOf(question)==-1)){
					wrong++;
					}				
					
	       			learn3="";
										 
	    // Rebuilds the mask position by position: a match reveals the answer character and adds
	    // one to tot, otherwise the displayed character is kept. For example, answer "kitob" with
	    // mask "-----" and guess "o" gives "---o-" and tot rises by 1. The loop needs TextView18
	    // to hold at least numb characters.
	    for    (int i=1; i<numb+1; i++)
	    	{
 	    	
    	    learn1=answer.substring(i-1,i);
    	    learn2=TextView18.getText().toString().substring(i-1,i);
	        if (question.equals(learn1))
	           {  	
	        	  	tot=tot+1;
	        	  	learn3=learn3+learn1;
	        	  	}
	        else	
	        	learn3=learn3+learn2;
	        	}	
          TextView18.setText(learn3); 

          // Advances the gallows picture to the current miss count; 0 keeps picture a set when the
          // round began.
          if(wrong==1)
                hangman.setImageResource(R.drawable.b);

           if(wrong==2)
        		     hangman.setImageResource(R.drawable.c);
           
          if(wrong==3)
        		     hangman.setImageResource(R.drawable.d);
   		

        if(wrong==4)
         	   hangman.setImageResource(R.drawable.e);

        if(wrong==5)
               hangman.setImageResource(R.drawable.f);

        if(wrong==6)
               hangman.setImageResource(R.drawable.g);

       // At seven misses the round is lost: the input is wiped, the full answer is shown and
       // spoken, and tested="y" lets either button start a new round.
       if(wrong==7){
      	    tested="y";
      	    
      	    	find.removeTextChangedListener(this);
        	    	 find.setText(""); 
        	    	find.addTextChangedListener(this);
        	    	
      	       hangman.setImageResource(R.drawable.h);
                 TextView18.setText(answer); 
                
     		tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
      	    }	 
        
     	 // The duplicate check above counts each letter once, so tot reaches numb only when every
     	 // position is revealed, which wins the round.
     	 if(tot==numb){
      	    	find.removeTextChangedListener(this);
        	    	 find.setText(""); 
        	    	find.addTextChangedListener(this);
        	    	
			    tested="y";
    		tts.speak(answer, TextToSpeech.QUEUE_FLUSH, null);
      	    }	

	  // Saves the field's text for the next keystroke's duplicate check, undoing the scratch use
	  // of learn1 in the loop.
	  learn1=teach1;
	  	 }
	    else
		    learn1=teach1;
	        	
	   				}
	        	}
	
	    
	    }
    }
	/**
	 * If the ad has not finished loading, quit closes the screen without one.
	 */
	private void showAd() {
		// Show the ad if it's ready
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	
	@Override
	protected void onDestroy() {
		// Releases the engine created in this instance's onCreate before the activity goes away.
		tts.shutdown();
		super.onDestroy();
	}

		public void onInit(int status) {
   	 
     }
	
    
  
	}
