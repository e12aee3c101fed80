/*
 * Stand-in for the Unity engine's player activity (com.unity3d.player.UnityPlayerActivity).
 * The engine is not rebuilt here: this plain activity only shows a placeholder where the 3D scene
 * would run, so that UnityActivity can start, take its extras and answer the scene's calls
 * (galleryRefresh, showMaxPicturesToast, stopActivity), which a test or a try plays by hand.
 */
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows only a text view; Unity's own activity shows its engine view here.
		TextView placeholder = new TextView(this);
		placeholder.setText("Unity 3D");
		placeholder.setTextColor(Color.WHITE);
		placeholder.setBackgroundColor(Color.rgb(40, 60, 90));
		placeholder.setGravity(Gravity.CENTER);
		setContentView(placeholder);
	}
}
