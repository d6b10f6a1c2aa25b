/*
 * Shows a title and four text views, giving the title the titulo.otf font and the rest
 * coolvetica.otf, both loaded from the app's assets, and closes itself whenever it is paused.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class ManoDerecha extends Activity {

	protected TextView titulo1,texto1,texto2,texto3,texto4;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        setContentView(R.layout.manoderecha);

		
        titulo1=findViewById(R.id.textView1);
        texto1=findViewById(R.id.textView2);
        texto2=findViewById(R.id.textView3);
        texto3=findViewById(R.id.textView4);
        texto4=findViewById(R.id.textView5);
		
		
		Typeface font = Typeface.createFromAsset(getAssets(), "coolvetica.otf");
		Typeface font2 = Typeface.createFromAsset(getAssets(), "titulo.otf");


		
		
		titulo1.setTypeface(font2);
		texto1.setTypeface(font);
		texto2.setTypeface(font);
		texto3.setTypeface(font);
		texto4.setTypeface(font);
		
	
	
		}
	public void onPause() 
	{
	 super.onPause();
	 // Finishing on pause means that leaving this screen, even briefly, removes it, so coming back
	 // needs a new launch.
	 finish();
	}
	
}
