/*
 * Robolectric tests of the arpeggio path. A tap in ArpeggiosMenu starts Dedos with numeroEscala
 * and numeroDedo extras, and the Arpeggios screen then plays four notes whose pitches are checked
 * in semitones above middle C. Pause followed by a replay must restart from the first note.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ArpeggiosTest {

	@Test
	public void minorGoesThroughEnglishFingeringAndPlaysItsFourNotes() throws Exception {
		Activity menu = Robolectric.buildActivity(ArpeggiosMenu.class).setup().get();
		menu.findViewById(R.id.BotonArpegioMenor).performClick();
		// The UK locale makes Dedos show the English finger-one text; showFingering also waits for
		// Dedos to close before the next open.
		Activity dedos = AppSteps.showFingering(Locale.UK, R.string.dedo1_eng);
		// Arpeggios are numbered after the seven scale modes: minor is 12 and major 11.
		assertEquals(12, dedos.getIntent().getIntExtra("numeroEscala", 0));

		Activity menor = AppSteps.open(Arpeggios.class).get();
		// Minor arpeggio: root, minor third (3), fifth (7) and minor seventh (10).
		assertEquals(Arrays.asList(0, 3, 7, 10), AppSteps.play(menor, 4));
	}

	@Test
	public void majorUsesFingerTwoAndTheNotesCEGB() {
		Activity menu = Robolectric.buildActivity(ArpeggiosMenu.class).setup().get();
		menu.findViewById(R.id.BotonArpegioMayor).performClick();
		Intent dedos = shadowOf(menu).getNextStartedActivity();
		assertEquals(Dedos.class.getName(), dedos.getComponent().getClassName());
		assertEquals(11, dedos.getIntExtra("numeroEscala", 0));
		assertEquals(2, dedos.getIntExtra("numeroDedo", 0));
		// The screen is built straight from an Escalas extra of 11, skipping the menu. mapaescala
		// is read as note frequencies, without playing anything.
		Arpeggios mayor = Robolectric.buildActivity(Arpeggios.class, new Intent().putExtra("Escalas", 11)).setup().get();
		int[] steps = { 0, 4, 7, 11 };
		for (int note = 0; note < steps.length; note++) {
			assertEquals(steps[note], AppSteps.semitones(mayor.mapaescala.get(note)));
		}
	}

	@Test
	public void pauseOnTheLastNoteThenPlayAgainPlaysAllFour() throws Exception {
		Arpeggios mayor = Robolectric.buildActivity(Arpeggios.class, new Intent().putExtra("Escalas", 11)).setup().get();
		List<byte[]> written = new ArrayList<>();
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.add(data));
		Button play = mayor.findViewById(R.id.Buttonplay);
		play.performClick();
		// Each of the first three notes gets a second of looper time so the next falls due. The
		// loop stops before the fourth note's second, so the tap lands while that note sounds.
		for (int n = 1; n < 4; n++) {
			int heard = n;
			AppSteps.await(() -> written.size() == heard);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		}
		AppSteps.await(() -> written.size() == 4);
		play.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());

		// play counts writes in its own new list, so exactly four notes starting at 0 show the run
		// restarted from the first note.
		assertEquals(Arrays.asList(0, 4, 7, 11), AppSteps.play(mayor, 4));
	}

	@Test
	public void aboutButtonOpensSobreArpegios() {
		Activity menu = Robolectric.buildActivity(ArpeggiosMenu.class).setup().get();
		menu.findViewById(R.id.BotonArpegioAbout).performClick();
		// open fails unless the started intent names SobreArpegios.
		AppSteps.open(SobreArpegios.class);
	}
}
