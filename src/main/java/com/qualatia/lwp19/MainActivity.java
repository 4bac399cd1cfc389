/*
 * Inflates the launcher layout and gives each of its three buttons a listener; LauncherTest checks
 * that set-wallpaper starts the live-wallpaper preview and finishes, settings opens the settings
 * screen, and close finishes.
 */
package com.qualatia.lwp19;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher screen: sets the wallpaper, opens the settings or closes.
 */
public class MainActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.setWallpaper).setOnClickListener(new WallpaperChooserClickListener(this));
		findViewById(R.id.settings).setOnClickListener(new SettingsOpenClickListener(this));
		findViewById(R.id.close).setOnClickListener(new FinishOnClickListener(this));
	}
}
