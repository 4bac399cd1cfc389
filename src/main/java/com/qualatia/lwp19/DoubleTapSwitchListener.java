/*
 * Keeps swipe and double tap exclusive. isChecked() still gives the value from before this change,
 * so turning double tap on (read as unchecked) disables swipe, and turning it off enables swipe
 * again.
 */
package com.qualatia.lwp19;

import android.preference.Preference;

final class DoubleTapSwitchListener implements Preference.OnPreferenceChangeListener {
	DoubleTapSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
	    if (!this.settings.doubleTap.isChecked())
	    {
	    	  this.settings.swipe.setEnabled(false);
	    	  
	    }
	    else 
	    {
	    	  this.settings.swipe.setEnabled(true);
	    	  
	    }
	    
	    return true;
	  }

	final LiveWallpaperServiceSettings settings;
}
