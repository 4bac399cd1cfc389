package com.qualatia.lwp19;

import android.preference.Preference;

final class GlowSwitchListener implements Preference.OnPreferenceChangeListener {
	GlowSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
	  {
	    // doubleTap is enabled only while swipe reads checked. The value read may be the old one
	    // if swipe is the preference being changed.
	    if (!this.settings.swipe.isChecked())
	    {
	    	  this.settings.doubleTap.setEnabled(false);
	    	  
	    }
	    else 
	    {
	    	  this.settings.doubleTap.setEnabled(true);
	    	  
	    }
	    
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
}
