/*
 * Seven scale buttons each set num to a scale number from 1 to 7, in the same order as the cases
 * in Escalas, and dedo to 1 or 2. lanzarescalaDedos then opens Dedos with both values as extras.
 * An eighth button opens SobreEscalas instead.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class EscalasMenu extends Activity {


	private Button jonico,dorico,frigio,lidio,mixolidio,eolico,Locrio,sobreescalas;
	/**
	 * Every click overwrites both fields just before the launch, so they hold only the last
	 * choice; dedo is 2 for jonico, lidio and mixolidio and 1 for the other four.
	 */
	private int num=0,dedo;
	/** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
	
		setContentView(R.layout.escalasmenu);
		
		jonico=findViewById(R.id.BotonJonico);
		dorico=findViewById(R.id.BotonDorico);
		frigio=findViewById(R.id.BotonFrigio);
		lidio=findViewById(R.id.BotonLidio);
		mixolidio=findViewById(R.id.BotonMixolidio);
		eolico=findViewById(R.id.BotonEolico);
		Locrio=findViewById(R.id.BotonLocrio);
		sobreescalas=findViewById(R.id.BotonAboutScales);
		
		jonico.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View arg0) {
				num=1;
				dedo=2;
				lanzarescalaDedos(num,dedo);					
											}
		});
		
		dorico.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View arg0) {
				num=2;
				dedo=1;
				lanzarescalaDedos(num,dedo);
											}
		});
		
		
		frigio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				num=3;
				dedo=1;
				lanzarescalaDedos(num,dedo);
										}
	});	
		
		lidio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			num=4;
			dedo=2;
			lanzarescalaDedos(num,dedo);
									}
});	
		
		mixolidio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				num=5;
				dedo=2;
				lanzarescalaDedos(num,dedo);
											}
	});
		
		eolico.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				num=6;
				dedo=1;
				lanzarescalaDedos(num,dedo);
	
				
				
								}
	});	
		Locrio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				num=7;
				dedo=1;
				lanzarescalaDedos(num,dedo);
							}
	});
		sobreescalas.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(EscalasMenu.this,SobreEscalas.class);
                startActivity(intent);
							}
	});	
	}


	@Override
	  public void onStop() {
	    super.onStop();
	  }
	
	
	
	
	/**
	 * Sends the scale under the key numeroEscala and the dedo value under numeroDedo; whatever
	 * reads these extras needs the same key names.
	 */
	public void lanzarescalaDedos(int numeroEscala,int numeroDedo)
	{
	
		Intent i=new Intent(this,Dedos.class);
		i.putExtra("numeroEscala",numeroEscala);
		i.putExtra("numeroDedo",numeroDedo);
		startActivity(i);
	}

}
