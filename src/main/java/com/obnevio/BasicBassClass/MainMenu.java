/*
 * Six image buttons each start one screen through a lanzar method, leaving the menu on the back
 * stack beneath it. The tuner and scales buttons also call AdBuddiz.showAd on the same click,
 * right after starting their screen. onDestroy calls AdBuddiz.onDestroy when the menu goes away.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class MainMenu extends Activity {
	
	private Button partesbajobutom,afinadormenubutom,escalasmenubutom,posicionmanosbutom,arpeggiosbutom,contactodebutom;
	
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.mainmenu);
		
		// The ids image to image6 go in order to the six screens started by the lanzar methods
		// below.
		partesbajobutom=findViewById(R.id.image);
		
		partesbajobutom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lanzarpartesbajo();	
			}
		});
		
		
		
		afinadormenubutom=findViewById(R.id.image2);
		// Inside a listener, this refers to the listener, so the activity is kept in menu for
		// AdBuddiz.showAd.
		final Activity menu =this;
		 afinadormenubutom.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					lanzarafinador();
					 // showAd follows startActivity on the same click; the scales button does the
					 // same.
					 AdBuddiz.showAd(menu);				
				}
			});

		
	
				posicionmanosbutom=findViewById(R.id.image3);
		
		posicionmanosbutom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lanzarposicionmanos();	
			}
		});	
			
		escalasmenubutom=findViewById(R.id.image4);
		
		escalasmenubutom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lanzarmenuescalas();
				 AdBuddiz.showAd(menu);
			}
		});
	
	
			arpeggiosbutom=findViewById(R.id.image5);
		
		arpeggiosbutom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lanzararpeggios();	
			}
		});	
	
			contactodebutom=findViewById(R.id.image6);
		
		contactodebutom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				lanzarAboutThisApp();	
			}
		});	
	}
	
	void lanzarpartesbajo()
	{
		Intent i=new Intent(this,PartesBajo.class);
		startActivity(i);
	
	}

	void lanzarafinador()
	{
		Intent i=new Intent(this,Afinador.class);
		startActivity(i);	
	}
	
	void lanzarposicionmanos()
	{
		Intent i=new Intent(this,PosicionAmbasManos.class);
		startActivity(i);
	}
	
	void lanzarmenuescalas()
	{
		Intent i=new Intent(this,EscalasMenu.class);
		startActivity(i);
	}

	void lanzararpeggios()
	{
		Intent i=new Intent(this,ArpeggiosMenu.class);
		startActivity(i);
	}
	
	void lanzarAboutThisApp()
	{
		Intent i=new Intent(this,AboutThisApp.class);
		startActivity(i);
	}
	protected void onDestroy(){
		super.onDestroy();
		 AdBuddiz.onDestroy();
	}
}
