package com.qualatia.lwp19;

import android.view.View;

/**
 * A tap on the ad dialog's image: opens HapiCuti's store page.
 */
final class HapiCutiImageClickListener implements View.OnClickListener {

	final LiveWallpaperServiceSettings settings;

	HapiCutiImageClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	/**
	 * Same target as the dialog button and the settings screen's popupView.
	 */
	public final void onClick(View v) {
		settings.openStorePage(settings.hapiCutiPackage);
	}
}
