/*
 * Shared Robolectric helpers that walk the app the way a user does. open pops a started intent and
 * builds that activity. showFingering and await let the app's background sleeps run in wall time
 * while draining the main looper. play taps play, captures each AudioTrack write through a
 * ShadowAudioTrack listener, checks the markers and turns each buffer into semitones via frequency
 * and semitones. Each open consumes one started intent, so calls must follow the order in which
 * the app starts screens.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Steps the tests take through the app as a user would. */
final class AppSteps {

	private AppSteps() {
	}

	/** The activity the app started last, checked to be of the given class and brought up. */
	static <T extends Activity> ActivityController<T> open(Class<T> screen) {
		// Started activities are recorded on the application, so this reads one no matter which
		// screen started it. If nothing was started, the null fails at getComponent.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		// Building with the started intent hands its extras, such as numeroEscala, to the new
		// activity; setup runs it from create through resume.
		return Robolectric.buildActivity(screen, started).setup();
	}

	/**
	 * Brings up the Dedos screen the app started, with the device in the given language, checks the
	 * fingering text it shows and waits for it to move on.
	 */
	static Activity showFingering(Locale language, int text) throws InterruptedException {
		Locale before = Locale.getDefault();
		Activity dedos;
		// The default locale is swapped only while Dedos is created, so it picks its text in that
		// language. The finally block restores the old default even if creation throws.
		try {
			Locale.setDefault(language);
			dedos = open(Dedos.class).get();
		} finally {
			Locale.setDefault(before);
		}
		ViewGroup content = dedos.findViewById(android.R.id.content);
		// The cast holds only while the first child of the content root is the fingering TextView
		// itself.
		assertEquals(dedos.getString(text), ((TextView) content.getChildAt(0)).getText().toString());
		// Dedos is expected to finish on its own after a delay; await keeps draining the looper
		// until it does.
		await(dedos::isFinishing);
		return dedos;
	}

	/** Waits in real time, as the app's own threads sleep in real time. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// A condition that never turns true fails after 8000 ms of wall time instead of hanging
		// the run.
		long deadline = System.currentTimeMillis() + 8000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			// idle runs only tasks already due on the paused main looper, handling what the app's
			// threads posted; the 20 ms sleep gives those threads time between passes.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/**
	 * Taps play and lets the notes run, checking the button and the markers at each note, and that
	 * each note's track is released once the next is made. Returns each note heard, in semitones
	 * above middle C.
	 */
	static List<Integer> play(Activity screen, int notes) throws InterruptedException {
		List<byte[]> written = new ArrayList<>();
		List<AudioTrack> tracks = new ArrayList<>();
		// Buffers are copied and their tracks kept in write order, so note n is written.get(n -
		// 1).
		ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
			written.add(data.clone());
			tracks.add(track);
		});
		Button play = screen.findViewById(R.id.Buttonplay);
		play.performClick();
		assertEquals(R.drawable.pause, shadowOf(play.getBackground()).getCreatedFromResId());
		List<Integer> heard = new ArrayList<>();
		for (int n = 1; n <= notes; n++) {
			// The lambda may only capture effectively final locals, hence this copy of n.
			int lit = n;
			await(() -> written.size() == lit);
			assertMarkers(screen, notes, n);
			// Example: a 440 Hz buffer gives 440 rising crossings, and semitones(440) =
			// round(12·log2(440 / 261.63)) = round(9.0) = 9.
			heard.add(semitones(frequency(written.get(n - 1))));
			// Advancing the looper clock by a second lets the app's delayed main-thread steps fall
			// due, so the next note can be written.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		}
		// A last 100 ms ends the run, after which the button must show play again and no marker
		// may be lit.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());
		assertMarkers(screen, notes, 0);
		assertEquals(notes, written.size());
		// Every track except the last must be in the released state; the last one is not checked.
		for (AudioTrack done : tracks.subList(0, notes - 1)) {
			assertEquals("released", AudioTrack.STATE_UNINITIALIZED, done.getState());
		}
		return heard;
	}

	/** Marker lit is green and the others red; 0 for none lit. */
	static void assertMarkers(Activity screen, int markers, int lit) {
		for (int n = 1; n <= markers; n++) {
			// Markers are found by name, jon1 to jonN. A missing id gives 0, then a null view and
			// a failure at getDrawable.
			int id = screen.getResources().getIdentifier("jon" + n, "id", screen.getPackageName());
			int expected = n == lit ? R.drawable.verde : R.drawable.rojo;
			ImageView marker = screen.findViewById(id);
			assertEquals("jon" + n, expected, shadowOf(marker.getDrawable()).getCreatedFromResId());
		}
	}

	/** Rising zero crossings of one second of 16-bit little-endian PCM. */
	static double frequency(byte[] pcm) {
		// Over exactly one second of samples, the number of negative-to-non-negative steps equals
		// the frequency in hertz; a longer or shorter buffer scales the count.
		int crossings = 0;
		short previous = 0;
		for (int i = 0; i + 1 < pcm.length; i += 2) {
			// The low byte is masked to stay unsigned and the high byte keeps its sign, giving a
			// signed 16-bit sample. An odd trailing byte is skipped.
			short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
			if (previous < 0 && sample >= 0) {
				crossings++;
			}
			previous = sample;
		}
		return crossings;
	}

	static int semitones(double hertz) {
		// For example, 392 Hz gives 12·log2(392 / 261.63) = 12·0.583 ≈ 7.0, so 7.
		return (int) Math.round(12 * Math.log(hertz / 261.625565) / Math.log(2));
	}
}
