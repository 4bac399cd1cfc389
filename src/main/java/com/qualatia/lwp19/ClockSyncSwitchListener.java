/*
 * Reacts to the clock sync switch, reading isChecked() before the new value is stored, so the
 * unchecked branch is the turning-on path. Turning it on disables interval, double tap, swipe,
 * background, auto theme change and fixed theme, clears double tap and swipe, and adds setTimeKey
 * to "Themecategory". Turning it off enables those six controls again and removes setTimeKey.
 * Double tap and swipe stay cleared.
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class ClockSyncSwitchListener implements Preference.OnPreferenceChangeListener {
	ClockSyncSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
	    if (!this.settings.clockSync.isChecked())
	    {
	    	  this.settings.interval.setEnabled(false);
	    	  this.settings.doubleTap.setEnabled(false);
	    	  this.settings.swipe.setEnabled(false);
	    	  this.settings.background.setEnabled(false);
	    	  this.settings.autoThemeChange.setEnabled(false);
	    	  this.settings.fixedTheme.setEnabled(false);
	    	// The group lookup below needs a preference keyed "Themecategory" that is a
	    	// PreferenceGroup; otherwise the cast or the call throws.
	    	this.settings.doubleTap.setChecked(false);
	    	this.settings.swipe.setChecked(false);

	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).addPreference(settings.setTimeKey);
	          // Enabled after being added, so the entry is usable whenever this branch shows it.
	          settings.setTimeKey.setEnabled(true);

	    }
	    else
	    {
	    	 this.settings.interval.setEnabled(true);
	    	  this.settings.doubleTap.setEnabled(true);
	    	  this.settings.swipe.setEnabled(true);
	    	  this.settings.background.setEnabled(true);
	    	  this.settings.autoThemeChange.setEnabled(true);
	    	  this.settings.fixedTheme.setEnabled(true);
	          ((PreferenceGroup)this.settings.findPreference("Themecategory")).removePreference(settings.setTimeKey);
	    }

	    
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
}
