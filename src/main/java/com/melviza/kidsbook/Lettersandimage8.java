/*
 * Shows the letter H page. Its four image buttons work as follows: left opens Lettersandimage7,
 * right opens Lettersandimage9, back opens Mainpage, and the slide button speaks the page's
 * phrase. Speech runs through one TextToSpeech engine, which onCreate builds and onDestroy shuts
 * down. The back key raises an exit prompt instead of leaving the page directly.
 */
package com.melviza.kidsbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import java.util.Locale;
import java.util.Random;

public class Lettersandimage8 extends Activity {
	TextToSpeech tts;
	ImageButton left;
	ImageButton back;
	ImageButton right;
	ImageButton slide;
	/**
	 * Holds one phrase, so the random pick in the slide handler always lands on index 0.
	 */
	static final String[] text = {"h for hEN" };

	@Override	
	public void onBackPressed() {
		// The dialog is not cancelable, so it closes only through YES or NO; NO has no listener
		// and just dismisses it.
		new AlertDialog.Builder(this)
	    .setTitle("EXIT")
	    .setMessage("Are you sure you want to exit?")
	    .setPositiveButton("YES", new DialogInterface.OnClickListener()
	    {	
	        public void onClick(DialogInterface dialog, int which) {
	        	
	        
	        	// on pressing yes
	    	    Intent startMain = new Intent(Intent.ACTION_MAIN);
	    	    // ACTION_MAIN with CATEGORY_HOME resolves to the device launcher, and finish()
	    	    // then removes this page from the back stack.
	    	    startMain.addCategory(Intent.CATEGORY_HOME);
	    	    startActivity(startMain);
	    	finish();
	        }

	    }).setCancelable(false)
	    .setNegativeButton("NO",null)
	    .show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar must be removed before setContentView, because window features cannot
		// change once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lettersandimage8);
		left = (ImageButton) findViewById(R.id.imageButton1);
		right = (ImageButton) findViewById(R.id.imageButton2);
		slide =(ImageButton)findViewById(R.id.imageButton3);
       back=(ImageButton)findViewById(R.id.imageButton4);
		// The engine starts up asynchronously, so US English is applied only when the callback
		// reports any status other than ERROR.
		tts=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			
			@Override
			public void onInit(int status) {
				if(status !=TextToSpeech.ERROR)
				{
					tts.setLanguage(Locale.US);
				}
				
			}
		});

		
      
		left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opening the next page without calling finish() keeps this page on the back
				// stack.
				Intent le =new Intent(Lettersandimage8.this,Lettersandimage7.class);
				startActivity(le);
			}

			
		});
		right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent ri =new Intent(Lettersandimage8.this,Lettersandimage9.class);
				startActivity(ri);
			}

			
		});
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent ba =new Intent(Lettersandimage8.this,Mainpage.class);
				startActivity(ba);
			}
		});
		
		slide.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		   Random r = new Random();
		   // nextInt(1) only returns values from 0 to 0, so this is always text[0].
		   String random = text[r.nextInt(1)];
				
				// QUEUE_FLUSH drops any speech still playing, so repeated taps restart the phrase
				// rather than queue copies.
				tts.speak(random, TextToSpeech.QUEUE_FLUSH, null);
			}

			
		});
		
	}

	@Override
	protected void onDestroy() {
		// Frees the speech engine that onCreate bound.
		tts.shutdown();
		super.onDestroy();
	}

}
