package com.melviza.kidsbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splashscreen extends Activity 
{
	  @Override
	  protected void onCreate(Bundle savedInstanceState)
	  {
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.activitymain);
	    
	    Thread mythread=new Thread() {
			public void run() {
				try {
					// wait needs the thread's own monitor, hence synchronized (this); 4000 ms
					// gives a four-second splash.
					synchronized (this) {
						wait(4000);
					}
					
				}catch (InterruptedException e) {
					return;
				} finally {
					// runs even when interrupted, so the next screen always opens
					finish();
					Intent pl = new Intent();
					pl.setClass(getApplicationContext(),Mainactivityanimal.class);
					startActivity(pl);
					
				}
				
			}
		};
		 mythread.start();
	  }
	 

}
