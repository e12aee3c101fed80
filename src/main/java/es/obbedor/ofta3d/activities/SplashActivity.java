package es.obbedor.ofta3d.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.Utilities;
import es.obbedor.ofta3d.bean.FactoryCapitulos;

/**
 * The Class SplashActivity.
 */
public class SplashActivity extends Activity {

	public static final String PREF_VALIDATED = "com.example.ofta3d.validated";
	public static final String PREF_NAME = "sharedPreferencesPrivate";
	
	/** The splash time out. */
	private int SPLASH_TIME_OUT = 2000;
	
	private int worksToDo = 2;
	private Boolean userValidated = false;

	/* 
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		new LoadCapitulos().execute();
		new DeletePreviousImages().execute();
		new CheckInPreferencesIsValidated().execute();
				
		// The redirect runs after a fixed 2000 ms wait, and waits on until the counted tasks have
		// finished (worksToDo reaches zero).
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (worksToDo > 0) {
					new Handler().postDelayed(this, 100);
					return;
				}
				// userValidated was set before its task's onPostExecute counted it done.
				if(userValidated){
					/* Create an Intent that will start the Menu-Activity. */
					Intent mainIntent = new Intent(SplashActivity.this,
							MainActivity.class);
					SplashActivity.this.startActivity(mainIntent);
				}
				else{
					Intent intent = new Intent(SplashActivity.this,
							LoginActivity.class);
					SplashActivity.this.startActivity(intent);
				}
				
				// Finish the splash so that Back from the next screen does not come back to it.
				SplashActivity.this.finish();
			}
		}, SPLASH_TIME_OUT);
	}

	/**
	 * Iniciamos datos.
	 */
	private void initData(){
		// This runs on a worker thread, so readers of the static list may see null until it is
		// filled.
		OFTA3DApplication.capitulos = FactoryCapitulos.createCapitulos();
	}
	
	/**
	 * Check in shared preferences if user has been previously validated in the system
	 * 
	 *
	 */
	private class CheckInPreferencesIsValidated extends AsyncTask<Void, Void, Boolean>{

		/* 
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			SharedPreferences sp = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
			// Defaults to false when the key has never been saved, so a first launch always goes
			// to login.
			userValidated = sp.getBoolean(PREF_VALIDATED, false);
			return userValidated;
		}

		/* 
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Boolean result) {
			worksToDo--;
			super.onPostExecute(result);	
		}

		
		
	}

	/**
	 * AsynTask to load capitules data in application variable
	 *
	 */
	private class LoadCapitulos extends AsyncTask<Void, Void, Void>{
		
		/* 
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Void doInBackground(Void... params) {
			initData();
			return null;
		}
		
		/* 
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Void result) {
			worksToDo--;
			super.onPostExecute(result);	
		}
	}
	
	/**
	 * AsyncTask in charge of delete previous images in system
	 * 
	 */
	private class DeletePreviousImages extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected Void doInBackground(Void... params) {
			// This task has no onPostExecute and is not counted in worksToDo, so nothing waits for
			// the deletion to finish.
			Utilities.deleteAllPictures(SplashActivity.this);
			return null;
		}
	}
	
}
