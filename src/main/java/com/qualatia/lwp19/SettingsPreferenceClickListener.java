package com.qualatia.lwp19;

import android.preference.Preference;

final class SettingsPreferenceClickListener implements Preference.OnPreferenceClickListener {
	SettingsPreferenceClickListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }
	 /**
	  * Passes the click to the settings screen through access$000; returning true marks it
	  * handled.
	  */
	 public final boolean onPreferenceClick(Preference paramPreference)
	  {
		 LiveWallpaperServiceSettings.access$000(this.settings);
		  return true;
	  }
	final LiveWallpaperServiceSettings settings;
}
