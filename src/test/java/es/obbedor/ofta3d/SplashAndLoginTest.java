/*
 * Runs SplashActivity and LoginActivity under Robolectric. The tests check where the splash sends
 * the user, what it loads and deletes, the font of its title, and how sign-in succeeds or fails
 * against the sign-in service. setUp calls AppDriver.runTasksInPlace before each test.
 * splashOpens(true) overrides the AsyncTask executor to hold the tasks back past the splash's two
 * seconds. A successful login within the same test is what sends a later splash straight to
 * MainActivity.
 */
package es.obbedor.ofta3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;


import es.obbedor.ofta3d.activities.LoginActivity;
import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.activities.OFTA3DApplication;
import es.obbedor.ofta3d.activities.SplashActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashAndLoginTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		AppDriver.runTasksInPlace();
	}

	/**
	 * Runs the splash out and gives the name of the activity it opens; late tasks, as on a slow
	 * device, finish only after its two seconds.
	 */
	private String splashOpens(boolean lateTasks) {
		List<Runnable> tasks = new ArrayList<>();
		if (lateTasks) {
			// Queues each AsyncTask instead of running it, so none finishes during the two-second
			// splash wait.
			ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		}
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Idles through the splash's two seconds, then runs any held tasks and idles one more
		// second so the activity start they lead to is posted.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		tasks.forEach(Runnable::run);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// Throws NullPointerException if the splash started no activity.
		return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
	}

	private LoginActivity login(String user, String password, boolean legal) throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.etUsuario)).setText(user);
		((EditText) login.findViewById(R.id.etContrasenya)).setText(password);
		((CheckBox) login.findViewById(R.id.chkLegal)).setChecked(legal);
		// Waits for the server before clicking, since signing in sends a request to it.
		AppDriver.waitForServer();
		login.findViewById(R.id.ibButtonLogin).performClick();
		AppDriver.idle();
		return login;
	}

	private static String latestDialogMessage() {
		// Reads the most recent AlertDialog; this throws if no dialog has been shown.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void splashLoadsChaptersDeletesOldPicturesAndSendsANewUserToLogin() throws Exception {
		File oldPicture = new File(app.getExternalFilesDir(null), "picture1.png");
		// A picture already in the external files folder must be gone after the splash has run.
		oldPicture.createNewFile();

		assertEquals(LoginActivity.class.getName(), splashOpens(false));
		// The splash fills the static chapter list with 11 chapters.
		assertEquals(11, OFTA3DApplication.capitulos.size());
		assertFalse(oldPicture.exists());
	}

	@Test
	public void theLayoutsTextsUseTheAppsOwnFont() {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewGroup banner = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		// The cast fails if the banner's first child is not the app's font text view.
		TextViewNeutraface2Text title = (TextViewNeutraface2Text) banner.getChildAt(0);

		assertEquals("fonts/Neutraface2Text-Book.otf",
				shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void signingInOpensMainAndTheNextStartSkipsLogin() throws Exception {
		LoginActivity login = login("alumno", "ofta3d", true);

		assertEquals(MainActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// With late tasks, the stored sign-in still sends the splash to MainActivity.
		assertEquals(MainActivity.class.getName(), splashOpens(true));
	}

	@Test
	public void failedSignInsShowWhy() throws Exception {
		// Leaving the legal box unchecked brings up the legal alert instead of a sign-in.
		login("alumno", "ofta3d", false);
		assertEquals(app.getString(R.string.legal_alert_msg), latestDialogMessage());

		LoginActivity wrong = login("alumno", "otra", true);
		assertEquals("Usuario o contraseña incorrectos", latestDialogMessage());
		// A wrong password starts no activity, and the next splash still goes to login.
		assertEquals(null, shadowOf(wrong).getNextStartedActivity());
		assertEquals(LoginActivity.class.getName(), splashOpens(false));

		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null network info means no active network, so the login screen reports the internet
		// error as soon as it is set up.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(LoginActivity.class).setup();
		assertEquals(app.getString(R.string.error_internet_requiered), latestDialogMessage());
	}
}
