/*
 * Plays the scale chosen by an integer extra as eight notes, one per second, and lights each
 * degree's marker green while its note sounds. onCreate fills mapa with thirteen semitone pitches
 * and copies eight of them into mapaescala as degrees 0 to 7. Starting calls SonarNota(0). Each
 * step plays its degree and posts a Runner that calls SonarNota with the next degree 1000 ms later
 * on the main thread. For each note, genTone fills the shared buffers on a worker thread, then
 * playSound builds and starts a new track on the main thread.
 */
package com.obnevio.BasicBassClass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class Escalas extends Activity {
	
	private Button play;
	
	/**
	 * True while a sequence runs; each SonarNota step checks it, and the button, the closing step
	 * of the last degree and onPause flip it.
	 */
	private boolean estadoplay=false;
	boolean mStartRecording = true;
	boolean mStartPlaying = true;
	/**
	 * Passed to onSound as start on every step; nothing here changes it, so each step takes the
	 * onSonar branch.
	 */
	boolean empezarSonar=true;
	
	int contador=0;
	Handler handler = new Handler();
	private final int duration = 1; // seconds
	private final int sampleRate = 8000;
	/**
	 * One second at 8000 samples per second gives 8000 samples per note, matching the 1000 ms gap
	 * between steps.
	 */
	private final int numSamples = duration * sampleRate;
	private final double sample[] = new double[numSamples];
	private  double freqOfTone;
	/**
	 * Two bytes per 16-bit sample, so 16000 bytes; every AudioTrack here is sized to this buffer.
	 */
	private final byte generatedSnd[] = new byte[2 * numSamples];
	AudioTrack audioTrack;

	int contajonNotas=1;
	/**
	 * Keys 0 to 12 hold pitches in Hz one semitone apart, each about 1.0595 times the one before;
	 * key 9 is 440 Hz and key 12 is double key 0.
	 */
	HashMap<Integer,Double> mapa = new HashMap<Integer,Double>();
	/**
	 * Degrees 0 to 7 of the chosen scale, each mapped to a pitch from mapa; genTone looks up the
	 * degree to play here.
	 */
	HashMap<Integer,Double> mapaescala = new HashMap<Integer,Double>();
	

	private ImageView jon1,jon2,jon3,jon4,jon5,jon6,jon7,jon8;

	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);		
	int carg;
    Bundle extras = getIntent().getExtras();
	// getInt gives 0 when the key is absent, which falls to the default case and leaves mapaescala
	// with only degrees 0 and 7.
	carg=extras.getInt("Escalas");

	

		
		mapa.put(0, 261.625565);
		mapa.put(1, 277.182631);
		mapa.put(2, 293.664768);
		mapa.put(3, 311.126984);
		mapa.put(4, 329.627557);
		mapa.put(5, 349.228231);
		mapa.put(6, 369.994423);
		mapa.put(7, 391.995436);
		mapa.put(8, 415.304698);
		mapa.put(9, 440.000000);
		mapa.put(10,466.163762);
		mapa.put(11, 493.883301);
		mapa.put(12, 523.251131);
		
		// Degree 0 and degree 7 are the root and its octave in every case, so the switch sets only
		// degrees 1 to 6.
		mapaescala.put(0,mapa.get(0));
		mapaescala.put(7,mapa.get(12));
		
	
	
	// Each case sets its layout and picks six semitone keys; case 1 takes 2, 4, 5, 7, 9, 11,
	// giving steps of 2, 2, 1, 2, 2, 2, 1 up to the octave.
	switch(carg){

	case 1:
	{
		setContentView(R.layout.fondojonico);
		mapaescala.put(1, mapa.get(2));
		mapaescala.put(2, mapa.get(4));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(9));
		mapaescala.put(6,mapa.get(11));
	}
	break;
	case 2:
	{
		setContentView(R.layout.fondodorico);
		mapaescala.put(1, mapa.get(2));
		mapaescala.put(2, mapa.get(3));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(9));
		mapaescala.put(6,mapa.get(10));
	}
	break;
	case 3:{
		setContentView(R.layout.fondofrigio);
		mapaescala.put(1, mapa.get(1));
		mapaescala.put(2, mapa.get(3));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(8));
		mapaescala.put(6, mapa.get(10));
	}
	break;
	case 4:{
		setContentView(R.layout.fondolidio);
		mapaescala.put(1, mapa.get(2));
		mapaescala.put(2, mapa.get(4));
		mapaescala.put(3, mapa.get(6));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(9));
		mapaescala.put(6, mapa.get(11));
	}
	break;
	case 5:{
		setContentView(R.layout.fondomixolidio);
		mapaescala.put(1, mapa.get(2));
		mapaescala.put(2, mapa.get(4));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(9));
		mapaescala.put(6, mapa.get(10));
	}
	break;
	case 6:{
		setContentView(R.layout.fondoeolico);
		mapaescala.put(1, mapa.get(2));
		mapaescala.put(2,mapa.get(3));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(7));
		mapaescala.put(5, mapa.get(8));
		mapaescala.put(6, mapa.get(10));
	}
	break;
	case 7:{
		setContentView(R.layout.fondolocrio);
		mapaescala.put(1, mapa.get(1));
		mapaescala.put(2,mapa.get(3));
		mapaescala.put(3, mapa.get(5));
		mapaescala.put(4, mapa.get(6));
		mapaescala.put(5, mapa.get(8));
		mapaescala.put(6, mapa.get(10));
		}
	break;
	

	default:
		break;
	}
	
		
	play=findViewById(R.id.Buttonplay);
	jon1 =findViewById(R.id.jon1);
	jon2 =findViewById(R.id.jon2);
	jon3 =findViewById(R.id.jon3);
	jon4 =findViewById(R.id.jon4);
	jon5 =findViewById(R.id.jon5);
	jon6 =findViewById(R.id.jon6);
	jon7 =findViewById(R.id.jon7);
	jon8 =findViewById(R.id.jon8);
	


