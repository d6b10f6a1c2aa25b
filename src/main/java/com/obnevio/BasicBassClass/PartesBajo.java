/*
 * Shows the bass-parts text: onCreate only inflates the partesbajo layout and keeps no state.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.os.Bundle;

/**
 * A text screen naming the parts of the bass.
 */
public class PartesBajo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partesbajo);
	}

}
