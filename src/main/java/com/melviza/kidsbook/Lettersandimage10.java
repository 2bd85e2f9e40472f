/*
 * Shows one letter page that can speak its phrase aloud, return to Mainpage and ask before leaving
 * the app. onCreate binds the layout's buttons, creates the speech engine and attaches a click
 * listener to each button. The tts field is shared: the engine's init callback sets its language,
 * the slide listener speaks through it and onDestroy shuts it down. So onCreate must finish before
 * any tap can reach it.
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

/**
 * The last letter page: it has no right button, and left goes back to page 9, started on top of
 * this one, which is not finished.
 */
public class Lettersandimage10 extends Activity {
	/**
	 * Assigned once in onCreate; the init callback, the slide listener and onDestroy all read this
	 * same field.
	 */
	TextToSpeech tts;
	ImageButton left;
	ImageButton back;
	ImageButton slide;
	static final String[] text = {"j for JACKET" };

	@Override	
	public void onBackPressed() {
		// With setCancelable(false), neither the back key nor a touch outside closes the dialog,
		// so only YES or NO does. NO has a null listener, so it just closes the dialog and the
		// page stays open.
		new AlertDialog.Builder(this)
	    .setTitle("EXIT")
	    .setMessage("Are you sure you want to exit?")
	    .setPositiveButton("YES", new DialogInterface.OnClickListener()
	    {	
	        public void onClick(DialogInterface dialog, int which) {
	        	
	        
	        	// on pressing yes
	    	    Intent startMain = new Intent(Intent.ACTION_MAIN);
	    	    startMain.addCategory(Intent.CATEGORY_HOME);
	    	    startActivity(startMain);
	    	// Only this activity finishes after the home screen is launched.
	    	finish();
	        }

	    }).setCancelable(false)
	    .setNegativeButton("NO",null)
	    .show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView, otherwise requesting the no-title feature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lettersandimage10);
		left = (ImageButton) findViewById(R.id.imageButton1);
		slide =(ImageButton)findViewById(R.id.imageButton3);
      back=(ImageButton)findViewById(R.id.imageButton4);
		// On ERROR the callback leaves the language unset, and PagesTest checks that on page 8.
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
				// Each tap creates a new Lettersandimage9, so going back and forth between pages 9
				// and 10 keeps stacking new instances.
				Intent le =new Intent(Lettersandimage10.this,Lettersandimage9.class);
				startActivity(le);
			}

			
		});
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This page stays beneath Mainpage in the task, because nothing here finishes it.
				Intent ba =new Intent(Lettersandimage10.this,Mainpage.class);
				startActivity(ba);
			}
		});
		
		slide.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		   Random r = new Random();
		   // The bound 1 makes nextInt always 0, so text[0] is the only phrase spoken; a longer
		   // array needs a matching bound.
		   String random = text[r.nextInt(1)];
				
				// QUEUE_FLUSH cuts off any phrase still playing, so a second tap starts over.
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
