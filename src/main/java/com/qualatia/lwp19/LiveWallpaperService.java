/*
 * Drives an animated live wallpaper: one scene holds a background image, 50 drifting particles and
 * 10 birds, plus cloud and snowflake layers used only by the two winter themes. Shared preferences
 * are read into static fields by loadPreferences, and refreshSettings turns them into runtime
 * state: which theme is shown, clock or timer driven theme changes, particle direction, bird count
 * and speed, and swipe or double-tap input. Eleven regular themes form a cycle, tracked by one
 * active flag each; touch gestures, the interval timer and the hour checks in c() all move through
 * that cycle. The engine calls a() for options, then the resource, scene and populate callbacks in
 * turn; populateScene applies the saved settings last, once every sprite exists.
 */
package com.qualatia.lwp19;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.andengine.c.d.a_2;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * The six texture sources are created once when resources load; theme changes load new images
	 * into these same sources instead of building new ones.
	 */
	org.andengine.opengl.c.a.a.a_2 backgroundTextureSource;
	org.andengine.opengl.c.a.a.a_2 particleTextureSource;
	org.andengine.opengl.c.a.a.a_2 birdTextureSource;
	org.andengine.opengl.c.a.a.a_2 cloud1TextureSource;
	org.andengine.opengl.c.a.a.a_2 cloud2TextureSource;
	org.andengine.opengl.c.a.a.a_2 snowTextureSource;

	/**
	 * eveningBackgroundTexture stays the background sprite's region for every theme, because later
	 * images go into the same source, so centerBackground reads its size whatever theme is
	 * showing.
	 */
	org.andengine.opengl.c.c.c birdTexture;
	org.andengine.opengl.c.c.b eveningParticleTexture;
	org.andengine.opengl.c.c.b eveningBackgroundTexture;
	org.andengine.opengl.c.c.b snowParticleTexture;
	org.andengine.opengl.c.c.b cloud1Texture;
	org.andengine.opengl.c.c.b cloud2Texture;


	org.andengine.c.d.e backgroundSprite;

	/**
	 * The array sizes (50 slow, 25 fast, 50 particles) must match the fixed loop bounds in
	 * createSnowflakes, detachFlakes, populateScene and refreshSettings.
	 */
	org.andengine.c.d.e[] snowflakesSlow = new org.andengine.c.d.e[50];
	org.andengine.c.d.e[] snowflakesFast = new org.andengine.c.d.e[25];
	org.andengine.c.d.e[] particleSprites = new org.andengine.c.d.e[50];
	org.andengine.c.d.e cloud1Sprite;
	org.andengine.c.d.e cloud2Sprite;
	a_2[] birdSprites = new a_2[10];

	/**
	 * Filled per index in populateScene; each particle and bird movement ends in the modifier
	 * stored at its own index.
	 */
	org.andengine.c.a.e[] particleModifiers = new org.andengine.c.a.e[50];
	org.andengine.c.a.e[] birdModifiers  = new org.andengine.c.a.e[10];

	org.andengine.c.b.e scene = null;

	private org.andengine.b.a.a_2 camera;

	/**
	 * Logical scene size in scene units, not pixels: a() builds a 1000 x 600 camera in landscape
	 * and 600 x 1000 in portrait, and the particle and snow paths use longEdge for both axes.
	 */
	private static float longEdge = 1000.0F;  
	private static float shortEdge = 600.0F;    
    /**
     * Set once in a() from the screen size at start and left unchanged; onConfigurationChanged
     * compares later orientations against it.
     */
    private static int orientationMode = 0; // portrait -> 0, landscape -> 1 (default = 0 -> portrait)

	long lastTapInterval ;
	float swipeDeltaX;
	float touchX;
	float touchDownX;
	/**
	 * These static settings keep their defaults only until loadPreferences runs, which reads every
	 * one of them; a missing string key then reads as "NULL", which matches none of the string
	 * comparisons below.
	 */
	public static boolean adEnabled = true;
	public static String backgroundSetting="4";
	public static String intervalSetting="0";
	public static String birdSpeedSetting="1";
	public static String birdCountSetting="1";
	public static String particleTypeSetting="0";
	public static String dawnStartSetting="4";
	public static String morningStartSetting="7";	
	public static String noonStartSetting="11";
	public static String afternoonStartSetting="14";
	public static String eveningStartSetting="17";
	public static String duskStartSetting="18";
	public static String nightStartSetting="20";
	public static String midnightStartSetting="22";
	public static String nightWinterStartSetting="19";
	public static String dayWinterStartSetting="4";
	public static boolean particleVisible=true;
	public static boolean doubleTapEnabled=false;
	public static boolean swipeEnabled=true;
	public static boolean birdsEnabled=true;
	public static boolean clockSync = false;
	public static boolean autoThemeChange = false;
	public static boolean fixedTheme = false;
	public static boolean winterDay = false;
	public static boolean winterNight = false;
	public static boolean clockSyncWinter = false;


	int screenWidth;
	int screenHeight;

	SharedPreferences preferences;

	// extra time added to each bird animation frame
	long birdFrameDuration;  

	boolean scenePending = true;

	boolean landscapeMode = false;
	boolean portraitMode = false;

	// timer driving the automatic background change
	org.andengine.b.b.b.b timerHandler;
	// the period (seconds) of each background change
	int timerElapsed = 0;

	// is the timer on?
	boolean timerRunning = false;

	// time the automatic change timer was started
	long timerStartMillis;

	// base flight duration of the birds
	float birdSpeed = 5.0f;

	// particle movement direction
	boolean directionDown = true;
	boolean directionUp = false;
	boolean directionRight = false;
	boolean directionLeft = false;
	boolean directionDiagonalA = false;
	boolean directionDiagonalB = false;
	boolean directionDiagonalC = false;


	Time currentTime = new Time();

	// default values for auto theme backgrounds
	int dawnHour = 4;
	int morningHour = 7;
	int noonHour = 11;
	int afternoonHour = 14;
	int eveningHour = 17;
	int duskHour = 18;
	int nightHour = 20;
	int midnightHour = 22;
	int dayWinterHour = 4;
	int nightWinterHour = 19;

	/**
	 * Shared by updateTimeTheme and updateWinterClockTheme; a theme is applied only when the hour
	 * read now differs from previousHour.
	 */
	int currentHour;
	int previousHour;

	/**
	 * Set by refreshSettings before a clock update so that update applies a theme at once rather
	 * than waiting for the hour to change.
	 */
	boolean clockJustEnabled = false;

	boolean dawnActive = false;
	boolean morningActive = false;
	boolean dayActive= false;
	boolean afternoonActive = false;
	/**
	 * Starts true because resource loading puts Evening.jpg on screen and backgroundSetting
	 * defaults to "4", so the swipe and timer cycles start from the evening theme.
	 */
	boolean eveningActive = true;

	boolean duskActive = false;
	boolean nightActive = false;
	boolean midnightActive = false;
	boolean miracleNightActive = false;
	boolean goldenNightActive = false;
	boolean phantomSkyActive = false;

	// swipe and tap behaviour
	float doubleTapWindow = 1.5f;
	long lastTapTime = 0L;
	/**
	 * Used both to pair two releases into a double tap and in the swipe release check; 300 ms
	 * means two releases 250 ms apart count as a double tap, while 350 ms apart do not.
	 */
	long doubleTapTimeout = 300L;
	/**
	 * refreshSettings sets both modes from the swipe and double-tap preferences, and double tap
	 * wins when both are on.
	 */
	boolean doubleTapMode = false;
	boolean swipeMode = true;



	/**
	 * Every theme method follows the same order: pass false to the background sprite's a, reset
	 * both texture sources, load the background and particle images into them, pass true, then
	 * clear all theme flags and set just this theme's flag. Clearing first keeps exactly one flag
	 * set after any theme call.
	 */
	private void applyDayTheme() {

		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Day.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Dayparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		// Writing the code back keeps backgroundSetting matching the theme on screen, so a later
		// applyBackgroundSetting redraws the same theme.
		backgroundSetting="2";
		dayActive=true;
	}

	/**
	 * Same steps as applyDayTheme with code "3"; the afternoon theme pairs its background with the
	 * evening particle image.
	 */
	private void applyAfternoonTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Afternoon.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="3";
		afternoonActive=true;

	}



	private void applyEveningTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Evening.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="4";
		eveningActive=true;

	}

	private void applyDuskTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Dusk.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="5";
		duskActive=true;
	}


	private void applyNightTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Night.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="6";
		nightActive=true;
	}

	/**
	 * Midnight is the only theme besides dawn that loads the night particle image.
	 */
	private void applyMidnightTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Midnight.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Nightparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="7";
		midnightActive=true;
	}


	private void applyMiracleNightTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Miraclenight.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="8";
		miracleNightActive=true;
	}


	private void applyGoldenNightTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Goldennight.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="9";
		goldenNightActive=true;
	}

	/**
	 * Code "10" is the last theme in the cycle; applyNextTheme wraps from here to dawn.
	 */
	private void applyPhantomSkyTheme() {
		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "PhantomSky.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Dayparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="10";
		phantomSkyActive=true;
	}


	/**
	 * Maps codes "0" to "10" onto the eleven theme methods; any other value, such as "NULL" from a
	 * missing preference, matches no branch and leaves the current theme as it is.
	 */
	private void applyBackgroundSetting() {

		if (backgroundSetting.equals("0")) {
			applyDawnTheme();
		}

		else if (backgroundSetting.equals("1")){
			applyMorningTheme();
		}

		else if (backgroundSetting.equals("2")){
			applyDayTheme();
		}

		else if (backgroundSetting.equals("3")){
			applyAfternoonTheme();
		}

		else if (backgroundSetting.equals("4")){
			applyEveningTheme();
		}

		else if (backgroundSetting.equals("5")){
			applyDuskTheme();
		}

		else if (backgroundSetting.equals("6")){
			applyNightTheme();
		}

		else if (backgroundSetting.equals("7")){
			applyMidnightTheme();
		}

		else if (backgroundSetting.equals("8")){
			applyMiracleNightTheme();
		}

		else if (backgroundSetting.equals("9")){
			applyGoldenNightTheme();
		}

		else if (backgroundSetting.equals("10")){
			applyPhantomSkyTheme();
		}



	}


	/**
	 * Turns the ten start-hour strings into ints for the clock updaters. A key missing from
	 * preferences leaves the string "NULL", and Integer.parseInt then throws
	 * NumberFormatException, so refreshSettings calls this only when a clock mode is on.
	 */
	private void parseTimeSettings() {

		dawnHour = Integer.parseInt(dawnStartSetting);
		morningHour = Integer.parseInt(morningStartSetting);
		noonHour = Integer.parseInt(noonStartSetting);
		afternoonHour = Integer.parseInt(afternoonStartSetting);
		eveningHour = Integer.parseInt(eveningStartSetting);
		duskHour = Integer.parseInt(duskStartSetting);
		nightHour = Integer.parseInt(nightStartSetting);
		midnightHour = Integer.parseInt(midnightStartSetting);
		dayWinterHour = Integer.parseInt(dayWinterStartSetting);
		nightWinterHour = Integer.parseInt(nightWinterStartSetting);

	}



	/**
	 * Copies every preference into the static settings; refreshSettings must run afterward for the
	 * values to reach the scene.
	 */
	private void loadPreferences() {
		
		winterDay = preferences.getBoolean("WINTERDAY", false);
		winterNight = preferences.getBoolean("WINTERNIGHT", false);
		fixedTheme = preferences.getBoolean("FIXED_THEME", false);
		// String settings fall back to "NULL" where missing, except bird speed and count, which
		// fall back to "1".
		backgroundSetting = preferences.getString("BACKGROUND", "NULL");
		autoThemeChange = preferences.getBoolean("AUTO_THEME_CHANGE", false);
		intervalSetting = preferences.getString("INTERVAL", "NULL");
		clockSync = preferences.getBoolean("CLOCK_SYNC", false);
		clockSyncWinter = preferences.getBoolean("CLOCK_SYNC_WINTER", false);

		dawnStartSetting = preferences.getString("DAWNSTART", "NULL");
		morningStartSetting = preferences.getString("MORNINGSTART", "NULL");
		noonStartSetting = preferences.getString("NOONSTART", "NULL");
		afternoonStartSetting = preferences.getString("AFTERNOONSTART", "NULL");
		eveningStartSetting = preferences.getString("EVENINGSTART", "NULL");
		duskStartSetting = preferences.getString("DUSKSTART", "NULL");
		nightStartSetting = preferences.getString("NIGHTSTART", "NULL");
		midnightStartSetting = preferences.getString("MIDNIGHTSTART", "NULL");
		nightWinterStartSetting = preferences.getString("NIGHTSTART_WINTER", "NULL");
		dayWinterStartSetting = preferences.getString("DAYSTART_WINTER", "NULL");

		doubleTapEnabled = preferences.getBoolean("DOUBLE_TAP", false);
		swipeEnabled = preferences.getBoolean("SWIPE", true);
		particleVisible = preferences.getBoolean("PARTICLE_VISIBILITY", true);
		particleTypeSetting = preferences.getString("PARTICLE_TYPE", "NULL");
		birdSpeedSetting = preferences.getString("BIRDSPEED", "1");
		birdCountSetting = preferences.getString("BIRDCOUNT", "1");
		birdsEnabled = preferences.getBoolean("BIRDS", true);
	
	}


	/**
	 * Any preference change reloads all settings and reapplies them in full, not only the changed
	 * key.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		loadPreferences();
		refreshSettings();

	}


	/**
	 * Forcing the clock, timer, fixed-theme, input, particle and bird flags to false here makes
	 * the rest of refreshSettings skip the regular clock update, stop the theme timer and hide
	 * particles and birds. Only the static fields change; the next loadPreferences reads the
	 * stored values back.
	 */
	private void applyWinterDayTheme() {

		clockSync = false;
		autoThemeChange = false;
		fixedTheme = false;

		doubleTapEnabled = false;
		swipeEnabled = false;
		particleVisible = false;
		birdsEnabled = false;

		backgroundSprite.a(false);
		// Only the background source is reset here; the particle source is left as it is because
		// winter themes hide the particles.
		backgroundTextureSource.a(1000, 1000);
		backgroundTextureSource.l();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "WinterDay.jpg");
		backgroundSprite.a(true);
		// Each call creates new cloud and snowflake sprites, so callers run detachFlakes first to
		// take the earlier set off the scene.
		createClouds();
		createSnowflakes();
	}

	/**
	 * Same as applyWinterDayTheme except for the image.
	 */
	private void applyWinterNightTheme() {

		clockSync = false;
		autoThemeChange = false;
		fixedTheme = false;

		doubleTapEnabled = false;
		swipeEnabled = false;
		particleVisible = false;
		birdsEnabled = false;

		backgroundSprite.a(false);
		backgroundTextureSource.a(1000, 1000);
		backgroundTextureSource.l();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "WinterNight.jpg");
		backgroundSprite.a(true);
		createClouds();
		createSnowflakes();
	}


	/**
	 * Applies the loaded settings in a fixed order: theme choice (winter or regular), clock or
	 * timer driven changes, input mode, particle visibility, birds, particle direction, bird count
	 * and bird speed. Needs the scene, particles and birds to exist, so it runs only from the end
	 * of populateScene and from preference changes.
	 */
	private void refreshSettings() {




		if (winterDay || winterNight) {

			// With winter clock sync, either winter option follows the clock.
			if ((winterDay || winterNight ) && clockSyncWinter) {
				// winter theme follows the clock


				clockJustEnabled = true;	
				parseTimeSettings();
				// Because clockJustEnabled is set just before, this call applies a winter theme
				// for the current hour straight away.
				updateWinterClockTheme();

			}

			else {


				// When both winter options are on without clock sync, night takes precedence over
				// day.
				if (winterNight) {

					detachFlakes();
					applyWinterNightTheme();

				}

				else if (winterDay) {

					detachFlakes();
					applyWinterDayTheme();

				}
			}
		}


		else if (winterDay || winterNight) {

			return;
		}


		else {

			// Regular themes remove any clouds and snowflakes left from an earlier winter theme.
			applyBackgroundSetting();
			detachFlakes();

		}




	
		// clockSync may already be false here if a winter theme just forced it off.
		if (clockSync) {

			clockJustEnabled = true;

			parseTimeSettings();
			updateTimeTheme();

		}


		if (!clockSync) {

			// Recording timerStartMillis and calling startTimer restarts the interval from now on
			// every refresh.
			if (autoThemeChange) {

				timerRunning = true;
				timerStartMillis = System.currentTimeMillis();
				startTimer();
			}

			if (!autoThemeChange) {

				timerRunning = false;
				// Passes the current timer handler to scene.b, the same call startTimer makes
				// before replacing it.
				scene.b(timerHandler);

			}

			// With fixedTheme on, the stored background code is applied again after any timer
			// setup.
			if (fixedTheme) {

				applyBackgroundSetting(); }
		}



		if (!clockSync || !autoThemeChange || !fixedTheme) {

			// The swipe block runs first and the double-tap block second, so with both enabled the
			// result is doubleTapMode true and swipeMode false; with both off, neither mode is
			// active.
			if (swipeEnabled) {

				swipeMode = true;
				doubleTapMode = false;
			}


			else if (!swipeEnabled) {

				swipeMode = false;
			}

			if (doubleTapEnabled) {

				doubleTapMode = true;
				swipeMode = false;
			}

			else if (!doubleTapEnabled) {

				doubleTapMode = false;

			}

		}

		// Covers all 50 particle sprites built in a(scene callback), each with the same a(boolean)
		// call.
		if (!particleVisible) {

			for (int i = 0; i < 50; i++) {

				particleSprites[i].a(false);

			}
		}

		else if (particleVisible) {

			for (int i = 0; i < 50; i++) {

				particleSprites[i].a(true);

			}
		}


		// All ten birds get a(true) first so that the bird count block below can then switch a
		// prefix of the array back off.
		if (birdsEnabled) {

			for (int i = 0; i < 10; i++) {

				birdSprites[i].a(true);

			}
		}

		if (!birdsEnabled) {

			for (int i = 0; i < 10; i++) {

				birdSprites[i].a(false);

			}
		}


		// Exactly one direction flag ends up true for codes "0" to "6"; other values leave the
		// flags as they were. populateScene reads these flags before its own refreshSettings call,
		// so the particle paths built there use the values held at that time.
		if (particleTypeSetting.equals("0")) {
			directionDown = true;
			directionUp = false;
			directionRight = false;
			directionLeft = false;
			directionDiagonalA = false;
			directionDiagonalB = false;
			directionDiagonalC = false;
		}

		else if (particleTypeSetting.equals("1")) {
			directionDown = false;
			directionUp = true;
			directionRight = false;
			directionLeft = false;
			directionDiagonalA = false;
			directionDiagonalB = false;
			directionDiagonalC = false;
		}

		else if (particleTypeSetting.equals("2")) {

			directionDown = false;
			directionUp = false;
			directionRight = true;
			directionLeft = false;
			directionDiagonalA = false;
			directionDiagonalB = false;
			directionDiagonalC = false;


		}
		else if (particleTypeSetting.equals("3")) {
			directionDown = false;
			directionUp = false;
			directionRight = false;
			directionLeft = true;
			directionDiagonalA = false;
			directionDiagonalB = false;
			directionDiagonalC = false;
		}

		else if (particleTypeSetting.equals("4")) {

			directionDown = false;
			directionUp = false;
			directionRight = false;
			directionLeft = false;
			directionDiagonalA = true;
			directionDiagonalB = false;
			directionDiagonalC = false;


		}

		else if (particleTypeSetting.equals("5")) {
			directionDown = false;
			directionUp = false;
			directionRight = false;
			directionLeft = false;
			directionDiagonalA = false;
			directionDiagonalB = true;
			directionDiagonalC = false;
		}

		else if (particleTypeSetting.equals("6")) {
			directionDown = false;
			directionUp = false;
			directionRight = false;
			directionLeft = false;
			directionDiagonalA = false;
			directionDiagonalB = false;
			directionDiagonalC = true;
		}

		// Runs after the enable loop and overrides it from index 0: "0" leaves birds 8 and 9 (2
		// birds), "1" leaves 4, "2" leaves 6; any other code leaves all 10 as set above.
		if (birdCountSetting.equals("0")) {

			for (int i = 0; i < 8; i++) {
				birdSprites[i].a(false);
			}
		}

		else if (birdCountSetting.equals("1")) {

			for (int i = 0; i < 6; i++) {
				birdSprites[i].a(false);
			}
		}

		else if (birdCountSetting.equals("2")) {

			for (int i = 0; i < 4; i++) {
				birdSprites[i].a(false);
			}
		}



		// Larger values give a larger base duration: "0" gives 8, "1" gives 5, "2" gives 3.
		// populateScene reads birdSpeed before its refreshSettings call, so its bird modifiers
		// take the value held at that moment.
		if (birdSpeedSetting.equals("0")) {

			birdSpeed = 8.0f;


		}

		else if (birdSpeedSetting.equals("1")) {

			birdSpeed = 5.0f;


		}

		else if (birdSpeedSetting.equals("2")) {

			birdSpeed = 3.0f;


		}






	}



	/////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public final org.andengine.b.c.b a() {

		// get current screen orientation

		final DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
		// These pixel sizes only decide orientation below; the scene itself uses longEdge and
		// shortEdge.
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		// get application settings
		preferences = PreferenceManager.getDefaultSharedPreferences(this);


		// Registering here means any later preference edit calls onSharedPreferenceChanged on this
		// service.
		preferences.registerOnSharedPreferenceChangeListener(this);

		// switch resolution based on screen orientation 

		org.andengine.b.c.b engineOptions = null;

		// A square screen (width equal to height) takes the portrait branch.
		if (screenWidth > screenHeight) {
			//if landscape,  landscapeMode = true

			orientationMode = 1;
			landscapeMode = true;
			camera = new org.andengine.b.a.a_2(longEdge,shortEdge);
			engineOptions = new org.andengine.b.c.b(org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.c(longEdge, shortEdge), camera);
			engineOptions.e().c();


		} else {
			//if portrait,  portraitMode = true

			orientationMode = 0;
			portraitMode = true;
			camera = new org.andengine.b.a.a_2(shortEdge, longEdge);
			engineOptions = new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.c(shortEdge, longEdge), camera);
			engineOptions.e().c();
		}

		return engineOptions;


	}

	@Override
	protected final void a(MotionEvent pMotionEvent)
	{

		// if double tap mode is on
		if(doubleTapMode) {

			// Double-tap handling reacts only to ACTION_UP; presses and moves pass through to the
			// swipe checks below.
			switch(pMotionEvent.getAction())
			{
			case MotionEvent.ACTION_UP:

				// The interval is measured from the previous release, or from the last ACTION_DOWN
				// when swipe mode also recorded lastTapTime.
				long tapInterval = System.currentTimeMillis() - lastTapTime;

				lastTapTime = System.currentTimeMillis();

				// second tap within the timeout
				if (tapInterval <= doubleTapTimeout) {

					// A double tap changes the theme only while doubleTapWindow is above 0.8; it
					// starts at 1.5 and is zeroed here after each double tap.
					if (doubleTapWindow > 0.8) {

						applyNextTheme();
					}
					// empty tapWindow and reset the tap time
					doubleTapWindow = 0;
					// Resetting lastTapTime to 0 makes the next release's interval huge, so a
					// third quick tap cannot pair with the second.
					lastTapTime = 0;


				}	

				break;
			}
		}


		// if swipe mode is on
		
		
		if(pMotionEvent.getAction() == MotionEvent.ACTION_DOWN && swipeMode)
		{

			// The press point is the reference for the swipe distance measured on each move.
			touchDownX = pMotionEvent.getX();

			lastTapTime = System.currentTimeMillis();

		}
		
		if(pMotionEvent.getAction() == MotionEvent.ACTION_MOVE && swipeMode)
		{

			touchX = pMotionEvent.getX();
			// Only the last move before release counts: pressing at x = 500 and moving to 650
			// gives a delta of 150, which falls in the 30 to 400 window for a right swipe.
			swipeDeltaX = touchX - touchDownX;

		}
		
		if(pMotionEvent.getAction() == MotionEvent.ACTION_UP && swipeMode)
		{

			if (lastTapInterval <= doubleTapTimeout ) {

				// swipe right: previous theme
				if ((touchX > touchDownX) && (swipeDeltaX < 400.0f) && (swipeDeltaX > 30.0f) ) {


					// A right swipe steps back through the cycle, wrapping from dawn to phantom
					// sky; if no flag is set, nothing happens.
					if (dawnActive) {

						applyPhantomSkyTheme();
					}

					else if (morningActive) {

						applyDawnTheme();
					}

					else if (dayActive) {

						applyMorningTheme();
					}
					else if (afternoonActive) {

						applyDayTheme();
					}

					else if (eveningActive) {

						applyAfternoonTheme();
					}

					else if (duskActive) {

						applyEveningTheme();
					}

					else if (nightActive) {

						applyDuskTheme();
					}

					else if (midnightActive) {

						applyNightTheme();
					}

					else if (miracleNightActive) {

						applyMidnightTheme();
					}

					else if (goldenNightActive) {

						applyMiracleNightTheme();	
					}

					else if (phantomSkyActive) {

						applyGoldenNightTheme();
					}

				}


				// swipe left: next theme
				if ((touchX < touchDownX) && (swipeDeltaX > -400) && (swipeDeltaX < -30) ) {
					
					// A left swipe of 30 to 400 units, for example from 600 to 450 (delta -150),
					// advances to the next theme.
					applyNextTheme();
				

				}

				// This clears the delta and sets the next drag's start point to where the last one
				// ended, so a release with no move in between gives no theme change.
				swipeDeltaX = 0;
				touchDownX = touchX;
				lastTapTime = 0;

			}

		}


	}

	

	/**
	 * Load all the resources
	 */
	@Override
	public final void a(final org.andengine.ui.b pOnCreateResourcesCallback) {

		// The texture file names used below are passed as bare names after this call with "gfx/".
		org.andengine.opengl.c.a.a.b.a("gfx/");

		// Each source's size in the constructor matches the size passed to its a(width, height)
		// call below and in resetBackgroundTextures and the winter themes.
		backgroundTextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 1000, 1000, org.andengine.opengl.c.f.b);
		particleTextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 25, 25, org.andengine.opengl.c.f.b);
		birdTextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 200, 50, org.andengine.opengl.c.f.b);
		snowTextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 25, 25, org.andengine.opengl.c.f.b);
		cloud1TextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 200, 100, org.andengine.opengl.c.f.b);
		cloud2TextureSource = new org.andengine.opengl.c.a.a.a_2(j(), 200, 100, org.andengine.opengl.c.f.b);


		backgroundTextureSource.a(1000, 1000);
		particleTextureSource.a(25, 25);
		birdTextureSource.a(200, 50);
		snowTextureSource.a(25, 25);
		cloud1TextureSource.a(200, 100);
		cloud2TextureSource.a(200, 100);

		// Evening is the starting theme, matching eveningActive and the default background code
		// "4".
		eveningBackgroundTexture = org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Evening.jpg");
		eveningParticleTexture = org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");

		// load bird sprites
		birdTexture = org.andengine.opengl.c.a.a.b.b(birdTextureSource, this, "bird.png");
		snowParticleTexture = org.andengine.opengl.c.a.a.b.a(snowTextureSource, this, "Snowparticle.png");
		cloud1Texture = org.andengine.opengl.c.a.a.b.a(cloud1TextureSource, this, "Cloud1.png");
		cloud2Texture = org.andengine.opengl.c.a.a.b.a(cloud2TextureSource, this, "Cloud2.png");

		// Every source is set up before the callback is invoked.
		backgroundTextureSource.j();
		particleTextureSource.j();
		birdTextureSource.j();
		cloud1TextureSource.j();
		cloud2TextureSource.j();
		snowTextureSource.j();

		pOnCreateResourcesCallback.a();

	}




	@Override
	public final void a(final org.andengine.ui.c pOnCreateSceneCallback)
	{

		// Passes a new TimeAccumulator holding this service to aY before the scene is created.
		aY.a(new TimeAccumulator(this));

		scene = new org.andengine.c.b.e();

		// The background sprite starts at (0, 0); centerBackground moves it once the layout is
		// known.
		this.backgroundSprite = new org.andengine.c.d.e(0, 0, this.eveningBackgroundTexture, this.i());

		final org.andengine.c.d.a.e particleSpriteBatch = new org.andengine.c.d.a.e(i(), org.andengine.opengl.d.a_2.STATIC, org.andengine.c.d.e.E);

		// random extra frame time for the bird animation
		birdFrameDuration = (long) (Math.random() * 50L);

		// All 50 particles share one sprite batch and the evening particle texture region.
		for (int i = 0; i < 50; i++) {
			particleSprites[i] = new org.andengine.c.d.e(0, 0, this.eveningParticleTexture, particleSpriteBatch);
		}

		for (int i = 0; i < 10; i++) {
			this.birdSprites[i] = new a_2(this.birdTexture, this.i());
			// All ten birds use one birdFrameDuration drawn once, so each of the six frames lasts
			// 50 to 99 ms, identical for every bird; the durations pair with frame indices 0, 1,
			// 2, 3, 2, 1.
			this.birdSprites[i].a(new long[]{birdFrameDuration + 50L, birdFrameDuration + 50L, birdFrameDuration + 50L, birdFrameDuration + 50L, birdFrameDuration + 50L, birdFrameDuration + 50L}, new int[]{0, 1, 2, 3, 2, 1});

		}

		// Birds 0 to 5 get a(false), the same call refreshSettings uses to hide birds, leaving
		// four at start, which matches the default bird count code "1".
		for (int j = 0; j < 6; j++) {
			this.birdSprites[j].a(false);
		}

		pOnCreateSceneCallback.a(scene);
	}

	@Override
	public final void a(final org.andengine.ui.d pOnPopulateSceneCallback) {


		// orientationMode is only ever 0 or 1, so exactly one branch runs and populateScene is
		// called once.
		if (orientationMode == 1) {
			setLandscapeLayout();
			populateScene();

		}

		if (orientationMode == 0) {
			setPortraitLayout();
			populateScene();
		}

		pOnPopulateSceneCallback.a();


	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Switches to the next theme once the selected interval is reached and restarts the timer.
	 */
	public final void b() {
		// Interval codes "0" to "4" stand for 30, 60, 300, 1800 and 3600 seconds. Each call sets
		// timerElapsed to the chosen period, so the first call after start only primes it and each
		// later call advances the theme. Example with "0": timerElapsed 0 fails the 30 check, then
		// becomes 30; the next call passes and calls applyNextTheme.
		if (intervalSetting.equals("0")) {
			timerRunning = true;

			if (timerElapsed >= 30) {

				applyNextTheme();
				timerStartMillis = System.currentTimeMillis();
			}

			// Stored after the check, which is why the theme change starts only from the second
			// call.
			timerElapsed = 30;
		} else if (intervalSetting.equals("1")) {
			timerRunning = true;

			if (timerElapsed >= 60) {

				applyNextTheme();
				timerStartMillis = System.currentTimeMillis();
			}

			timerElapsed = 60;
		} else if (intervalSetting.equals("2")) {
			timerRunning = true;

			if (timerElapsed >= 300) {

				applyNextTheme();
				timerStartMillis = System.currentTimeMillis();
			}
			timerElapsed = 300;
		} else if (intervalSetting.equals("3")) {
			timerRunning = true;

			if (timerElapsed >= 1800) {

				applyNextTheme();
				timerStartMillis = System.currentTimeMillis();
			}

			timerElapsed = 1800;
		} else if (intervalSetting.equals("4")) {
			timerRunning = true;

			if (timerElapsed >= 3600) {

				applyNextTheme();
				timerStartMillis = System.currentTimeMillis();
			}

			timerElapsed = 3600;
		}

		// The timer is restarted on every call, including when intervalSetting matches no branch.
		startTimer();
	}


	@Override
	public final void c() {
		super.c();


		// scenePending starts true and is set to false only at the end of populateScene, so these
		// clock checks run only after the scene and preferences are in place.
		if (clockSync && !scenePending) {

			updateTimeTheme();

		}


		// Both clock updates share currentHour and previousHour, so when both flags are on, the
		// second update in the same call sees the hour the first just read.
		if (clockSyncWinter && !scenePending) {

			updateWinterClockTheme();
		}

	}


	/**
	 * Sets the layout for landscape orientation.
	 */
	private void setLandscapeLayout() {


		// Landscape centres the background in a 1000 x 600 area.
		centerBackground(longEdge, shortEdge);


		landscapeMode = true;
		portraitMode = false;
	}


	/**
	 * 
	 * Sets the layout for portrait orientation.
	 */

	private void setPortraitLayout() {


		centerBackground(shortEdge, longEdge);


		landscapeMode = false;
		portraitMode = true;
	}


	// centre background image

	private void centerBackground(float width, float height) {

		// The null check covers a call before the background sprite has been built.
		if (backgroundSprite != null) {
			backgroundSprite.a_(width / 2.0f - eveningBackgroundTexture.b() / 2.0f, height / 2.0f - eveningBackgroundTexture.c()
					/ 2.0f);
		}

	}

	// initialise snowflakes

	private void createSnowflakes() {


		// Each call builds a new batch and new sprites, all placed at (-500, -500), outside the 0
		// to 1000 scene span, before their movement starts.
		final org.andengine.c.d.a.e snowParticleSpriteBatch = new org.andengine.c.d.a.e(i(), org.andengine.opengl.d.a_2.STATIC, org.andengine.c.d.e.E);

		for (int i = 0; i < 50; i++) {
			snowflakesSlow[i] = new org.andengine.c.d.e(-500, -500, this.snowParticleTexture, snowParticleSpriteBatch);
		}


		for (int i = 0; i < 50; i++) {


			// motion of snowflakes

			org.andengine.c.a.h snowflakesMovementModifier = new org.andengine.c.a.h(15+((float) Math.random()) * 10, longEdge
					* (float) Math.random(), -(longEdge/5) - ((float) Math.random()*100), longEdge * ((float) Math.random()),
					longEdge * ((float) Math.random()), longEdge * ((float) Math.random()), longEdge + 50 + ((float) Math.random()) * 100, org.andengine.d.h.a.b.a());


			snowflakesSlow[i].a(new org.andengine.c.a.f(snowflakesMovementModifier));
			// The slow layer gets a d factor from 0.5 to 1.5; the fast layer below gets 1.5 to
			// 2.5.
			snowflakesSlow[i].d(0.5f + (float) Math.random());


			scene.b(snowflakesSlow[i]);
		}




		// batch for the second snowflake layer
		final org.andengine.c.d.a.e snowFlakesOverlayBatch = new org.andengine.c.d.a.e(i(), org.andengine.opengl.d.a_2.STATIC, org.andengine.c.d.e.E);

		for (int k = 0; k < 25; k++) {
			snowflakesFast[k] = new org.andengine.c.d.e(-500, -500, this.snowParticleTexture, snowFlakesOverlayBatch);

		}

		for (int k = 0; k < 25; k++) {


			// motion of snowflakes

			org.andengine.c.a.h snowflakesMovementModifier = new org.andengine.c.a.h(15+((float) Math.random()) * 10, longEdge
					* (float) Math.random(), -(longEdge/5) - ((float) Math.random()*100), longEdge * ((float) Math.random()),
					longEdge * ((float) Math.random()), longEdge * ((float) Math.random()), longEdge + 50 + ((float) Math.random()) * 100, org.andengine.d.h.a.b.a());


			snowflakesFast[k].a(new org.andengine.c.a.f(snowflakesMovementModifier));
			// Only the second layer gets the extra i() call.
			snowflakesFast[k].d(1.5f + (float) Math.random());
			snowflakesFast[k].i();

			scene.b(snowflakesFast[k]);
		}

	}

	private void createClouds() {


		// motion of 1st Cloud

		cloud1Sprite = new org.andengine.c.d.e(-500, -500, this.cloud1Texture, this.i());


		// With longEdge 1000 and shortEdge 600 the first cloud's arguments are 50, -1000, 1500,
		// 150, 150; the second cloud below gets 100, -2000, 3000, 120, 120.
		org.andengine.c.a.g cloud1MoveModifier = new org.andengine.c.a.g(50, -longEdge, longEdge+longEdge/2, shortEdge/4, shortEdge/4, org.andengine.d.h.a.b.a());

		cloud1Sprite.d(5f);
		cloud1Sprite.a(new org.andengine.c.a.f(cloud1MoveModifier));



		// motion of 2nd Cloud

		cloud2Sprite = new org.andengine.c.d.e(-500, -500, this.cloud2Texture, this.i());


		org.andengine.c.a.g cloud2MoveModifier = new org.andengine.c.a.g(100, -2*longEdge, longEdge+longEdge*2, shortEdge/5, shortEdge/5, org.andengine.d.h.a.b.a());
		cloud2Sprite.d(5f);
		cloud2Sprite.a(new org.andengine.c.a.f(cloud2MoveModifier));



		// attach the cloud sprite to the scene
		scene.b(cloud1Sprite);
		scene.b(cloud2Sprite);

	}

	// remove clouds and snowflakes from the scene
	private void detachFlakes() {


		// Detaches the sprites currently held in the fields; the arrays are then refilled by the
		// next createSnowflakes call.
		scene.c(cloud1Sprite);
		scene.c(cloud2Sprite);

		for (int i = 0; i < 50; i++) {
			this.scene.c(snowflakesSlow[i]);


		}

		for (int i = 0; i < 25; i++) {
			this.scene.c(snowflakesFast[i]);

		}

	}

	// populate the scene

	private void populateScene()
	{


		// attach background sprite

		scene.b(this.backgroundSprite);
		// Both spans are longEdge, so particles and birds use a 1000 x 1000 area in either
		// orientation.
		final float spanX = longEdge;
		final float spanY = longEdge;

		// loop through all the particles

		for (int i = 0; i < 50; i++) {


			// put particle initially at random location above the screen 

			particleSprites[i].a_((float) Math.random() * spanX, -spanY/5);

			// Each particle's path ends in a per-index spawner, and each bird's path in a
			// BirdSpawner, both built with the same index and bounds.
			particleModifiers[i] = new DirectionalParticleSpawner(this, i, spanX, spanY);

			// colorOffset (0 to 1) raises the second value of colorChangeA and the third of
			// colorChangeB, so each particle gets its own pair of color targets.
			final float colorOffset = (float) Math.random();

			final org.andengine.c.a.i colorChangeA = new org.andengine.c.a.i(0.8f + 1.0f * (float) Math.random(), 0.5f + colorOffset,
					0.5f);
			final org.andengine.c.a.i colorChangeB = new org.andengine.c.a.i(0.8f + 1.0f * (float) Math.random(),
					0.5f, colorOffset + 0.5f);



			// Each branch builds a path with a duration of 10 to 20 and the per-index spawner as
			// its last argument; only the first true direction flag applies.
			if (directionDown) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), particleSprites[i].a_(), particleSprites[i].g(),
						((float) Math.random()) * spanX, ((float) Math.random()) * spanY, ((float) Math.random()) * spanX, ((float) Math.random()) * spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}

			else if (directionUp) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), (float) Math.random() * spanX, -spanY/5, ((float) Math.random()) * spanX,
						((float) Math.random()) * spanY, (float) Math.random() * spanX, spanY/5+spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}

			else if (directionRight) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(),  (float) Math.random() * spanX, spanY/5+spanY, ((float) Math.random()) * spanX,
						((float) Math.random()) * spanY, (float) Math.random() * spanX, -spanY/5, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}

			else if (directionLeft) {



				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), (float) Math.random() * spanX, -spanY/5, ((float) Math.random()) * spanX,
						((float) Math.random()) * spanY, -(spanX/5), (float) Math.random() * spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);


			}

			else if (directionDiagonalA) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), ((float) Math.random()) * spanX, -spanY/5, (float) Math.random() * spanX,
						((float) Math.random()) * spanY, spanX/5+spanX, (float) Math.random() * spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}

			else if (directionDiagonalB) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), -spanX/5, (float) Math.random() * spanY,  (float) Math.random() * spanX,
						((float) Math.random()) * spanY, spanX/5+spanX, (float) Math.random() * spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}

			else if (directionDiagonalC) {

				org.andengine.c.a.h particleMoveModifier = new org.andengine.c.a.h(10f + 10f * (float) Math.random(), spanX/5+spanX,  (float) Math.random() * spanY,  (float) Math.random() * spanX,
						((float) Math.random()) * spanY, -spanX/5, (float) Math.random() * spanY, org.andengine.d.h.a.b.a(), particleModifiers[i]);
				particleSprites[i].a(particleMoveModifier);
			}


			// The two color changes are chained in order and wrapped together, separate from the
			// movement added above.
			particleSprites[i].a(new org.andengine.c.a.f(new org.andengine.c.a.j(colorChangeA, colorChangeB)));


			// attach particle sprite to scene

			scene.b(particleSprites[i]);

		}

		// load bird sprites

		for (int i = 0; i < 10; i++) {

			// Birds start at x = 1250 and the move runs from 1250 to -250, with heights drawn
			// between 0 and about 333.
			birdSprites[i].a_(spanX/4 + spanX, spanY/3f * (float) Math.random());
			birdModifiers[i] = new BirdSpawner(this, spanX, spanY, i);
			birdSprites[i].d(0.5f + 0.3f * (float) Math.random());
			final org.andengine.c.a.g birdMoveModifier = new org.andengine.c.a.g(birdSpeed + 3f * (float) Math.random(), spanX/4 + spanX, -spanX/4, spanY/3f * (float) Math.random(), spanY/3f * (float) Math.random(), birdModifiers[i], org.andengine.d.h.a.b.a());
			birdSprites[i].a(birdMoveModifier);
			scene.b(birdSprites[i]);

		}

		// Settings are applied only after every sprite and modifier exists, because
		// refreshSettings reaches into particleSprites, birdSprites and the scene.
		loadPreferences();
		refreshSettings();

		scenePending = false;
	}


	// lifecycle methods
	@Override
	public void onConfigurationChanged(Configuration newConfig) {


		// Returning to the starting orientation passes 1.0 to scene.d; switching away passes the
		// two edge ratios, 0.6 and about 1.667 with the defaults, to scene.b and scene.c in
		// opposite order for each starting orientation.
		if (orientationMode == 0 && scene != null) {
			// Checks the orientation of the screen
			if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				scene.d(1.0f);
				setPortraitLayout();
			} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
				scene.b(shortEdge/longEdge);
				scene.c(longEdge/shortEdge);
				setLandscapeLayout();
			}

		}

		else if (orientationMode == 1 && scene != null)  {
			if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				scene.c(shortEdge/longEdge);
				scene.b(longEdge/shortEdge);
				setPortraitLayout();
			} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
				scene.d(1.0f);
				setLandscapeLayout();
			}

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// timer action event
	private void startTimer() {
		// The old handler is unregistered before a new one is registered, so only one timer
		// drives the theme change at a time.
		scene.b(timerHandler);

		// Initialize the timer
		timerHandler = new  org.andengine.b.b.b.b(new ElapsedSecondsCallback(this));

		// Start the timer
		scene.a(timerHandler);
	}

	private void resetBackgroundTextures() {

		// The sizes repeat those used when the sources were created, 1000 x 1000 and 25 x 25.
		backgroundTextureSource.a(1000,1000);
		backgroundTextureSource.l();
		particleTextureSource.l();
		particleTextureSource.a(25,25);
		
		

	}

	// switch to the next theme in the cycle
	private void applyNextTheme() {

		// Advances one step through the eleven-theme cycle; if no flag is set, nothing changes.
		if (dawnActive) {

			applyMorningTheme();
		}

		else if (morningActive) {

			applyDayTheme();
		}

		else if (dayActive) {

			applyAfternoonTheme();
		}
		else if (afternoonActive) {

			applyEveningTheme();
		}

		else if (eveningActive) {

			applyDuskTheme();
		}

		else if (duskActive) {

			applyNightTheme();
		}

		else if (nightActive) {

			applyMidnightTheme();
		}

		else if (midnightActive) {

			applyMiracleNightTheme();
		}

		else if (miracleNightActive) {

			applyGoldenNightTheme();
		}

		else if (goldenNightActive) {

			applyPhantomSkyTheme();
		}

		else if (phantomSkyActive) {

			// Wraps from phantom sky back to dawn, the reverse of the right-swipe step.
			applyDawnTheme();
		}





	}

	private void updateWinterClockTheme() {

		if (clockSyncWinter) {
			if (clockJustEnabled) {

				// 25 can never equal a real hour (0 to 23), so the first check after enabling
				// always applies a theme.
				previousHour = 25;
				currentHour = 1;

			}


			if (!clockJustEnabled) {

				previousHour = currentHour;
			}
			// get the current date

			currentTime.setToNow();
			// get hour
			currentHour = currentTime.hour;      

			// With dayWinterHour 4 and nightWinterHour 19, hour 10 gives the day theme, hour 20
			// night, and hour 2 night through the last branch.
			if (currentHour >= dayWinterHour && currentHour < nightWinterHour && (previousHour != currentHour)) {

				detachFlakes();

				applyWinterDayTheme();


			}

			else if (currentHour >= nightWinterHour && (previousHour != currentHour)) {

				detachFlakes();

				applyWinterNightTheme();


			}

			else if (currentHour < dayWinterHour && (previousHour != currentHour)) {

				detachFlakes();

				applyWinterNightTheme();


			}

			// Cleared so that later calls compare against the hour read on the previous call.
			clockJustEnabled = false;

		}
	}


	private void updateTimeTheme() {

		if (clockSync) {
			if (clockJustEnabled) {

				previousHour = 25;
				currentHour = 1;

			}


			if (!clockJustEnabled) {

				previousHour = currentHour;
			}
			// get the current date

			currentTime.setToNow();
			// get hour
			currentHour = currentTime.hour;      



			// Ranges are checked in order, so if configured hours are out of order the first
			// matching branch wins. With the defaults, hour 15 falls in 14 to 17 and gives the
			// afternoon theme.
			if (currentHour >= dawnHour && currentHour < morningHour && (previousHour != currentHour)) {

				applyDawnTheme();

			} else if (currentHour >= morningHour && currentHour < noonHour && (previousHour != currentHour)) {

				applyMorningTheme();

			} else if (currentHour >= noonHour && currentHour < afternoonHour && (previousHour != currentHour)) {

				applyDayTheme();

			}

			else if (currentHour >= afternoonHour && currentHour < eveningHour && (previousHour != currentHour)) {

				applyAfternoonTheme();

			}

			else if (currentHour >= eveningHour && currentHour < duskHour && (previousHour != currentHour)) {

				applyEveningTheme();

			}

			else if (currentHour >= duskHour && currentHour < nightHour && (previousHour != currentHour)) {

				applyDuskTheme();

			}

			else if (currentHour >= nightHour && currentHour < midnightHour && (previousHour != currentHour)) {

				applyNightTheme();

			}

			else if (currentHour >= midnightHour && (previousHour != currentHour)) {

				applyMidnightTheme();

			}

			else if (currentHour < dawnHour && (previousHour != currentHour)) {

				// Hours before dawn, such as 2 with the default dawn of 4, use the midnight theme
				// like hours from midnightHour on.
				applyMidnightTheme();

			}



			clockJustEnabled = false;

		}
	}


	/**
	 * Clears all eleven flags; every theme method calls this before setting its own flag.
	 */
	private void clearThemeFlags() {

		dawnActive = false;
		morningActive = false;
		dayActive= false;
		afternoonActive = false;
		eveningActive = false;
		duskActive = false;
		nightActive = false;
		midnightActive = false;
		miracleNightActive = false;
		goldenNightActive = false;
		phantomSkyActive = false;

	}

	/**
	 * Dawn is code "0", the start of the cycle; like midnight it uses the night particle image.
	 */
	private void applyDawnTheme() {

		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Dawn.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Nightparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="0";
		dawnActive=true;


	}


	private void applyMorningTheme() {

		backgroundSprite.a(false);
		resetBackgroundTextures();
		org.andengine.opengl.c.a.a.b.a(backgroundTextureSource, this, "Morning.jpg");
		org.andengine.opengl.c.a.a.b.a(particleTextureSource, this, "Eveningparticle.png");	
		backgroundSprite.a(true);
		clearThemeFlags();
		backgroundSetting="1";
		morningActive=true;
	}

	

}
