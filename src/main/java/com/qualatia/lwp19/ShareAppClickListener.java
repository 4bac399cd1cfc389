/*
 * Turns a preference click into a plain-text share intent whose text is a store link to the app's
 * own package.
 */
package com.qualatia.lwp19;

import android.content.Intent;
import android.preference.Preference;

final class ShareAppClickListener implements 
Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings settings;

	ShareAppClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	public final boolean onPreferenceClick(Preference preference) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "Hey Check out this App");
		// The shared text is the Play Store details URL with settings.ownPackage appended after
		// "id=".
		share.putExtra(Intent.EXTRA_TEXT, 
				"https://play.google.com/store/apps/" + "details?id=" + settings.ownPackage);
		settings.startActivity(share);
		return true;
	}
}
