/*
 * The launcher half reads the labels off every child of the set-wallpaper button's parent; the
 * wallpaper half creates an engine, gives it a 600 by 1000 surface, shows it, lets three seconds
 * of main-looper time pass, then prints the background image list and how many particle and bird
 * sprites show before hiding the engine and destroying the service.
 */
package com.qualatia.lwp19;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher and the wallpaper in Robolectric as Android would, and prints what
 * each shows. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
		// Every child of this parent is cast to Button, so any other view type there throws
		// ClassCastException.
		ViewGroup buttons = (ViewGroup) launcher.findViewById(R.id.setWallpaper).getParent();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			System.out.println("Launcher button: " + ((Button) buttons.getChildAt(i)).getText());
		}

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onSurfaceChanged(null, 0, 600, 1000);
		engine.onVisibilityChanged(true);
		// Frames are driven by main-looper time, as in WallpaperServiceTest's frames helper, so
		// idling advances the animation.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		System.out.println("Wallpaper background: " + service.backgroundTextureSource.k());
		System.out.println("Particles shown: " + WallpaperServiceTest.shown(service.particleSprites));
		System.out.println("Birds shown: " + WallpaperServiceTest.shown(service.birdSprites));
		engine.onVisibilityChanged(false);
		service.onDestroy();
	}
}
