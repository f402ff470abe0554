/*
 * Singleton wrapper for string preferences in a private file named after the app-name string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import legendaryphotoeditor.lionphotoeditor.R;

public class PrefsStore {

	private static PrefsStore instance;
	private static Context appContext;
	public static String prefName;

	/**
	 * Every call replaces the stored context and file name, even when the instance already exists,
	 * so the most recent caller's context is used by all holders.
	 */
	public static PrefsStore getInstance(Context context) {
		appContext = context;
		prefName = appContext.getString(R.string.app_name);
		if (instance == null)
			instance = new PrefsStore();
		return instance;
	}

	/**
	 * Returns an empty string before any context is set, and also when the key is absent.
	 */
	public String getPref(String key) {
		String value = "";
		if (appContext != null) {
			SharedPreferences preferences = appContext.getSharedPreferences(
					prefName, appContext.MODE_PRIVATE);
			value = preferences.getString(key, "");
		}
		return value;
	}

	/**
	 * This throws if getInstance has never run, because appContext would still be null.
	 */
	public void putPref(String key, String value) {
		SharedPreferences preferences = appContext.getSharedPreferences(
				prefName, appContext.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

}
