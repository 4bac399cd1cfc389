/*
 * Button handler that opens the LiveWallpaperServiceSettings activity from MainActivity with an
 * explicit intent; unlike the wallpaper chooser handler, it leaves MainActivity open.
 */
package com.qualatia.lwp19;

import android.content.Intent;
import android.view.View;

final class SettingsOpenClickListener implements View.OnClickListener {
	SettingsOpenClickListener(MainActivity activity) {
	    this.activity = activity;
	  }
	@Override
	public void onClick(View v) {
	      Intent i = new Intent(activity, LiveWallpaperServiceSettings.class);
	      activity.startActivity(i);
	}
	final MainActivity activity;
}
