package com.obnevio.BasicBassClass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class Arpeggios extends Activity {
	
	private ImageView jon1;
	private ImageView jon2;
	private ImageView jon3;
	private ImageView jon4;
	private boolean estadoplay = false;
	private Button play;
	boolean mStartRecording = true;
	boolean mStartPlaying = true;

	// Play sounds
	AudioTrack audioTrack;
	private final int duration = 1; // seconds
	private final int sampleRate = 8000;
	/**
	 * 1 s at 8000 Hz gives 8000 samples. generatedSnd holds 2 bytes per 16-bit sample, which is
	 * 16000 bytes.
	 */
	private final int numSamples = duration * sampleRate; // Numero de Samples
	private final double sample[] = new double[numSamples];
	private double freqOfTone;// frecuencia de cada nota
	private final byte generatedSnd[] = new byte[2 * numSamples];
	

	boolean empezarSonar=true;
	int contador =0;
	int contajonNotas = 1;
	Handler handler = new Handler(); // handler for the background updater

//	 HashMap <Indice , Frecuencia>
	HashMap<Integer, Double> mapaescala = new HashMap<Integer, Double>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		// 11 selects the major arpeggio and 12 the minor one. Any other value sets no layout and
		// leaves the map empty.
		int carg = bundle.getInt("Escalas");

		switch (carg) {
		case 11:
			setContentView(R.layout.fondoarpeggiomayor);

			// Keys 0 to 3 are the note indexes SonarNota steps through. Values are frequencies in
			// Hz.
			mapaescala.put(0, 261.625565); // Do
			mapaescala.put(1, 329.627557); // Mi
			mapaescala.put(2, 391.995436); // Sol
			mapaescala.put(3, 493.883301); // Si

			break;
		case 12:
			setContentView(R.layout.fondoarpeggiomenor);
			mapaescala.put(0, 261.625565); // Do
			mapaescala.put(1, 311.126984); // Re#
			mapaescala.put(2, 391.995436); // Sol
			mapaescala.put(3, 466.163762); // la#
			break;
		}

		
		
		play = findViewById(R.id.Buttonplay);
		jon1 = findViewById(R.id.jon1);
		jon2 = findViewById(R.id.jon2);
		jon3 = findViewById(R.id.jon3);
		jon4 = findViewById(R.id.jon4);

		// Playing Music in AudioTrack
		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,

		AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
				generatedSnd.length, AudioTrack.MODE_STATIC);

		audioTrack.write(generatedSnd, 0, generatedSnd.length);

		
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!estadoplay) {
					// Always becomes true here, because this branch runs only when it was false.
					estadoplay = (estadoplay) ? false : true;
					play.setBackgroundResource(R.drawable.pause);

					// Playback always restarts from the first note.
					contador = 0;

					PaintRed();
					try {
						SonarNota(contador);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				} else {
					estadoplay = (estadoplay) ? false : true;
					play.setBackgroundResource(R.drawable.play);
					PaintRed();
					onSonarParar();
					// Drops the steps already posted, so this sequence ends here.
					handler.removeCallbacksAndMessages(null);
				}

			}
		});

	}

	private void onSound(boolean sonando, int i) {
		if (sonando) {
			// start play
			onSonar(sonando, i);
		} else {
			// stop play
			onSonarParar();
		}
	}

	/**
	 * 
	 * @param start
	 *            true
	 * @param gt
	 *            indice de la nota
	 */
	private void onSonar(boolean start, final int gt) {
		// The tone is computed off the UI thread. Playback is then posted to the handler created
		// on the UI thread.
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

	/**
	 * Stop audio reproduccion
	 */
	private void onSonarParar() {
		audioTrack.stop();
	}

	/**
	 * when activity goes to background.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// A playing note is stopped and the play state flipped before the screen closes.
		if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
			audioTrack.stop();
			estadoplay = (estadoplay) ? false : true;
		}
		finish();

	}

	/**
	 * Drops the steps still posted and releases the track.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		audioTrack.release();
	}

	/**
	 * Crea Audio reproduccion
	 */
	void playSound() {

		// A new static track is made for every note, and the last one released. Each one holds the
		// whole 16000-byte buffer.
		audioTrack.release();
		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,

		AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
				generatedSnd.length, AudioTrack.MODE_STATIC);

		audioTrack.write(generatedSnd, 0, generatedSnd.length);
		audioTrack.play();

	}

	/**
	 * Crea el tono que se reproducirá
	 * 
	 * @param indice
	 *            entero de la nota a producir
	 */
	void genTone(int indice) {
		// fill out the array
		freqOfTone = mapaescala.get(indice);
		// sample[i] = sin(2π·i·f / 8000). For 261.63 Hz, one cycle spans about 30.6 samples.
		for (int i = 0; i < numSamples; ++i) {
			sample[i] = Math.sin(2 * Math.PI * i / (sampleRate / freqOfTone));
		}

		// convert to 16 bit pcm sound array
		// assumes the sample buffer is normalised.
		short val;
		int idx = 0;
		for (double dVal : sample) {
			// scale to maximum amplitude
			val = (short) ((dVal * 32767));
			// in 16 bit wav PCM, first byte is the low order byte
			generatedSnd[idx++] = (byte) (val & 0x00ff);
			generatedSnd[idx++] = (byte) ((val & 0xff00) >>> 8);

		}
	}

	

	/**
	 * Resets all four note markers to red.
	 */
	void PaintRed() {
		
		jon1.setImageResource(R.drawable.rojo);
		jon2.setImageResource(R.drawable.rojo);
		jon3.setImageResource(R.drawable.rojo);
		jon4.setImageResource(R.drawable.rojo);
	}

	/**
	 * For estado 0 to 3: stop the previous note, move the green marker, play note estado, and
	 * schedule estado+1 after 1000 ms. Estado 4 matches no branch and only stops the track. The
	 * chain ends early once estadoplay is false.
	 */
	void SonarNota(int estado) throws InterruptedException {
		onSonarParar();
		if (estadoplay == true) {

			if (estado == 0 && estadoplay == true) {

				jon1.setImageResource(R.drawable.verde);

				// Aqui se efectua el sonido
				onSound(empezarSonar, estado);

				estado++;

				Runnable lanzador = new Runner(estado);
				handler.postDelayed(lanzador, 1000);

			} else if (estado == 1 && estadoplay == true) {
				jon1.setImageResource(R.drawable.rojo);
				jon2.setImageResource(R.drawable.verde);

				onSound(empezarSonar, estado);

				estado++;

				Runnable lanzador = new Runner(estado);
				handler.postDelayed(lanzador, 1000);
			} else if (estado == 2 && estadoplay == true) {
				jon2.setImageResource(R.drawable.rojo);
				jon3.setImageResource(R.drawable.verde);

				onSound(empezarSonar, estado);

				estado++;

				Runnable lanzador = new Runner(estado);
				handler.postDelayed(lanzador, 1000);

			} else if (estado == 3 && estadoplay == true) {
				jon3.setImageResource(R.drawable.rojo);
				jon4.setImageResource(R.drawable.verde);

				onSound(empezarSonar, estado);

				estado++;
				Runnable lanzador = new Runner(estado);
				handler.postDelayed(lanzador, 1000);
				

				// Runs at 1100 ms, after Runner(4) has stopped the last note at 1000 ms. It
				// restores the play button and the red marker.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						
						play.setBackgroundResource(R.drawable.play);
						estadoplay = (estadoplay) ? false : true;
						jon4.setImageResource(R.drawable.rojo);
								
					}
				}, 1100);

			}

		}

	}

	/**
	 * Carries the next note index into SonarNota.
	 */
	class Runner implements Runnable {
		int estado;

		public Runner(int estado) {

			this.estado = estado;

		}

		@Override
		public void run() {
			try {
				SonarNota(estado);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

}
