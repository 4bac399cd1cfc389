/*
 * Robolectric tests of the settings activity: each opens it, taps rows through the preference's
 * own click path, and checks which rows are attached, enabled or checked and which dialog or
 * intent a tap produces. The rules checked are that the three theme modes exclude each other and
 * each reveals its own row, that swipe and double-tap exclude each other, that either winter theme
 * locks the normal controls and reveals winter clock sync, and that the about, share, contact,
 * rate and ad rows give the expected dialog or intent.
 */
package com.qualatia.lwp19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

	/**
	 * Prefix of every store URL the tests expect; a package id is appended to it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	private LiveWallpaperServiceSettings settings;

	/**
	 * Sets the field as well as returning it, because every helper below reads settings, so call
	 * open() first in each test.
	 */
	private LiveWallpaperServiceSettings open() {
		settings = Robolectric.setupActivity(LiveWallpaperServiceSettings.class);
		return settings;
	}

	/** A tap on the row, as the list does it: the listener first, then the new value. */
	private void click(Preference row) {
		// Setting a check box's state directly would skip its change listener, which the screen's
		// rules hook into.
		row.performClick(settings.getPreferenceScreen());
	}

	private boolean shown(String key) {
		// A row counts as shown only while it is attached to the screen, so hidden rows must be
		// removed, not merely disabled.
		return settings.findPreference(key) != null;
	}

	private boolean enabled(String key) {
		// Throws NullPointerException for a row that is not attached, so ask this only of rows
		// known to be shown.
		return settings.findPreference(key).isEnabled();
	}

	private Intent started() {
		// Null once every started intent has been read.
		return shadowOf(settings).getNextStartedActivity();
	}

	@Test
	public void startUpWithDefaultsHidesTheOptionalRows() {
		open();

		// With nothing stored, none of the mode or winter rows may be attached; swipe starts
		// checked, which locks double-tap.
		for (String key : new String[] {"SET_TIME_KEY", "INTERVAL", "BACKGROUND", "CLOCK_SYNC_WINTER", "SET_TIME_KEY_WINTER"}) {
			assertFalse(key, shown(key));
		}
		assertTrue(settings.swipe.isChecked());
		assertFalse(settings.doubleTap.isEnabled());
	}

	@Test
	public void startUpFollowsStoredFixedThemeAndWinterDay() {
		// Stored before open() so the screen reads them at start-up; commit() writes at once.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("FIXED_THEME", true).putBoolean("WINTERDAY", true).commit();
		open();

		assertTrue(shown("BACKGROUND"));
		assertTrue(shown("CLOCK_SYNC_WINTER"));
		assertFalse(shown("SET_TIME_KEY_WINTER"));
		assertFalse(shown("INTERVAL"));
		// a category's rows follow it; the category itself always reads disabled
		for (String key : new String[] {"WINTERNIGHT", "FIXED_THEME", "CLOCK_SYNC", "AUTO_THEME_CHANGE", "PARTICLE_VISIBILITY", "BIRDS"}) {
			assertFalse(key, enabled(key));
		}
		// A stored fixed theme also leaves swipe unchecked at start-up.
		assertFalse(settings.swipe.isChecked());

		// Turning winter day off releases the winter night switch and the particle and bird keys.
		click(settings.winterDay);
		for (String key : new String[] {"WINTERNIGHT", "PARTICLE_VISIBILITY", "BIRDS"}) {
			assertTrue(key, enabled(key));
		}
	}

	@Test
	public void eachThemeModeLocksTheOthersAndShowsItsRow() {
		open();
		// Pairs of a mode switch and the row it reveals; each pass turns the mode on and then off,
		// so the screen must be back in its start state before the next pair.
		String[][] modes = {{"CLOCK_SYNC", "SET_TIME_KEY"}, {"AUTO_THEME_CHANGE", "INTERVAL"}, {"FIXED_THEME", "BACKGROUND"}};
		for (String[] mode : modes) {
			CheckBoxPreference box = (CheckBoxPreference) settings.findPreference(mode[0]);
			click(box);

			assertTrue(mode[0], box.isChecked());
			assertTrue(mode[1], shown(mode[1]));
			for (String[] other : modes) {
				// other == mode compares array references, so only the switch just turned on may
				// stay enabled.
				assertEquals(other[0], other == mode, enabled(other[0]));
			}
			// Any theme mode also unchecks swipe and locks both gestures.
			assertFalse(enabled("SWIPE") || enabled("DOUBLE_TAP") || settings.swipe.isChecked());

			// The second tap turns the mode back off: its row must go and all three mode switches
			// must be enabled again.
			click(box);

			assertFalse(box.isChecked());
			assertFalse(mode[1], shown(mode[1]));
			for (String[] other : modes) {
				assertTrue(other[0], enabled(other[0]));
			}
		}
	}

	@Test
	public void swipeAndDoubleTapExcludeEachOther() {
		open();

		// Swipe starts checked, so this tap turns it off and frees double-tap.
		click(settings.swipe);
		assertFalse(settings.swipe.isChecked());
		assertTrue(settings.doubleTap.isEnabled());

		click(settings.doubleTap);
		assertTrue(settings.doubleTap.isChecked());
		assertFalse(settings.swipe.isEnabled());

		click(settings.doubleTap);
		assertTrue(settings.swipe.isEnabled());
	}

	@Test
	public void winterDayAndNightLockTheNormalControlsAndShowWinterClockSync() {
		open();
		// Each pair is a winter switch and the other winter switch it must lock.
		String[][] winters = {{"WINTERDAY", "WINTERNIGHT"}, {"WINTERNIGHT", "WINTERDAY"}};
		// with a row of each locked category
		String[] locked = {"FIXED_THEME", "AUTO_THEME_CHANGE", "CLOCK_SYNC", "SWIPE", "PARTICLE_VISIBILITY", "BIRDS"};
		for (String[] winter : winters) {
			click(settings.findPreference(winter[0]));

			assertTrue(shown("CLOCK_SYNC_WINTER"));
			assertFalse(enabled(winter[1]));
			for (String key : locked) {
				assertFalse(key, enabled(key));
			}

			// Winter clock sync reveals its own time row, as the normal clock-sync mode does.
			click(settings.clockSyncWinter);
			assertTrue(shown("SET_TIME_KEY_WINTER"));

			// Turning the winter switch off must also uncheck winter clock sync and remove both
			// winter rows, so the next pass starts clean.
			click(settings.findPreference(winter[0]));

			assertFalse(settings.clockSyncWinter.isChecked());
			assertFalse(shown("CLOCK_SYNC_WINTER") || shown("SET_TIME_KEY_WINTER"));
			assertTrue(enabled(winter[1]));
			for (String key : locked) {
				assertTrue(key, enabled(key));
			}
		}
	}

	@Test
	public void particleAndBirdRowsFollowTheirSwitches() {
		open();

		// Both switches start on, so these taps turn them off; the next pair of taps turns them
		// back on.
		click(settings.findPreference("PARTICLE_VISIBILITY"));
		click(settings.findPreference("BIRDS"));
		assertFalse(settings.particleType.isEnabled() || settings.birdSpeed.isEnabled() || settings.birdCount.isEnabled());

		click(settings.findPreference("PARTICLE_VISIBILITY"));
		click(settings.findPreference("BIRDS"));
		assertTrue(settings.particleType.isEnabled() && settings.birdSpeed.isEnabled() && settings.birdCount.isEnabled());
	}

	@Test
	public void aboutShowsItsDialogAndOkClosesIt() {
		open();

		click(settings.about);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Novaloom Live wallpapers", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's dismissal runs through a message on the main looper, so the looper is idled
		// before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareSendsTheStoreLink() {
		open();

		click(settings.shareApp);

		Intent share = started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The link must be the text extra itself, not the intent's data.
		assertEquals(STORE + "com.novaloom.lwp19", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void contactMailsTheAddressOfTheAboutText() {
		open();

		click(settings.contactDev);

		Intent mail = started();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:dev@novaloom.example", mail.getDataString());
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		open();

		click(settings.rate);

		Intent rate = started();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Unlike share, rate puts the link in the intent's data, for ACTION_VIEW.
		assertEquals(STORE + "com.novaloom.lwp19", rate.getDataString());
	}

	@Test
	public void adDialogsButtonAndImageOpenTheAdvertisedStorePage() {
		open();
		// Pairs each ad row with the store URL its dialog button and dialog image must both open.
		Object[][] ads = {{settings.ad, STORE + "com.novaloom.hapicutigame"}, {settings.awesomeLand2Ad, STORE + "com.novaloom.lwp23_2"}};
		for (Object[] ad : ads) {
			click((Preference) ad[0]);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The dialog's custom view is the image whose tap is checked below.
			assertNotNull(shadowOf(dialog).getView());

			// The button listener also runs through a message on the main looper, hence the idle
			// before the intent is read.
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(ad[1], started().getDataString());

			shadowOf(dialog).getView().performClick();
			assertEquals(ad[1], started().getDataString());
		}

		// popupView belongs to the settings screen, not to a dialog, and must open the first ad's
		// store page.
		settings.popupView.performClick();
		assertEquals(STORE + "com.novaloom.hapicutigame", started().getDataString());
		// Null here shows that no tap started more intents than the test read.
		assertNull(started());
	}
}
