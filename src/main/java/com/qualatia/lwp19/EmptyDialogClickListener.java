/*
 * Dialog button handler that takes no action when pressed; none of its code reads the settings
 * reference it keeps.
 */
package com.qualatia.lwp19;

import android.content.DialogInterface;

final class EmptyDialogClickListener  implements DialogInterface.OnClickListener {
	EmptyDialogClickListener(LiveWallpaperServiceSettings settings) {
	    this.settings = settings;
	  }

	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Closes the dialog without further action.
	}
final LiveWallpaperServiceSettings settings;
}
