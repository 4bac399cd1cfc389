/*
 * Sends the user from MainActivity to the system live wallpaper picker, then closes MainActivity.
 * On API levels above 15 it asks for this package's LiveWallpaperService to be previewed directly
 * by component name. On older levels it opens the general chooser and shows a long toast telling
 * the user which entry to pick.
 */
package com.qualatia.lwp19;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

final class WallpaperChooserClickListener implements View.OnClickListener {
	WallpaperChooserClickListener(MainActivity activity) {
	    this.activity = activity;
	  }

	public void onClick(View v)
	  {
	    Intent localIntent1 = new Intent();
	    if (Build.VERSION.SDK_INT > 15)
	    {
	      // Newer systems can open the preview of this wallpaper directly
	      ComponentName localComponentName = new ComponentName(this.activity.getPackageName(), this.activity.getPackageName() + ".LiveWallpaperService");
	      // The component above expects a class named LiveWallpaperService directly in the app
	      // package; renaming or moving the service breaks this path.
	      localIntent1 = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
	      localIntent1.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", localComponentName);
	    }
	    else
	    {
	      // The 1 is Toast.LENGTH_LONG.
	      Toast localToast = Toast.makeText(this.activity, "Choose Awesome Land Pro from the list", 1);
	      localToast.show();
	      localIntent1.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
	    }
	    this.activity.startActivityForResult(localIntent1, 0);
	    this.activity.finish();
	  }
	
	final MainActivity activity;
}
