/*
 * Robolectric tests of the scale path. Each of EscalasMenu's seven mode buttons starts Dedos with
 * the mode number and a finger. An Escalas screen built for that mode holds eight note frequencies
 * spanning one octave. Other tests drive play through a full run, a stop that resets the sequence,
 * and leaving right after play, which must write nothing and release the track.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class EscalasTest {

	/**
	 * Builds Escalas straight from an intent; the Escalas extra picks the mode, numbered 1 to 7 in
	 * menu order.
	 */
	private static Escalas escalas(int mode) {
		return Robolectric.buildActivity(Escalas.class, new Intent().putExtra("Escalas", mode)).setup().get();
	}

	@Test
	public void modeGoesThroughSpanishFingeringToItsScaleWhichPlaysItsEightNotes() throws Exception {
		Activity menu = Robolectric.buildActivity(EscalasMenu.class).setup().get();
		menu.findViewById(R.id.BotonLidio).performClick();
		// The Spanish locale makes Dedos show the finger-two text in Spanish; Lidio is one of the
		// finger-two modes.
		AppSteps.showFingering(new Locale("es", "ES"), R.string.dedo2_spa);

		Activity lidio = AppSteps.open(Escalas.class).get();
		// Lydian differs from the major mode only in its raised fourth, 6 where Jonico has 5.
		assertEquals(Arrays.asList(0, 2, 4, 6, 7, 9, 11, 12), AppSteps.play(lidio, 8));
	}

	@Test
	public void eachModeButtonPicksItsFingerAndItsScale() {
		Activity menu = Robolectric.buildActivity(EscalasMenu.class).setup().get();
		int[] buttons = { R.id.BotonJonico, R.id.BotonDorico, R.id.BotonFrigio, R.id.BotonLidio,
				R.id.BotonMixolidio, R.id.BotonEolico, R.id.BotonLocrio };
		// Fingers and step lists align with buttons by index; for example, index 3 (Lidio) uses
		// finger 2 and steps 0, 2, 4, 6, 7, 9, 11, 12.
		int[] fingers = { 2, 1, 1, 2, 2, 1, 1 };
		int[][] steps = { { 0, 2, 4, 5, 7, 9, 11, 12 }, { 0, 2, 3, 5, 7, 9, 10, 12 }, { 0, 1, 3, 5, 7, 8, 10, 12 },
				{ 0, 2, 4, 6, 7, 9, 11, 12 }, { 0, 2, 4, 5, 7, 9, 10, 12 }, { 0, 2, 3, 5, 7, 8, 10, 12 },
				{ 0, 1, 3, 5, 6, 8, 10, 12 } };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// Each click starts one Dedos, and its intent is read before the next click so buttons
			// and intents stay paired.
			Intent dedos = shadowOf(menu).getNextStartedActivity();
			assertEquals(Dedos.class.getName(), dedos.getComponent().getClassName());
			// Modes count from 1, so button index i must send i + 1.
			assertEquals(i + 1, dedos.getIntExtra("numeroEscala", 0));
			assertEquals(fingers[i], dedos.getIntExtra("numeroDedo", 0));
			Escalas escala = escalas(i + 1);
			for (int degree = 0; degree < 8; degree++) {
				assertEquals(steps[i][degree], AppSteps.semitones(escala.mapaescala.get(degree)));
			}
		}
	}

	@Test
	public void pauseStopsTheSequenceAndPlayStartsItAfresh() throws Exception {
		Escalas dorico = escalas(2);
		List<byte[]> written = new ArrayList<>();
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.add(data));
		Button play = dorico.findViewById(R.id.Buttonplay);
		play.performClick();
		AppSteps.await(() -> written.size() == 1);
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, dorico.audioTrack.getPlayState());

		play.performClick();
		assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());
		// The pause tap alone, with no looper time, must stop the track, restore the play drawable
		// and turn all eight markers red.
		assertEquals(AudioTrack.PLAYSTATE_STOPPED, dorico.audioTrack.getPlayState());
		AppSteps.assertMarkers(dorico, 8, 0);
		// Played again at once, before the stopped sequence's next step was due.
		assertEquals(Arrays.asList(0, 2, 3, 5, 7, 9, 10, 12), AppSteps.play(dorico, 8));
		// Nine writes means the one note before the stop plus a full eight; no stale step of the
		// stopped run added a note.
		assertEquals(9, written.size());
	}

	@Test
	public void leavingRightAfterPlayPlaysNothingAndReleasesTheTrack() throws Exception {
		ActivityController<Escalas> frigio = Robolectric.buildActivity(Escalas.class,
				new Intent().putExtra("Escalas", 3)).setup();
		List<byte[]> written = new ArrayList<>();
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.add(data));
		frigio.get().findViewById(R.id.Buttonplay).performClick();
		// Half a second of wall time lets the app's thread post the first note; the looper must
		// still hold it unrun.
		Thread.sleep(500);
		assertFalse("the first note waits on the main thread", shadowOf(Looper.getMainLooper()).isIdle());

		// The screen is left through pause, stop and destroy before that task runs. Nine seconds
		// of looper time must then write no audio, and the track must report the released state.
		frigio.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertEquals(0, written.size());
		assertEquals(AudioTrack.STATE_UNINITIALIZED, frigio.get().audioTrack.getState());
	}

	@Test
	public void aboutButtonOpensSobreEscalas() {
		Activity menu = Robolectric.buildActivity(EscalasMenu.class).setup().get();
		menu.findViewById(R.id.BotonAboutScales).performClick();
		// open fails unless the started intent names SobreEscalas.
		AppSteps.open(SobreEscalas.class);
	}
}
