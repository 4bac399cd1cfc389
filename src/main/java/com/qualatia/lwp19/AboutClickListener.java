package com.qualatia.lwp19;

import android.preference.Preference;

/**
 * Listener for the settings screen's about row, which opens the about dialog.
 */
final class AboutClickListener implements Preference.OnPreferenceClickListener {
	AboutClickListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }
	 /**
	  * Passes the click to the settings screen's about dialog; returning true marks it handled.
	  */
	 public final boolean onPreferenceClick(Preference preference)
	  {
		 this.settings.showAboutDialog();
		  return true;
	  }
	final LiveWallpaperServiceSettings settings;
}
