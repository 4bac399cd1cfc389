package com.qualatia.lwp19;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens this app's store page, to rate it.
 */
final class RateClickListener implements Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings settings;

	RateClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	public final boolean onPreferenceClick(Preference preference) {
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
				"https://play.google.com/store/apps/" + "details?id=" + settings.ownPackage)));
		return true;
	}
}