// A first track is built from the buffer, still all zeros, so audioTrack exists for onSonarParar,
// onPause and onDestroy before any note plays.
audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
		AudioFormat.ENCODING_PCM_16BIT, generatedSnd.length,AudioTrack.MODE_STATIC);
audioTrack.write(generatedSnd, 0, generatedSnd.length);
	
play.setOnClickListener(new OnClickListener() {
	
	@Override
	
	
	
	public void onClick(View v) {
		
		// Starting clears every marker, resets contador and plays degree 0; SonarNota then chains
		// the remaining degrees through handler.
		if(!(estadoplay)){		
			
			estadoplay = (estadoplay)? false:true;
		play.setBackgroundResource(R.drawable.pause);
		contador=0;
		PaintRed();
		try {
			SonarNota(contador);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		}
		else
		{
				
		// The steps already posted are dropped, so the sequence ends here and a new one can start
		// at once.
		estadoplay = (estadoplay)? false:true;
		play.setBackgroundResource(R.drawable.play);
		PaintRed();
		onSonarParar();
		handler.removeCallbacksAndMessages(null);
		
		}
		
		
		}
	});	
	

}
	private void onSound(boolean start,int gt) {
			
				if (start) {
					onSonar(start,gt);
					
				} else {
					onSonarParar();
				}
		}
	
/**
 * Computing the tone runs off the main thread, and playSound is posted to handler afterwards, so
 * the track is built and started on the main thread only once the buffer is full.
 */
private void onSonar(final boolean start,final int gt) {
		
	Thread thread = new Thread(new Runnable() {

        @Override
        public void run() {
        	
        	genTone(gt);    
            
            handler.post(new Runnable() {
                
            	@Override
                public void run() {
                    playSound();
                }
            });
        }
    });
	
	thread.start();		
}

private void onSonarParar() {			
		audioTrack.stop();	
}
/**
 * Leaving the screen stops the tone and closes the activity. The flag is toggled only when the
 * track reports that it is playing. onDestroy drops the steps still posted and releases the track.
 */
@Override
public void onPause() 
{
 super.onPause();

 if (audioTrack.getPlayState()==AudioTrack.PLAYSTATE_PLAYING) 
 { 
	 audioTrack.stop();
	 estadoplay = (estadoplay)? false:true;
 }
 
 finish();
}

@Override
protected void onDestroy() {
	super.onDestroy();
	handler.removeCallbacksAndMessages(null);
	audioTrack.release();
}

/**
 * Each note gets a fresh static track. The old one is released and audioTrack is replaced so that
 * onSonarParar and onPause act on the current one.
 */
void playSound() {
	audioTrack.release();
	audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
			AudioFormat.ENCODING_PCM_16BIT, generatedSnd.length,AudioTrack.MODE_STATIC);
	audioTrack.write(generatedSnd, 0, generatedSnd.length);
	// A static track plays its one-second buffer once from the start, so the note ends by itself
	// unless a later step stops it first.
	audioTrack.play();

}
/**
 * cnt must be a degree present in mapaescala; unboxing the lookup into freqOfTone throws
 * NullPointerException for a missing one.
 */
