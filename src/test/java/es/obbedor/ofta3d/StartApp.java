package es.obbedor.ofta3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import es.obbedor.ofta3d.activities.SplashActivity;

import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric, this app's host here: not a test. It runs the launcher
 * activity, lets the splash run out, opens the activity that the splash asked for (the part a
 * launcher plays), prints that screen's activity and saves its picture as target/start-screen.png.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash's tasks run one after another on AsyncTask's serial executor: once a task
		// queued after them has run, they are done.
		CountDownLatch splashTasksDone = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(splashTasksDone::countDown);
		// The boolean from await is not checked: after 30 seconds the run goes on whether or not
		// the tasks are done.
		splashTasksDone.await(30, TimeUnit.SECONDS);
		// Two seconds of main-looper time let the splash's delay run out, so that it starts the
		// next activity.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

		// This is null if the splash started nothing, and then the next line throws.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Class<? extends Activity> screenClass = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The activity is built with the splash's own intent, so it gets the extras a launcher
		// would hand on.
		Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Screen: " + screen.getClass().getName());

		View root = screen.getWindow().getDecorView();
		// The decor view must be laid out: a width or height of zero makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The target folder must already exist, since FileOutputStream does not create it.
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
