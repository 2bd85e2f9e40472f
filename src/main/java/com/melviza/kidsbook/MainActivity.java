/*
 * Shows the activity_main layout with one image button. Each tap on it starts Lettersandimage7,
 * and this activity stays underneath.
 */
package com.melviza.kidsbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

/**
 * Opened by Play on Mainpage; its one button leads into the letter pages at page 7, the first.
 */
public class MainActivity extends Activity {

	ImageButton le;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the no-title request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		le = (ImageButton) findViewById(R.id.imageButton1);
		
		le.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This local Intent hides the field of the same name, so it exists only inside
				// this onClick.
				Intent le =new Intent(MainActivity.this,Lettersandimage7.class);
				startActivity(le);
			}
		});
		
	}

}
