package es.obbedor.ofta3d.slide;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

	private static float MIN_SCALE = 0.85f;
	private static float MIN_ALPHA = 0.5f;

	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(0);

		} else if (position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			if (position < 0) {
				// Shifts the shrunk page back toward centre so the gap left by scaling is partly
				// closed, offset by half the vertical margin.
				view.setTranslationX(horzMargin - vertMargin / 2);
			} else {
				view.setTranslationX(-horzMargin + vertMargin / 2);
			}

			// Scale the page down (between MIN_SCALE and 1)
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
			
			// Left ROTATION
			view.setRotation(map(position, -1, 1, -90, 90));
			
			// Fade the page relative to its size.
			view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /(1 - MIN_SCALE) * (1 - MIN_ALPHA));
			// This overrides the previous alpha, so opacity is simply 1 minus the distance, e.g.
			// 0.25 gives 0.75.
			view.setAlpha(1 - Math.abs( position ));
		
		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setAlpha(0);
		}
	}
	
	long map(float x, long in_min, long in_max, long out_min, long out_max)
	{
		// Pasamos del rango de la posicion al del giro requerido
		return (long) ((x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min);
	}
}
