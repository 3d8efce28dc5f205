/*
 * Finishes in onCreate without setting a layout, so starting it shows no screen of its own.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
	
}
