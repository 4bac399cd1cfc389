/*
 * Robolectric tests of the live wallpaper: each starts the service and one engine on a 600 by 1000
 * surface, then drives it through stored preferences, touch events, visibility and configuration
 * changes and main-looper time, and checks the background image list, sprite counts, camera bounds
 * and positions. Preferences are written with commit() on the main thread, so the service's change
 * listener has already run when the next assertion reads the result.
 */
package com.qualatia.lwp19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.andengine.c.c_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

	/**
	 * Robolectric builds a new application for each test, so each test starts with nothing stored.
	 */
	private final SharedPreferences preferences =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	/** The defaults of every setting, stored as the settings screen stores them when it opens. */
	private void storeDefaults() {
		// Must run before the test's own edits; values the test stores afterwards override these
		// defaults.
		PreferenceManager.setDefaultValues(RuntimeEnvironment.getApplication(), R.xml.wallpaper_settings, false);
	}

	/** Starts the wallpaper as Android does, shown on a surface. */
	private void start() {
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		// A null holder with format 0; the width and height give the portrait size the assertions
		// expect.
		engine.onSurfaceChanged(null, 0, 600, 1000);
		engine.onVisibilityChanged(true);
	}

	private void frames(double seconds) {
		// Idles the main looper over a span of time so frames falling due in it run; frames(1.1)
		// gives (long) 1100.0000000000002 = 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private String background() {
		// The last element of the list is treated as the current background; an empty list would
		// throw IndexOutOfBoundsException.
		List<String> images = service.backgroundTextureSource.k();
		return images.get(images.size() - 1);
	}

	/**
	 * Counts the entities whose k() is true; package-private and static so Start can print the
	 * same counts.
	 */
	static int shown(c_2[] entities) {
		int shown = 0;
		for (c_2 entity : entities) {
			shown += entity.k() ? 1 : 0;
		}
		return shown;
	}

	private void touch(int action, float x) {
		// A single-pointer event at height 500 with both times 0; only the action and x vary.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 500, 0));
	}

	private void swipe(float fromX, float toX) {
		touch(MotionEvent.ACTION_DOWN, fromX);
		touch(MotionEvent.ACTION_MOVE, toX);
		touch(MotionEvent.ACTION_UP, toX);
	}

	private void doubleTap() {
		// Only ACTION_UP events are sent, with no down or move between them.
		touch(MotionEvent.ACTION_UP, 300);
		touch(MotionEvent.ACTION_UP, 300);
	}

	@Test
	public void startsInPortraitWithEveningParticlesAndFourBirds() {
		start();

		org.andengine.b.a.a_2 camera = service.aY.c();
		assertEquals(600, camera.b() - camera.a(), 0);
		assertEquals(1000, camera.d() - camera.c(), 0);
		assertEquals("gfx/Evening.jpg", background());
		assertEquals(-200, service.backgroundSprite.a_(), 0);
		assertEquals(61, service.scene.n().length);
		assertEquals(50, shown(service.particleSprites));
		// Four of the ten bird sprites show by default, while BIRDCOUNT 3 below gives all ten and
		// 0 gives two, so the stored value is not the count itself.
		assertEquals(4, shown(service.birdSprites));
	}

	@Test
	@Config(qualifiers = "land")
	public void startsInLandscapeWithStoredSettings() {
		// Strings, as list preferences store them: BACKGROUND 9 is expected to give Goldennight.
		preferences.edit().putString("BACKGROUND", "9").putString("BIRDCOUNT", "3").commit();
		start();

		org.andengine.b.a.a_2 camera = service.aY.c();
		assertEquals(1000, camera.b() - camera.a(), 0);
		assertEquals(600, camera.d() - camera.c(), 0);
		assertEquals(-200, service.backgroundSprite.g(), 0);
		assertEquals("gfx/Goldennight.jpg", background());
		assertEquals(10, shown(service.birdSprites));
	}

	@Test
	public void aChangedSettingIsAppliedAtOnce() {
		start();

		// One commit carrying five changes; each must show in the lines that follow without any
		// frames passing.
		preferences.edit().putString("BACKGROUND", "10").putBoolean("PARTICLE_VISIBILITY", false)
				.putString("PARTICLE_TYPE", "6").putString("BIRDCOUNT", "0").putString("BIRDSPEED", "2").commit();

		assertEquals("gfx/PhantomSky.jpg", background());
		assertEquals(Arrays.asList("gfx/Dayparticle.png"), service.particleTextureSource.k());
		assertEquals(0, shown(service.particleSprites));
		// PARTICLE_TYPE 6 gives this pair of direction flags and the day particle texture.
		assertTrue(service.directionDiagonalC && !service.directionDown);
		assertEquals(2, shown(service.birdSprites));
		// BIRDSPEED 2 gives a speed of 3.0, so here too the stored value is not the speed itself.
		assertEquals(3.0f, service.birdSpeed, 0);

		// Turning birds off hides every bird whatever BIRDCOUNT holds.
		preferences.edit().putBoolean("BIRDS", false).commit();
		assertEquals(0, shown(service.birdSprites));
	}

	@Test
	public void swipeLeftGivesTheNextThemeAndRightThePrevious() {
		start();

		// A 100 px move to the left goes forward, from Evening to Dusk.
		swipe(500, 400);
		assertEquals("gfx/Dusk.jpg", background());

		// a tap after a swipe is no swipe
		touch(MotionEvent.ACTION_DOWN, 450);
		touch(MotionEvent.ACTION_UP, 450);
		assertEquals("gfx/Dusk.jpg", background());

		// Two 100 px moves to the right go back twice: Dusk, Evening, Afternoon.
		swipe(400, 500);
		swipe(500, 600);
		assertEquals("gfx/Afternoon.jpg", background());

		// 30 px or less, or 400 px or more, is no swipe
		swipe(500, 480);
		// A 450 px move is past the upper bound, so after both the background stays Afternoon.
		swipe(100, 550);
		assertEquals("gfx/Afternoon.jpg", background());
	}

	@Test
	public void doubleTapGivesTheNextThemeOnceItsWindowHasBuiltUp() {
		preferences.edit().putBoolean("DOUBLE_TAP", true).putBoolean("SWIPE", false).commit();
		start();

		// With double-tap on and swipe off, two ups in a row right after start already move
		// Evening to Dusk.
		touch(MotionEvent.ACTION_UP, 300);
		assertEquals("gfx/Evening.jpg", background());
		touch(MotionEvent.ACTION_UP, 300);
		assertEquals("gfx/Dusk.jpg", background());

		// Right after a double tap another does nothing until frame time passes, as frames(1)
		// below provides.
		doubleTap();
		assertEquals("gfx/Dusk.jpg", background());

		frames(1);
		doubleTap();
		assertEquals("gfx/Night.jpg", background());
	}

	@Test
	public void autoChangeGivesTheNextThemeOnceTheIntervalHasPassed() {
		preferences.edit().putBoolean("AUTO_THEME_CHANGE", true).putString("INTERVAL", "0").commit();
		start();

		// With INTERVAL 0, two seconds of frames are not enough to change the theme.
		frames(2);
		assertEquals("gfx/Evening.jpg", background());

		// Moves the timer start 30 s back instead of idling that long, so about 33 s appear
		// elapsed after the next 1.1 s of frames, which passes the limit that 2 s did not.
		service.timerStartMillis -= 30_000;
		frames(1.1);
		assertEquals("gfx/Dusk.jpg", background());
	}

	@Test
	public void clockSyncShowsTheHourBandsThemeAndChecksAgainOnResume() {
		// Stores every default first; the puts that follow override only these nine keys.
		storeDefaults();
		// the dawn band takes the whole day
		preferences.edit().putBoolean("CLOCK_SYNC", true).putString("DAWNSTART", "0")
				.putString("MORNINGSTART", "24").putString("NOONSTART", "24").putString("AFTERNOONSTART", "24")
				.putString("EVENINGSTART", "24").putString("DUSKSTART", "24").putString("NIGHTSTART", "24")
				.putString("MIDNIGHTSTART", "24").commit();
		start();
		assertEquals("gfx/Dawn.jpg", background());

		// A swipe under clock sync still moves on to Morning, and showing again keeps it while the
		// hour has not changed.
		swipe(500, 400);
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals("gfx/Morning.jpg", background());

		// the last check was in another hour
		service.currentHour = -1;
		// On showing again the stored hour no longer matches, so the band is looked up again and
		// Dawn returns.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertEquals("gfx/Dawn.jpg", background());
	}

	@Test
	public void winterThemesShowSnowAndCloudsWithoutParticlesBirdsOrGestures() {
		storeDefaults();
		preferences.edit().putBoolean("WINTERDAY", true).commit();
		start();

		assertEquals("gfx/WinterDay.jpg", background());
		List<c_2> attached = Arrays.asList(service.scene.n());
		// Snow and both clouds must be attached to the scene, while particles and birds show none.
		assertTrue(attached.containsAll(Arrays.asList(service.snowflakesSlow)));
		assertTrue(attached.containsAll(Arrays.asList(service.snowflakesFast)));
		assertTrue(attached.contains(service.cloud1Sprite) && attached.contains(service.cloud2Sprite));
		assertEquals(0, shown(service.particleSprites) + shown(service.birdSprites));
		// Swipes change nothing under a winter theme.
		swipe(500, 400);
		assertEquals("gfx/WinterDay.jpg", background());

		preferences.edit().putBoolean("WINTERDAY", false).putBoolean("WINTERNIGHT", true).commit();
		assertEquals("gfx/WinterNight.jpg", background());
		// Winter night keeps 77 entities attached beyond the 61 of a normal start.
		assertEquals(61 + 2 + 75, service.scene.n().length);

		// winter clock sync with winter night: the day band takes the whole day
		preferences.edit().putString("DAYSTART_WINTER", "0").putString("NIGHTSTART_WINTER", "24")
				.putBoolean("CLOCK_SYNC_WINTER", true).commit();
		// Winter clock sync overrides the chosen winter night: with the day band covering all 24
		// hours, the winter day image shows.
		assertEquals("gfx/WinterDay.jpg", background());

		preferences.edit().putBoolean("WINTERNIGHT", false).putBoolean("CLOCK_SYNC_WINTER", false).commit();
		// Leaving winter detaches the extra entities again and shows all 50 particles.
		assertEquals(61, service.scene.n().length);
		assertEquals(50, shown(service.particleSprites));
	}

	@Test
	public void turningTheScreenRescalesTheScene() {
		start();
		Configuration turned = new Configuration();

		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(turned);
		// 0.6 is 600/1000 and the second value is 1000/600, the ratios of the portrait surface's
		// two sides.
		assertEquals(0.6f, service.scene.l(), 1e-6);
		assertEquals(1000 / 600f, service.scene.m(), 1e-6);
		assertEquals(-200, service.backgroundSprite.g(), 0);

		turned.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(turned);
		// Back in portrait both values return to 1.
		assertEquals(1, service.scene.l(), 0);
		assertEquals(1, service.scene.m(), 0);
		assertEquals(-200, service.backgroundSprite.a_(), 0);
	}

	@Test
	public void particlesAndBirdsGoOnMovingAfterTheirPathsEnd() {
		start();
		// 25 s of frames is meant to outlast the first paths; each of the 60 sprites must then
		// still move over another half second.
		frames(25);

		float[][] before = positions();
		frames(0.5);
		float[][] after = positions();
		for (int i = 0; i < before.length; i++) {
			// Arrays.equals compares contents; if j() handed back the same array each time, before
			// and after would always match.
			assertFalse("sprite " + i, Arrays.equals(before[i], after[i]));
		}
	}

	private float[][] positions() {
		// 50 particle sprites, then 10 bird sprites: the array sizes this test assumes.
		float[][] positions = new float[60][];
		for (int i = 0; i < 50; i++) {
			positions[i] = service.particleSprites[i].j();
		}
		for (int i = 0; i < 10; i++) {
			positions[50 + i] = service.birdSprites[i].j();
		}
		return positions;
	}
}
