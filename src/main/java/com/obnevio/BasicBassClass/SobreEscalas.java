/*
 * onCreate only inflates the sobreescalas layout; the screen holds no state and reacts to nothing.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.os.Bundle;

/**
 * A text screen about the seven modes that EscalasMenu opens.
 */
public class SobreEscalas extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sobreescalas);
	}

}
