/*
 * Checks connectivity and posts sign-in credentials to the login address built on the shared entry
 * point. isOnline asks ConnectivityManager for the active network. getText builds a UTF-8 form
 * body, posts it with 15-second connect and read timeouts, and reads the whole reply into a
 * string. Any I/O failure becomes an empty string rather than an exception; only an unsupported
 * encoding is thrown.
 */
package es.obbedor.ofta3d.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import es.obbedor.ofta3d.slide.ImagePagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the app's sign-in service.
 */
public class HttpClient {

	public static final String LOGIN_URL = ImagePagerAdapter.URL_ENTRY_POINT + "login";
	private static final String ENCODING = "UTF-8";
	private static final int TIMEOUT_MS = 15000;

	public boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, so the method reports offline.
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Posts the user and password form-encoded to the sign-in service and returns the response
	 * body, or "" when the request fails.
	 */
	public String getText(String user, String password) throws UnsupportedEncodingException {
		// Encoding keeps '&' or '=' inside a value from splitting the form, so a password "a&b" is
		// sent as "a%26b".
		String body = "user=" + URLEncoder.encode(user, ENCODING) + "&password="
				+ URLEncoder.encode(password, ENCODING);
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(LOGIN_URL).openConnection();
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(ENCODING));
			}
			// HttpURLConnection throws IOException here for error statuses of 400 and above, so
			// those replies also end as "".
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream result = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				// The loop copies 1024-byte chunks until read returns -1 at end of stream.
				for (int n; (n = in.read(buffer)) != -1;) {
					result.write(buffer, 0, n);
				}
				return result.toString(ENCODING);
			} finally {
				// Runs whether or not the read succeeded, so the connection is released on both
				// paths.
				connection.disconnect();
			}
		} catch (IOException e) {
			return "";
		}
	}
}
