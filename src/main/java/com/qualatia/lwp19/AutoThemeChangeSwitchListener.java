/*
 * Keeps the theme controls consistent when the automatic theme change switch is flipped. The
 * listener runs before the new value is stored, so isChecked() still gives the old state, and the
 * unchecked branch is the path that turns the switch on. That path disables five controls, clears
 * double tap and swipe, and shows interval. The other path enables the five controls again and
 * hides interval.
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class AutoThemeChangeSwitchListener implements Preference.OnPreferenceChangeListener {
	AutoThemeChangeSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
	    if (!this.settings.autoThemeChange.isChecked())
	    {
	    	  this.settings.doubleTap.setEnabled(false);
	    	  this.settings.swipe.setEnabled(false);
	    	  this.settings.background.setEnabled(false);
	    	  this.settings.clockSync.setEnabled(false);
	    	  this.settings.fixedTheme.setEnabled(false);
	    	// The else branch does not re-check these two, so they stay off until the user turns
	    	// them on again.
	    	this.settings.doubleTap.setChecked(false);
	    	this.settings.swipe.setChecked(false);

	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).addPreference(settings.interval);

	    }
	    else
	    {
	    	  this.settings.doubleTap.setEnabled(true);
	    	  this.settings.swipe.setEnabled(true);
	    	  this.settings.background.setEnabled(true);
	    	  this.settings.clockSync.setEnabled(true);
	    	  this.settings.fixedTheme.setEnabled(true);
	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).removePreference(settings.interval);
	    }

	    
	    // Returning true lets the switch store its new value; false would reject the change.
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
}
