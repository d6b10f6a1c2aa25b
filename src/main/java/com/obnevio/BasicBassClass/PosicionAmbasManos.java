/*
 * Leads from one menu to the two hand-position screens. onCreate inflates the posicionambasmanos
 * layout, finds its two buttons and gives each a listener that starts ManoIzquierda or ManoDerecha
 * by an explicit intent. This activity is not finished, so it stays behind the screen it opens.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Menu for the position of both hands: opens the left-hand or the right-hand screen.
 */
public class PosicionAmbasManos extends Activity {

	private Button manoizquierda;
	private Button manoderecha;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.posicionambasmanos);

		// The lookups come after setContentView because findViewById searches the layout just set;
		// before it they would return null.
		manoizquierda = findViewById(R.id.BotonManoIzquierda);
		manoderecha = findViewById(R.id.BotonManoDerecha);

		manoizquierda.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(PosicionAmbasManos.this, ManoIzquierda.class));
			}
		});

		manoderecha.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(PosicionAmbasManos.this, ManoDerecha.class));
			}
		});
	}

}
