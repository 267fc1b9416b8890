/*
 * Main menu: it fills static word stores shared with the other screens and opens each screen by
 * its class name. onCreate zeroes the counters and runs OtherRecords1 to OtherRecords11 while
 * loadInto is "q", so any loadrecords call made then goes into dicRec. It then runs OtherRecords
 * with "b" to fill smallRec, and finally sets "c" so later loadrecords calls store nothing. Help
 * reads num, numl, dicRec, smallRec and appends to revRec directly.
 */
package per.taj.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Menu extends Activity {

	static  TextView search;
	 
	 /**
	  * Chooses where loadrecords stores an entry: "q" for dicRec, "b" for smallRec, any other
	  * value for neither.
	  */
	 static String loadInto;

	 /**
	  * Language codes that Help passes to Locale; which one speaks the prompt and which the answer
	  * depends on the button that started the round.
	  */
	 public static String tts1 = "tg";         
	 public static String tts2 = "fa";

     
	 public static String learningMode="y";
		/**
		 * Fixed capacities; loadrecords has no bounds check, so more entries than a store holds
		 * raise ArrayIndexOutOfBoundsException.
		 */
		public static WordRec[] dicRec = new WordRec[35000];
		
		public static WordRec[] smallRec = new WordRec[2000];
		public static WordRec[] revRec = new WordRec[500];




        public static int num = 0;
        public static int numl = 0;
        /**
         * Starts at 1, so Help's appends leave revRec[0] empty; Help writes at numrev and then
         * increments it.
         */
        public static int numrev = 1;
        
		Button Dictionary,Learn,Match,Review,Flash,quit,Hang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
		Dictionary =(Button)findViewById(R.id.Dictionary);
		quit =(Button)findViewById(R.id.quit);
		Learn =(Button)findViewById(R.id.Learn);
		Match =(Button)findViewById(R.id.words);
		Review =(Button)findViewById(R.id.review);
		Flash =(Button)findViewById(R.id.flash);
		Hang =(Button)findViewById(R.id.hang);

       


        // Counts are reset before loading, so re-creating the menu rewrites the stores from index
        // 0 instead of appending.
        loadInto="q";
        numl=0;
        num=0;
	    OtherRecords1.check();


	   OtherRecords2.check();
	   OtherRecords3.check();
       OtherRecords4.check();

       OtherRecords5.check();
        OtherRecords6.check();
       OtherRecords7.check();
       OtherRecords8.check();
       OtherRecords9.check();
       OtherRecords10.check();
       OtherRecords11.check();

        loadInto="b";
    	 OtherRecords.check();

        loadInto="c";



		Dictionary.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{ 

	    			Intent i = new Intent();
	    			// Each button starts its screen by explicit package and class name.
	    			i.setClassName("per.taj.dictionary", "per.taj.dictionary.Dict");
	    			startActivity(i);

					
					
				}

	 			});
		

	    	Flash.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{

 
        			 Intent i = new Intent();
        			 i.setClassName("per.taj.dictionary", "per.taj.dictionary.Word");
        			 startActivity(i);
				}

	 			});
		
	    	

	    	
	    	Hang.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{

 
        			 Intent i = new Intent();
        			 i.setClassName("per.taj.dictionary", "per.taj.dictionary.Help");
        			 startActivity(i);
				}

	 			});
		
	    	
		
		
		Learn.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{ 
        			 Intent i = new Intent();
           		i.setClassName("per.taj.dictionary", "per.taj.dictionary.Learn");
			     startActivity(i);
		
					
				}

	 			});	
	Match.setOnClickListener(new View.OnClickListener() {

	 		public void onClick(View v) 
				{ 

      			 Intent i = new Intent();
           		i.setClassName("per.taj.dictionary", "per.taj.dictionary.Match");
			     startActivity(i);
					
				}

	 			});
	
				Review.setOnClickListener(new View.OnClickListener() {

			 		public void onClick(View v) 
						{

                  			 Intent i = new Intent();
                  			 i.setClassName("per.taj.dictionary", "per.taj.dictionary.Review");
		      			     startActivity(i);
						}

			 			});
      		quit.setOnClickListener(new View.OnClickListener() {

		 		public void onClick(View v) 
					{  
					finish();
					
					}

		 			});
      		
      
       
       	
        }
    
    /**
     * Appends one entry to the store chosen by loadInto and bumps that store's count. The == test
     * holds because loadInto is only ever given string literals, which Java interns.
     */
    public static void loadrecords(String tajik, String tajikLatin,String persian, String persianLatin) {
    	 if(loadInto=="q"){
    		 dicRec[num]=new WordRec(tajik, tajikLatin, persian,persianLatin);		
        	 num++;
 				}
    	else if(loadInto=="b"){
   		 smallRec[numl]=new WordRec(tajik, tajikLatin, persian,persianLatin);
     	 numl++;
   		
   				}

   }

    
}
