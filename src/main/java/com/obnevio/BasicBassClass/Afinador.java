/*
 * Shows a screen of four titled text sections and applies two asset fonts to them. Titles get the
 * title face and body texts get the other face, all once in onCreate.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Afinador extends Activity {
	
	// corresponden a los 4 titulos y 4 textos de la vista
	protected TextView titulo1;
	protected TextView titulo2;
	protected TextView titulo3;
	protected TextView titulo4;
	protected TextView texto1;
	protected TextView texto2;
	protected TextView texto3;
	protected TextView texto4;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.afinador);
		
		// The layout alternates its ids, so the odd-numbered views are titles and the
		// even-numbered views are the texts below them.
		titulo1 = findViewById(R.id.textView1);
		titulo2 = findViewById(R.id.textView3);
		titulo3 = findViewById(R.id.textView5);
		titulo4 = findViewById(R.id.textView7);
		texto1 = findViewById(R.id.textView2);
		texto2 = findViewById(R.id.textView4);
		texto3 = findViewById(R.id.textView6);
		texto4 = findViewById(R.id.textView8);

		//Carga del tipo de fuente usado en la app
		Typeface font = Typeface.createFromAsset(getAssets(), "coolvetica.otf");
		// Both faces are loaded from the app's assets again on every onCreate, so the asset file
		// names must match exactly.
		Typeface font2 = Typeface.createFromAsset(getAssets(), "titulo.otf");

		// Cambio de Fuente
		titulo1.setTypeface(font2);
		titulo2.setTypeface(font2);
		titulo3.setTypeface(font2);
		titulo4.setTypeface(font2);
		texto1.setTypeface(font);
		texto2.setTypeface(font);
		texto3.setTypeface(font);
		texto4.setTypeface(font);
		
		

	}
	
	

}
