/*
 * Wraps one SharedPreferences store, picked by a selector or passed in directly, and reads the
 * saved export folder from it.
 */
package app.card;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppPreferences {

	public final SharedPreferences prefs;

	/* 2 opens the licence clock store, any other value the app settings. */
	public AppPreferences(final Context context, final int which) {
		// Both stores open with mode 0, which is Context.MODE_PRIVATE.
		switch (which) {
		case 2:
			this.prefs = context.getSharedPreferences("licence_clock", 0);
			return;
		default:
			this.prefs = context.getSharedPreferences("settings", 0);
			return;
		}
	}

	/**
	 * Returns null when no folder has been saved; otherwise it parses the stored string as a Uri.
	 */
	public Uri getExportTreeUri() {
		final String s = this.prefs.getString("export_tree_uri", null);
		if (s != null) {
			return Uri.parse(s);
		}

		return null;
	}

	public AppPreferences(final SharedPreferences prefs) {
		this.prefs = prefs;
	}
}
