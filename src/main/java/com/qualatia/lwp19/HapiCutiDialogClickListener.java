package com.qualatia.lwp19;

import android.content.DialogInterface;

/**
 * The ad dialog's "Take me there" button: opens HapiCuti's store page.
 */
final class HapiCutiDialogClickListener implements DialogInterface.OnClickListener {

	final LiveWallpaperServiceSettings settings;

	HapiCutiDialogClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	/**
	 * Ignores which button fired; it always opens the store page of hapiCutiPackage.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		settings.openStorePage(settings.hapiCutiPackage);
	}
}
