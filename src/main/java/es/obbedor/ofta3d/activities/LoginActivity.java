/*
 * Collects a user name and password, requires a legal checkbox, and sends the credentials through
 * HttpClient on a background task. The JSON reply is reduced to null for success or an error
 * message. The outcome is stored as a boolean in shared preferences, under names defined in
 * SplashActivity. On success MainActivity is started; otherwise an error dialog is shown.
 */
package es.obbedor.ofta3d.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.http.HttpClient;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {

	private boolean userValidated = false;
	private EditText etUsuario;
	private EditText etContrasenya;
	private ImageView ibButtonLogin;
	private ProgressBar progressBar;

	private final HttpClient mClient = new HttpClient();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);

		findViews();

		// Being offline only shows a dialog; the form stays usable, and a later login attempt
		// still goes through LoginPost.
		if (!mClient.isOnline(this))
			showErrorDialog(getString(R.string.error_internet_requiered));

	}

	private void findViews() {

		etUsuario = (EditText) findViewById(R.id.etUsuario);
		etContrasenya = (EditText) findViewById(R.id.etContrasenya);
		ibButtonLogin = (ImageView) findViewById(R.id.ibButtonLogin);
		ibButtonLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Ocultamos el teclado
				hideKeyboard();

				validate();

			}
		});

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		progressBar.setVisibility(View.INVISIBLE);

	}

	private void hideKeyboard() {

		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		View v = getCurrentFocus();

		// Without a focused view there is no window token to hide the keyboard from, so nothing is
		// done.
		if (v == null)
			return;

		inputManager.hideSoftInputFromWindow(v.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * This methos invoke a simple Modal WDialog with tet to say the user some
	 * text to be notified
	 * 
	 * @param errorMessage
	 */
	private void showErrorDialog(String errorMessage) {

		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.error_title))
				.setMessage(errorMessage)
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();

							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	/**
	 * This methos is invoked when the user push on login button First validate
	 * clicked valid checboc, and the valid data into the etUsuario etContrasenya
	 * And finally with the webservice
	 */
	private void validate() {

		// Verificamos que ha hecho bien el checkbox de legal
		CheckBox ckLegal = (CheckBox) findViewById(R.id.chkLegal);
		// The legal checkbox must be ticked before any network call is made.
		if (!ckLegal.isChecked()) {

			showErrorDialog(getResources().getString(R.string.legal_alert_msg));

		} else {

			// Activamos el progressBar
			progressBar.setVisibility(View.VISIBLE);

			LoginPost loginPost = new LoginPost();

			// User name and password are passed in this order and read back as params[0] and
			// params[1].
			loginPost.execute(etUsuario.getText().toString(),
					etContrasenya.getText().toString());

		}

	}


	private void showResult(boolean userValidated, String errorValidation) {

		if (userValidated) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		} else {
			// Reached only with a non-null errorValidation, since userValidated is true exactly
			// when it is null; an empty message falls back to the generic validation error.
			showErrorDialog(errorValidation.isEmpty() ? getResources().getString(R.string.error_user_validation): errorValidation);
		}
	}

	/**
	 * This method returns an String as null as valid or a text with error
	 * @param resultServer
	 * @return
	 */
	private String validateJson(String resultServer) {
		// Returns null only when result equals "ok" exactly, case-sensitively; otherwise it
		// returns the server message. Example: {"result":"ko","message":"Bad password"} gives "Bad
		// password". If parsing fails or either key is missing, str stays empty, which showResult
		// maps to the generic error.
		String str = "";
		try {
			JSONObject jo = new JSONObject(resultServer);

			String result = jo.getString("result");
			str = jo.getString("message");
			
			if (result.contentEquals("ok")) {
				str = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return str;

	}

	private class LoginPost extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... params) {
			String text = null;
			try {
				String resultServer = mClient.getText(params[0], params[1]);

				text = validateJson(resultServer);
				
				// The validated flag is written on the worker thread with a synchronous commit,
				// and is true only when validateJson returned null.
				SharedPreferences sp = getSharedPreferences(SplashActivity.PREF_NAME,MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean(SplashActivity.PREF_VALIDATED, text == null);
				editor.commit();

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			return text;
		}

		@Override
		protected void onPostExecute(String resultServer) {

			// A null result from doInBackground means the server accepted the credentials.
			userValidated = resultServer == null;

			// Desactivamos el progress bar
			progressBar.setVisibility(View.INVISIBLE);

			showResult(userValidated, resultServer);

		}

	}

}
