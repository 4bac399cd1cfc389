/*
 * Sends the user to this app's own store page through the settings activity's openStorePage.
 */
package com.qualatia.lwp19;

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
		settings.openStorePage(settings.ownPackage);
		// Returning true reports the click as handled.
		return true;
	}
}
