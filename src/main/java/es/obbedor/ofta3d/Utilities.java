/*
 * Static helpers used across screens. They delete the files the app keeps in its external files
 * folder, convert dp sizes to pixels from the display density, and fade views in or out with a 300
 * ms alpha animation.
 */
package es.obbedor.ofta3d;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.io.File;

public class Utilities {

	private static final long FADE_DURATION = 300;

	/**
	 * Deletes the pictures that the 3D viewer saved in the app's external files folder.
	 */
	public static void deleteAllPictures(Context context) {
		File imageDir = context.getExternalFilesDir(null);
		if (imageDir != null && imageDir.exists()) {
			// Only regular files are deleted; folders inside are left as they are.
			for (File file : imageDir.listFiles()) {
				if (file.isFile()) {
					file.delete();
				}
			}
		}
	}

	/**
	 * Converts density-independent pixels to pixels, rounded.
	 */
	public static int dpToPx(Context context, int dp) {
		// For example, 32 dp at density 1.5 gives 48 px, and 10 dp at density 1.33 gives 13.3,
		// which rounds to 13.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static void fadeInView(View view) {
		fade(view, 0f, 1f, View.VISIBLE);
	}

	public static void fadeOutView(View view) {
		fade(view, 1f, 0f, View.INVISIBLE);
	}

	private static void fade(View view, float from, float to, int visibility) {
		AlphaAnimation animation = new AlphaAnimation(from, to);
		animation.setDuration(FADE_DURATION);
		// The final visibility is set before the animation starts. The animation only changes how
		// the view is drawn while it runs.
		view.setVisibility(visibility);
		view.startAnimation(animation);
	}
}
