/*
 * Fixed theme is turned on when it still reads unchecked, because the listener runs before the
 * value changes. That path disables double tap, swipe, clock sync and auto theme change, clears
 * the first two, and adds background to "Themecategory". Turning it off enables those four again
 * and removes background. Unlike the auto theme and clock sync listeners, this one never disables
 * background.
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class FixedThemeSwitchListener implements Preference.OnPreferenceChangeListener {
	FixedThemeSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
	    if (!this.settings.fixedTheme.isChecked())
	    {
	    	  this.settings.doubleTap.setEnabled(false);
	    	  this.settings.swipe.setEnabled(false);
	    	  this.settings.clockSync.setEnabled(false);
	    	  this.settings.autoThemeChange.setEnabled(false);
	    	  this.settings.doubleTap.setChecked(false);
	    	  this.settings.swipe.setChecked(false);

	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).addPreference(settings.background);

	    }
	    else
	    {
	    	this.settings.doubleTap.setEnabled(true);
	    	this.settings.swipe.setEnabled(true);
	    	this.settings.clockSync.setEnabled(true);
	    	this.settings.autoThemeChange.setEnabled(true);
	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).removePreference(settings.background);
	    }

	    
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
}
