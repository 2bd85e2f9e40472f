/*
 * Acts as the menu screen. The button with id imageButton1 opens MainActivity, and the one with id
 * imageButton3 opens Splashscreen. The back key raises a confirmation dialog, and answering YES
 * sends the user to the home screen and finishes this activity.
 */
package com.melviza.kidsbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class Mainpage extends Activity {

	ImageButton pl;
	RelativeLayout rl;
	ImageButton ab;
	ImageButton he;
	ImageButton ex;
	ImageButton se;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Removing the title bar has to happen before setContentView adds content to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainpage);
	   rl =(RelativeLayout) findViewById(R.id.rellayout);
		pl = (ImageButton) findViewById(R.id.imageButton1);
	
		he=(ImageButton) findViewById(R.id.imageButton3);
		
		pl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent pl =new Intent(Mainpage.this,MainActivity.class);
				startActivity(pl);
			}
		});
		
		he.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent he=new Intent(Mainpage.this, Splashscreen.class);
				startActivity(he);
			}
		});
		
				}
	
		
	
	@Override	
	public void onBackPressed() {
		// The dialog cannot be cancelled, so the user must answer YES or NO; NO only dismisses it.
		new AlertDialog.Builder(this)
	    .setTitle("EXIT")
	    .setMessage("Are you sure you want to exit?")
	    .setPositiveButton("YES", new DialogInterface.OnClickListener()
	    {	
	        public void onClick(DialogInterface dialog, int which) {
	        	
	        
	        	// on pressing yes
	    	    Intent startMain = new Intent (Intent.ACTION_MAIN);
	    	    startMain.addCategory(Intent.CATEGORY_HOME);
	    	    // The launcher intent is started with FLAG_ACTIVITY_NO_HISTORY set.
	    	    startMain.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	    	    startActivity(startMain);
	    	// Finishing after the launcher starts removes the menu from the back stack.
	    	finish();
	        }

	    }).setCancelable(false)
	    .setNegativeButton("NO",null)
	    .show();
	}

	
}
