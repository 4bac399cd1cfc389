package com.qualatia.lwp19;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens an e-mail to the address given in the about text.
 */
final class ContactDevClickListener implements Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings settings;

	ContactDevClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	public final boolean onPreferenceClick(Preference preference) {
		// Must match the address given in the about text; SettingsScreenTest checks this exact
		// URI.
		settings.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:dev@novaloom.example")));
		return true;
	}
}
