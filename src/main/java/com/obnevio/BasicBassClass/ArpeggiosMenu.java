/*
 * Shows a menu with two arpeggio buttons and an info button. Each arpeggio button sends a scale
 * code and a finger number to Dedos, which shows a finger screen and then opens Arpeggios. The
 * info button opens SobreArpegios.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ArpeggiosMenu extends Activity {
	
	 private Button  Arpmayor;
	 private Button  Arpmenor;
	 private Button  aboutarpeggios;
	 /**
	  * Overwritten on every click before use, so its starting value of zero is never sent.
	  */
	 private int num = 0;
	 private int dedo;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arpeggiosmenu);
		
		// Instacia en elementos de la vista

		Arpmayor = findViewById(R.id.BotonArpegioMayor);
		Arpmenor = findViewById(R.id.BotonArpegioMenor);
		aboutarpeggios = findViewById(R.id.BotonArpegioAbout);
		
		
		
		// Listeners para cada boton
		
		Arpmayor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Code 11 is above 10, so Dedos routes it to Arpeggios, which loads the major note
				// set for 11.
				num = 11 ;
				// Dedos shows the dedo2 layouts only for 2; any other value, such as the 1 sent
				// for minor, gives dedo1.
				dedo = 2;
				lanzarArpegioDedos(num,dedo);

			}
		});
		
Arpmenor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				num = 12;
				dedo =1;
				lanzarArpegioDedos(num,dedo);

			}
		});

aboutarpeggios.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
	Intent intent = new Intent(ArpeggiosMenu.this, SobreArpegios.class );
	startActivity(intent);
		
	
	}
});



	}

/**
 * The extra keys must match the ones Dedos reads, otherwise it gets 0 for both.
 */
public void lanzarArpegioDedos(int numeroEscala, int numeroDedo){
	
	Intent i = new Intent(this,Dedos.class);
	i.putExtra("numeroEscala", numeroEscala);
	i.putExtra("numeroDedo", numeroDedo);
	startActivity(i);

}
	
	}
