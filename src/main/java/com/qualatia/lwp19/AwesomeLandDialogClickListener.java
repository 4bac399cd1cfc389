package com.qualatia.lwp19;

import android.content.DialogInterface;

/**
 * The ad dialog's "Take me there" button: opens Awesome Land 2's store page.
 */
final class AwesomeLandDialogClickListener implements DialogInterface.OnClickListener {

	final LiveWallpaperServiceSettings settings;

	AwesomeLandDialogClickListener(LiveWallpaperServiceSettings settings){
		this.settings = settings;
	}

	/**
	 * The button index is ignored, so any button this listener is set on opens the same page.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		settings.openStorePage(settings.awesomeLandPackage);
	}
}
