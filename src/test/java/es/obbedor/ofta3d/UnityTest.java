/*
 * Checks the path from MainActivity to UnityActivity and back. Tapping a 3D model thumbnail starts
 * UnityActivity for a result, and on setup the intent's scene and texts land in
 * UnityCommunication's static fields. The scene's callbacks show toasts, and of the calls tried
 * only stopActivity finishes the activity with RESULT_OK. Returning to MainActivity from the
 * viewer, with no pictures or with external storage unavailable, adds no fragment tagged
 * "pizarra".
 */
package es.obbedor.ofta3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;

import com.jalmelia.fta3d.unity.UnityActivity;
import com.jalmelia.fta3d.unity.UnityCommunication;

import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.bean.FactoryCapitulos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityTest {

	/** Taps the first 3D model of chapter 1 in its grid and gives what MainActivity started. */
	private static Intent tapMyopiaModel(MainActivity main) {
		AppDriver.chooseChapter(main, 1);
		// The second row's first thumbnail, after the three myopia images.
		AppDriver.findAll(main.findViewById(R.id.gridCapitulo), R.id.itemContainer).get(3).performClick();
		AppDriver.idle();
		// If nothing was started for a result this returns null, and reading intent then throws.
		return shadowOf(main).getNextStartedActivityForResult().intent;
	}

	@Test
	public void aModelThumbnailStartsUnityWithItsSceneAndTextsForTheScene() {
		Intent intent = tapMyopiaModel(AppDriver.startMain().get());
		assertEquals(UnityActivity.class.getName(), intent.getComponent().getClassName());

		Robolectric.buildActivity(UnityActivity.class, intent).setup();
		assertEquals("cap01_miopia", UnityCommunication.androidLevel);
		assertEquals("Miopía", UnityCommunication.title);
		assertEquals("Corrección de la miopía con cristales negativos.", UnityCommunication.subTitle);
		// No pictures are passed to the scene for this model.
		assertEquals(0, UnityCommunication.numberOfPictures);
	}

	@Test
	public void theScenesCallsShowToastsAndOnlyStopEndsTheViewer() {
		// Built without an intent, since the callbacks tested here do not need a scene.
		UnityActivity unity = Robolectric.buildActivity(UnityActivity.class).setup().get();

		unity.galleryRefresh("/picture0.png");
		AppDriver.idle();
		assertEquals(unity.getString(R.string.picture_saved), ShadowToast.getTextOfLatestToast());
		unity.showMaxPicturesToast();
		AppDriver.idle();
		assertEquals(unity.getString(R.string.maxPictures), ShadowToast.getTextOfLatestToast());

		unity.onBackPressed();
		unity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		unity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Neither onBackPressed nor the back key's down and up events finish the viewer.
		assertFalse(unity.isFinishing());

		unity.stopActivity();
		assertTrue(unity.isFinishing());
		// stopActivity sets RESULT_OK with the extra "result" set to "OK".
		assertEquals(Activity.RESULT_OK, shadowOf(unity).getResultCode());
		assertEquals("OK", shadowOf(unity).getResultIntent().getStringExtra("result"));
	}

	@Test
	public void backFromUnityWithoutPicturesOrStorageOpensNoBoard() {
		ActivityController<MainActivity> controller = AppDriver.startMain();
		controller.get().onThumbnailSelected(FactoryCapitulos.getSectionById(112), 0);
		// Selecting section 112's first item leaves for the viewer; stop, restart and resume then
		// replay the return to MainActivity.
		controller.stop().restart().resume();
		AppDriver.idle();
		assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("pizarra"));

		// External storage became unavailable while the 3D viewer was open.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
		// The same round trip again, now with external storage in an unknown state.
		controller.get().onThumbnailSelected(FactoryCapitulos.getSectionById(112), 0);
		controller.stop().restart().resume();
		AppDriver.idle();
		assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("pizarra"));
	}
}
