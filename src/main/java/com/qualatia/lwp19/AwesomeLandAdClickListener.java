/*
 * Handles a click on a settings preference by opening a dialog with a title, a popup image and one
 * "Take me there" button. The button and the image each get their own listener, and both listeners
 * receive the settings activity.
 */
package com.qualatia.lwp19;

import android.app.AlertDialog;
import android.preference.Preference;
import android.widget.ImageView;

final class AwesomeLandAdClickListener implements Preference.OnPreferenceClickListener {

	final LiveWallpaperServiceSettings settings;

	AwesomeLandAdClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	public final boolean onPreferenceClick(Preference preference) {
		ImageView view = new ImageView(settings);
		view.setImageResource(R.drawable.awesomeland2popupad);
		view.setClickable(true);

		AlertDialog.Builder builder = new AlertDialog.Builder(settings);
		builder.setTitle("Awesome Land 2 Pro Live wallpaper");

		builder.setNegativeButton("Take me there", new AwesomeLandDialogClickListener(settings));

		builder.setView(view);
		builder.show();
		
		// The image listener is attached after show(), while the dialog is already open. Returning
		// true marks the preference click as handled.
		view.setOnClickListener(new AwesomeLandImageClickListener(settings));
		return true;
	}
}
