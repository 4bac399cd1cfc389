/*
 * Shows or hides the winter set-time screen when the winter clock-sync checkbox is toggled.
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class WinterClockSyncListener implements Preference.OnPreferenceChangeListener {

	final LiveWallpaperServiceSettings settings;

	WinterClockSyncListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}



	@Override
	public final boolean onPreferenceChange(Preference preference, 
			Object newValue) {

		// isChecked() still reports the old state here, so false means the box is being turned on
		// and the time screen is added. Returning true lets the new value be stored.
		if (!settings.clockSyncWinter.isChecked()){
			((PreferenceGroup) settings.findPreference("WinterThemecategory")).
			addPreference(settings.setTimeKeyWinter);
		}
		else {
			((PreferenceGroup) settings.findPreference("WinterThemecategory")).
			removePreference(settings.setTimeKeyWinter);
		}

		return true;
	}

}
