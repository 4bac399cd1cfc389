package com.qualatia.lwp19;

import android.view.View;

/**
 * A tap on the ad image the settings screen keeps: opens HapiCuti's store page.
 */
final class PopupViewClickListener implements View.OnClickListener {

	final LiveWallpaperServiceSettings settings;

	PopupViewClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	/**
	 * Opens the same page as HapiCutiImageClickListener, read from the same field.
	 */
	public final void onClick(View v) {
		settings.openStorePage(settings.hapiCutiPackage);
	}
}
