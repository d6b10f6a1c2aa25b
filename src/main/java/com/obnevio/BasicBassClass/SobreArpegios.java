/*
 * onCreate only inflates the sobrearpegios layout, so all the text lives in that resource.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.os.Bundle;

/**
 * A text screen about the two arpeggios that ArpeggiosMenu opens.
 */
public class SobreArpegios extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sobrearpegios);
	}

}
