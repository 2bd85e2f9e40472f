/*
 * Shows a splash layout for 4000 ms on a background thread, then finishes and opens
 * Mainactivityanimal.
 */
package com.melviza.kidsbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splashscreen extends Activity 
{
	  Thread mythread;

	  @Override
	  protected void onCreate(Bundle savedInstanceState)
	  {
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.activitymain);
	    
	    mythread=new Thread() {
			public void run() {
				try {
					// wait() requires holding the monitor of the object it is called on, so the
					// thread locks itself first.
					synchronized (this) {
						wait(4000);
					}
					
				}catch (InterruptedException e) {
					// onDestroy interrupted the wait: the splash is gone, so no next screen opens
					return;
				}
				finish();
				Intent pl = new Intent();
				pl.setClass(getApplicationContext(),Mainactivityanimal.class);
				startActivity(pl);
				
			}
		};
		 mythread.start();
	  }

	  @Override
	  protected void onDestroy()
	  {
		  mythread.interrupt();
		  super.onDestroy();
	  }
	 

}
