package com.jalmelia.fta3d.unity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.unity3d.player.UnityPlayerActivity;

import es.obbedor.ofta3d.R;

import java.io.File;

public class UnityActivity extends UnityPlayerActivity implements
		MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection conn;
	private String nameFile;

	protected void onCreate(Bundle savedInstanceState) {

		/*
		 * Retrieve the activity parameters passed from Main from a bundle
		 * passed through the intent
		 */
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Any of these keys can be missing; the strings then become null and the picture count
			// becomes 0, and those values overwrite the earlier statics.
			String sceneName = extras.getString("SCENE");
			String title = extras.getString("TITLE");
			String subTitle = extras.getString("SUBTITLE");
			int numberOfPictures = extras.getInt("NUMBER_PICTURES");

			/*
			 * Set up the parameters that will be used from Unity to locate the
			 * correct scene, and the text to be displayed in the title window
			 */
			UnityCommunication.androidLevel = sceneName;
			UnityCommunication.title = title;
			UnityCommunication.subTitle = subTitle;
			UnityCommunication.numberOfPictures = numberOfPictures;
		}
		// The static fields are set before super.onCreate so they are already in place when the
		// Unity player starts reading them.
		super.onCreate(savedInstanceState);
	}

	/*
	 * This method has been overridden to ignore the back button.
	 */
	@Override
	public void onBackPressed() {

	}

	/*
	 * This method returns back to the main activity the result reported back
	 * from the Unity code.
	 */
	public void stopActivity() {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("result", "OK");
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Passing the key-up to onKeyDown as well means a back key release still reaches the base
		// handler before it is consumed here.
		super.onKeyDown(keyCode, event);
		// Returning true for back keeps the release from closing the Unity screen, matching the
		// empty onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return super.onKeyUp(keyCode, event);
	}

	private void scanOneFile(String name) {

		// Only one scan connection is kept; a scan still pending on the old one is dropped when a
		// new picture arrives.
		if (conn != null) {
			conn.disconnect();
		}

		String packageName = this.getPackageName();
		File sdCard = Environment.getExternalStorageDirectory();
		File filesDirectory = new File(sdCard.getAbsolutePath() + "/Android/data/"
				+ packageName + "/files/");

		// The name is appended with no separator, so it must begin with "/" to land inside the
		// files directory.
		nameFile = filesDirectory.getAbsolutePath() + name;
		conn = new MediaScannerConnection(this, this);
		conn.connect();
	}

	/**
	 * Called from the Unity side off the UI thread, so the toast is posted to the UI thread while
	 * the scan starts on the calling thread.
	 */
	public void galleryRefresh(final String nom) {

		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(UnityActivity.this,
						getResources().getString(R.string.picture_saved),
						Toast.LENGTH_SHORT).show();
			}
		});

		scanOneFile(nom);

	}

	@Override
	public void onMediaScannerConnected() {
		try {
			// nameFile is the field set just before connect, so a second picture saved before the
			// connection opens is the one that gets scanned.
			conn.scanFile(nameFile, "image/*");
		} catch (IllegalStateException e) {
		}
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Each connection serves exactly one file and is closed once its scan finishes; a late
		// completion of an earlier picture leaves the current connection open.
		if (path.equals(nameFile)) {
			conn.disconnect();
		}
	}

	public void showMaxPicturesToast() {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(UnityActivity.this,
						UnityActivity.this.getString(R.string.maxPictures),
						Toast.LENGTH_LONG).show();
			}
		});

	}
}
