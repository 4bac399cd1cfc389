package com.qualatia.lwp19;

import android.view.View;

/**
 * A tap on the ad dialog's image: opens Awesome Land 2's store page.
 */
final class AwesomeLandImageClickListener implements View.OnClickListener {

	final LiveWallpaperServiceSettings settings;

	AwesomeLandImageClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	/**
	 * Opens the same page as the dialog button, so the image and the button act alike.
	 */
	public final void onClick(View v) {
		settings.openStorePage(settings.awesomeLandPackage);
	}
}
