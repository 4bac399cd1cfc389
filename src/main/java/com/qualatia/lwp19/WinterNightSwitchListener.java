/*
 * Flipping winter night switches off the regular theme options while that option is turned on, and
 * switches them back on when it is turned off. On the turning-off path it unchecks
 * clockSyncWinter, removes both winter clock entries, and then has the settings screen run
 * updateCategories().
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class WinterNightSwitchListener implements Preference.OnPreferenceChangeListener {
	WinterNightSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
	    // Mirrors WinterDaySwitchListener with winterDay and winterNight swapped. While winterNight
	    // reads unchecked, the other theme controls and three categories are disabled and
	    // clockSyncWinter is added.
	    if (!this.settings.winterNight.isChecked())
	    {
	    	// With winter day disabled while winter night is being turned on, the user cannot
	    	// switch both winter options on at once.
	    	this.settings.winterDay.setEnabled(false);

	    	this.settings.fixedTheme.setEnabled(false);
	    	this.settings.background.setEnabled(false);
	    	this.settings.autoThemeChange.setEnabled(false);
	    	this.settings.interval.setEnabled(false);
	    	this.settings.clockSync.setEnabled(false);
	          // Each category key must exist; a null from findPreference makes this call throw.
	          this.settings.findPreference("Gesturecategory").setEnabled(false);
	          this.settings.findPreference("Particlecategory").setEnabled(false);
	    	  this.settings.findPreference("Birdcategory").setEnabled(false);

	          ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).addPreference(settings.clockSyncWinter);

	    }
	    else
	    {
	    	this.settings.winterDay.setEnabled(true);
	    	this.settings.fixedTheme.setEnabled(true);
	    	this.settings.background.setEnabled(true);
	    	this.settings.autoThemeChange.setEnabled(true);
	    	this.settings.interval.setEnabled(true);
	    	this.settings.clockSync.setEnabled(true);
	          this.settings.findPreference("Gesturecategory").setEnabled(true);
	          this.settings.findPreference("Particlecategory").setEnabled(true);
	    	  this.settings.findPreference("Birdcategory").setEnabled(true);
	    	  // Cleared before it is hidden, so the turning-on path later shows it unchecked.
	    	  this.settings.clockSyncWinter.setChecked(false);
	          ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).removePreference(settings.clockSyncWinter);
	          ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).removePreference(settings.setTimeKeyWinter);
	    		// Runs last, after every control is enabled again and both winter entries are
	    		// removed.
	    		this.settings.updateCategories();
	    }

	    
	    // Returning true accepts the change so the switch stores its new value.
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
	}
