package es.obbedor.ofta3d;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.activities.OFTA3DApplication;
import es.obbedor.ofta3d.bean.FactoryCapitulos;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the app in tests the way a user and the splash would.
 */
final class AppDriver {

	private AppDriver() {
	}

	/** AsyncTasks run where they are started, so their results are there at the next idle. */
	static void runTasksInPlace() {
		// Runnable::run runs each task on the thread that started it.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the main screen as the splash leaves it: chapters loaded, none cached. */
	static ActivityController<MainActivity> startMain() {
		runTasksInPlace();
		// These static fields outlive each test in the same process, so they are reset before the
		// activity starts.
		OFTA3DApplication.capitulos = FactoryCapitulos.createCapitulos();
		OFTA3DApplication.currentCapitulo = -1;
		OFTA3DApplication.thumbnailsCurrentCapitulo = null;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		return controller;
	}

	static ListView drawerList(MainActivity main) {
		return (ListView) main.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
	}

	/** Taps a chapter in the drawer and waits for its grid. */
	static void chooseChapter(MainActivity main, int position) {
		// The row view is null and the id equals the position.
		drawerList(main).performItemClick(null, position, position);
		idle();
		// The second idle runs the work that the first one posted.
		idle();
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Lets a second of the screen's frames run, drawing each, since scrolled animations such as
	 * the drawer's move on when the screen draws.
	 */
	static void runFrames(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		// The screen must already be laid out, since createBitmap throws for a width or height of
		// 0.
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 60 frames of 16 ms each come to 960 ms, about one second.
		for (int frame = 0; frame < 60; frame++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			screen.draw(canvas);
		}
	}

	/** Idles the main looper until the condition holds, for work done on other threads. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// The limit is 20 s. fail throws, which is what ends the loop.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("condition not met in time");
			}
			// The sleep gives other threads time to make progress between checks.
			Thread.sleep(20);
		}
	}

	/** Waits until the replacement server of stubs/ that mvn test starts takes connections. */
	static void waitForServer() throws InterruptedException {
		// The port comes from the http.proxyPort property. If it is missing, parseInt throws
		// NumberFormatException.
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		waitFor(() -> {
			// The socket is opened and closed straight away. Any exception means the server is not
			// up yet.
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return true;
			} catch (Exception e) {
				return false;
			}
		});
	}

	/**
	 * Every view with that id below the root, in layout order, with the views that a view holds
	 * as its tag (the sticky grid draws each header from the tag of its placeholder).
	 */
	static List<View> findAll(View root, int id) {
		List<View> found = new ArrayList<>();
		if (root.getId() == id) {
			found.add(root);
		}
		// Views held in a tag are listed before the children, which decides what get(0) returns in
		// tests.
		if (root.getTag() instanceof View) {
			found.addAll(findAll((View) root.getTag(), id));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(findAll(group.getChildAt(i), id));
			}
		}
		return found;
	}

	/** A finger drawn in a straight line over the view, which the screen draws between events. */
	static void drag(View view, float x0, float y0, float x1, float y1) {
		Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		long time = SystemClock.uptimeMillis();
		// Twelve events are sent: DOWN at step 0, MOVE at steps 1 to 10, and UP at step 11 on the
		// end point. From x 100 to 300, step 5 is at x 200.
		for (int step = 0; step <= 11; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			float x = x0 + (x1 - x0) * Math.min(step, 10) / 10;
			float y = y0 + (y1 - y0) * Math.min(step, 10) / 10;
			// Event times go up by 1 ms per step.
			view.dispatchTouchEvent(MotionEvent.obtain(time, time + step, action, x, y, 0));
			view.draw(screen);
		}
		idle();
	}
}
