/*
 * Shows a finger-position screen picked by finger number and system language. It waits three
 * seconds on a background thread, then opens Escalas for scale codes up to 10 or Arpeggios for
 * codes above 10. Either way it forwards the code under the key "Escalas" and finishes itself.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

public class Dedos extends Activity {

	private int escala;
	private int dedito;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extra = getIntent().getExtras();
		escala = extra.getInt("numeroEscala");
		dedito = extra.getInt("numeroDedo");

		// Only the language code "es" selects the Spanish layouts; every other language gets the
		// English ones.
		String sistemaIdioma = Locale.getDefault().getLanguage();

		// A value of 2 selects dedo2; any other value, including 0 when the extra is absent,
		// selects dedo1.
		if (dedito == 2) {

			if (sistemaIdioma.equals("es")) {
				setContentView(R.layout.dedo2spa);

			} else {
				setContentView(R.layout.dedo2eng);

			}

 
		} else {

			if (sistemaIdioma.equals("es")) {
				setContentView(R.layout.dedo1spa);

			} else {
				setContentView(R.layout.dedo1eng);

			}

	
		}

		// Lanzar el siguiente hilo para esperar unos segundos
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					// An interruption is only printed, and the launch below still happens, just
					// sooner.
					e.printStackTrace();
				}

				// miramos cual escala
				if (escala > 10) {
					// arpegios
					lanzarArpegio(escala);

				} else {
					// escalas
					lanzarEscalas(escala);
				}

			}
		}).start();

	}

	// Metodo para lanzar escalas
	public void lanzarEscalas(int escala) {

		Intent i = new Intent(this, Escalas.class);
		i.putExtra("Escalas", escala);
		startActivity(i);
		// Finishing removes this screen, so pressing back from the next one skips it.
		finish();

	}

	// Metodo para lanzar arpegios
	public void lanzarArpegio(int escala) {
		Intent i = new Intent(this, Arpeggios.class);
		i.putExtra("Escalas", escala);
		startActivity(i);
		finish();

	}

}
