/*
 * Robolectric tests of the launcher's three buttons: each test performs a click on one button,
 * then checks the next intent the activity started and whether the activity is finishing.
 */
package com.qualatia.lwp19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test gets a freshly created
	 * and resumed activity.
	 */
	private final MainActivity launcher = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void setWallpaperOpensThisWallpapersPreviewThenCloses() {
		launcher.findViewById(R.id.setWallpaper).performClick();

		// getNextStartedActivity pops the oldest unread started intent, so this reads the one the
		// click produced.
		Intent preview = shadowOf(launcher).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
		assertEquals(new ComponentName(launcher, LiveWallpaperService.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void settingsOpensTheSettingsScreenAndStays() {
		launcher.findViewById(R.id.settings).performClick();

		assertEquals(new ComponentName(launcher, LiveWallpaperServiceSettings.class),
				shadowOf(launcher).getNextStartedActivity().getComponent());
		assertFalse(launcher.isFinishing());
	}

	@Test
	public void closeFinishes() {
		launcher.findViewById(R.id.close).performClick();

		assertTrue(launcher.isFinishing());
	}
}
