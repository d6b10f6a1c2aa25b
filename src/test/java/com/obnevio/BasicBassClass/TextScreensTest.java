/*
 * Robolectric checks of the text screens. Each expects a given string in a given TextView.
 * Afinador and the hand screens also expect titles in titulo.otf and body text in coolvetica.otf.
 * The hand screens are reached through PosicionAmbasManos and must finish when paused.
 */
package com.obnevio.BasicBassClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

	private static TextView text(Activity screen, int id, int expected) {
		TextView view = screen.findViewById(id);
		// The string is resolved in the activity's current locale, so the check holds whatever
		// language the test runs in.
		assertEquals(screen.getString(expected), view.getText().toString());
		return view;
	}

	private static String font(TextView view) {
		// The family name the tests compare against is an asset file name, titulo.otf or
		// coolvetica.otf.
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	@Test
	public void partesBajoShowsThePartsOfTheBass() {
		Activity partes = Robolectric.buildActivity(PartesBajo.class).setup().get();
		text(partes, R.id.textView2, R.string.partes_bajo_texto);
	}

	@Test
	public void afinadorShowsTitlesAndTextsInTheirFonts() {
		Activity afinador = Robolectric.buildActivity(Afinador.class).setup().get();
		int[] ids = { R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
				R.id.textView6, R.id.textView7, R.id.textView8 };
		int[] strings = { R.string.afinador_titulo1, R.string.afinador_texto1, R.string.afinador_titulo2,
				R.string.afinador_texto2, R.string.afinador_titulo3, R.string.afinador_texto3,
				R.string.afinador_titulo4, R.string.afinador_texto4 };
		for (int i = 0; i < ids.length; i++) {
			// Ids alternate title and body: even indexes (textView1, 3, 5, 7) expect titulo.otf
			// and odd ones coolvetica.otf.
			assertEquals(i % 2 == 0 ? "titulo.otf" : "coolvetica.otf", font(text(afinador, ids[i], strings[i])));
		}
	}

	@Test
	public void handMenuOpensEachHandScreenWhichClosesWhenLeft() {
		Activity menu = Robolectric.buildActivity(PosicionAmbasManos.class).setup().get();

		menu.findViewById(R.id.BotonManoIzquierda).performClick();
		// The hand menu is not finished by the tap, so its second button can still be tapped
		// afterwards.
		ActivityController<ManoIzquierda> izquierda = AppSteps.open(ManoIzquierda.class);
		assertEquals("titulo.otf", font(text(izquierda.get(), R.id.textView1, R.string.mano_izquierda)));
		assertEquals("coolvetica.otf", font(text(izquierda.get(), R.id.textView6, R.string.mano_izquierda_texto5)));
		// Pausing must finish a hand screen, so it does not remain once the user leaves it.
		assertTrue(izquierda.pause().get().isFinishing());

		menu.findViewById(R.id.BotonManoDerecha).performClick();
		ActivityController<ManoDerecha> derecha = AppSteps.open(ManoDerecha.class);
		assertEquals("titulo.otf", font(text(derecha.get(), R.id.textView1, R.string.mano_derecha)));
		assertEquals("coolvetica.otf", font(text(derecha.get(), R.id.textView5, R.string.mano_derecha_texto4)));
		assertTrue(derecha.pause().get().isFinishing());
	}
}