void genTone(int cnt){
        // fill out the array
        freqOfTone=mapaescala.get(cnt);
        for (int i = 0; i < numSamples; i++) {
            // sampleRate / freqOfTone is the number of samples per cycle; at 440 Hz a cycle is
            // about 18.18 samples, so the 8000 samples hold 440 cycles.
            sample[i] = Math.sin(2 * Math.PI * i / (sampleRate / freqOfTone));
        }

        // convert to 16 bit pcm sound array
        // assumes the sample buffer is normalized.
        int idx = 0;
        for (final double dVal : sample) {
            // scale to maximum amplitude
            final short val = (short) ((dVal * 32767));
            // in 16 bit wav PCM, first byte is the low order byte
            generatedSnd[idx++] = (byte) (val & 0x00ff);
            // val is sign-extended to int and the mask keeps bits 8 to 15; for val 0x1234 the
            // bytes written are 0x34 then 0x12.
            generatedSnd[idx++] = (byte) ((val & 0xff00) >>> 8);

        }
 
    
}
void PaintRed(){
	jon1.setImageResource(R.drawable.rojo);
	jon2.setImageResource(R.drawable.rojo);
	jon3.setImageResource(R.drawable.rojo);
	jon4.setImageResource(R.drawable.rojo);
	jon5.setImageResource(R.drawable.rojo);
	jon6.setImageResource(R.drawable.rojo);
	jon7.setImageResource(R.drawable.rojo);
	jon8.setImageResource(R.drawable.rojo);

}
/**
 * estado is the degree to play, 0 to 7; each branch reddens the previous marker, greens this one,
 * starts its tone and posts the next degree. Any other value matches no branch and only stops the
 * track.
 */
void SonarNota(int estado) throws InterruptedException{
	
	
	// This runs even when playback is off, so a step still pending after the screen pauses only
	// silences the track.
	onSonarParar();
	if(estadoplay)
	{			
		 if(estado==0 && estadoplay)
		{
			jon1.setImageResource(R.drawable.verde);
			
			onSound(empezarSonar,estado);
			
			estado=estado+1;
			Runner lanzador=new Runner(estado);
			// handler was created on the main thread, so the Runner and the next SonarNota run
			// there too, and a stop can drop them.
			handler.postDelayed(lanzador, 1000);
			
		}
		
		else
			if(estado==1 &&estadoplay)
			{
				jon1.setImageResource(R.drawable.rojo);
				jon2.setImageResource(R.drawable.verde);
				
				
				onSound(empezarSonar,estado);
				
				estado=estado+1;
				Runner lanzador=new Runner(estado);
				handler.postDelayed(lanzador, 1000);
			}
			
			else
				if(estado==2 && estadoplay)
				{
					jon2.setImageResource(R.drawable.rojo);
					jon3.setImageResource(R.drawable.verde);
					
					
					onSound(empezarSonar,estado);
					
					estado=estado+1;
					Runner lanzador=new Runner(estado);
					handler.postDelayed(lanzador, 1000);
				}
				
				else
					if(estado==3 && estadoplay)
					{
						
						jon3.setImageResource(R.drawable.rojo);
						jon4.setImageResource(R.drawable.verde);
						
						
						onSound(empezarSonar,estado);
						
						estado=estado+1;
						Runner lanzador=new Runner(estado);
						handler.postDelayed(lanzador, 1000);
					}
					
					
					else
						if(estado==4 && estadoplay)
						{
							
							jon4.setImageResource(R.drawable.rojo);
							jon5.setImageResource(R.drawable.verde);
							
							
							onSound(empezarSonar,estado);
							
							estado=estado+1;
							Runner lanzador=new Runner(estado);
							handler.postDelayed(lanzador, 1000);
						}
						
						else 
							if(estado==5 && estadoplay)
							{
								
								jon5.setImageResource(R.drawable.rojo);
								jon6.setImageResource(R.drawable.verde);
								
								
								onSound(empezarSonar,estado);
								
								estado=estado+1;
								Runner lanzador=new Runner(estado);
								handler.postDelayed(lanzador, 1000);
							}
							else 
								if(estado==6 && estadoplay)
								{
									
									jon6.setImageResource(R.drawable.rojo);
									jon7.setImageResource(R.drawable.verde);
									
									
									onSound(empezarSonar,estado);
									
									estado=estado+1;
									Runner lanzador=new Runner(estado);
									handler.postDelayed(lanzador, 1000);
								}
								else 
									if(estado==7 && estadoplay)
									{
										
										jon7.setImageResource(R.drawable.rojo);
										jon8.setImageResource(R.drawable.verde);
										
										
										onSound(empezarSonar,estado);
										
										estado=estado+1;
										Runner lanzador=new Runner(estado);
										// Runner(8) matches no branch, so one second later it only
										// stops the last note and the chain ends.
										handler.postDelayed(lanzador, 1000);
									
											// At 1100 ms, after that final stop, the button icon
											// returns to play, estadoplay flips back to false and
											// the last marker turns red, so the next press starts
											// over.
											handler.postDelayed(new Runnable() {           
												
										        @Override
										        public void run() {
										        
										            play.setBackgroundResource(R.drawable.play);
										    		estadoplay = (estadoplay)? false:true;
										    		jon8.setImageResource(R.drawable.rojo);
										        }
										    }, 1100);
										
									}
	}
	

}
/**
 * An inner class so it can call SonarNota; estado is the degree to play next.
 */
class Runner implements Runnable {
    int estado;
    public  Runner(int estado) {
        this.estado = estado;
    }
    public void run() {
        try {
        	SonarNota(estado);
        } catch(InterruptedException e) {
            e.printStackTrace();
        }
    }
}
	
}
