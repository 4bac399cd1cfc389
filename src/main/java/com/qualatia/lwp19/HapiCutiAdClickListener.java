/*
 * Turns a click on the ad preference into a dialog showing a popup image under a title. A "Take me
 * there" button and a tap on the image each have their own listener, and both listeners are given
 * the settings activity.
 */
package com.qualatia.lwp19;

import android.app.AlertDialog;
import android.preference.Preference;
import android.widget.ImageView;

final class HapiCutiAdClickListener implements Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings settings;

	HapiCutiAdClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	
	
	public final boolean onPreferenceClick(Preference preference) {
		ImageView view = new ImageView(settings);
		view.setImageResource(R.drawable.hapicutipopupad);
		view.setClickable(true);

		AlertDialog.Builder builder = new AlertDialog.Builder(settings);
		builder.setTitle("HapiCuti");

		builder.setNegativeButton("Take me there", new HapiCutiDialogClickListener(settings));
		builder.setView(view);
		builder.show();
		// The image listener is set after show(), once the dialog exists. Returning true tells the
		// framework the click was consumed.
		view.setOnClickListener(new HapiCutiImageClickListener(settings));
		return true;
	}

}
