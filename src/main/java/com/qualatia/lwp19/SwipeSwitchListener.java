/*
 * Mirror of DoubleTapSwitchListener. Turning swipe on, which reads as unchecked because the value
 * has not changed yet, disables double tap; turning swipe off enables double tap again.
 */
package com.qualatia.lwp19;

import android.preference.Preference;

final class SwipeSwitchListener implements Preference.OnPreferenceChangeListener {
	SwipeSwitchListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	  {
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
