/*
 * Builds the wallpaper's preference screen from XML and looks up its checkboxes, lists and link
 * entries by key. It then makes the shown and enabled entries match the saved choices. The winter
 * day and winter night themes lock out the regular theme, gesture, particle and bird settings.
 * Clock sync, automatic theme change and fixed theme each lock out the other two theme modes and
 * the gestures, and each adds its own sub-entry. Change and click listeners, each given this
 * activity, handle later toggles and the about, share, contact, rating and ad entries.
 * updateCategories reapplies the regular theme rules without the winter ones.
 */
package com.qualatia.lwp19;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

public class LiveWallpaperServiceSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{

	/**
	 * Static and reassigned by every onCreate. No other line in this class assigns it, so it is
	 * null until the first onCreate runs.
	 */
	public static SharedPreferences sharedPreferences;

	/**
	 * Package ids used to build store links. ownPackage is the id the share listener sends.
	 */
	final String ownPackage = "com.novaloom.lwp19";
	final String hapiCutiPackage = "com.novaloom.hapicutigame";
	final String awesomeLandPackage = "com.novaloom.lwp23_2";

	SharedPreferences.Editor editor; 


	/**
	 * These are filled in onCreate by findPreference. The casts assume the XML declares each key
	 * with the matching preference type; otherwise onCreate throws ClassCastException.
	 */
	CheckBoxPreference clockSync, clockSyncWinter, doubleTap, swipe, autoThemeChange, fixedTheme, 
	winterDay, winterNight;
	ListPreference interval, background, birdSpeed, birdCount, particleType;

	Preference shareApp, contactDev, rate, about, ad, awesomeLand2Ad;

	PreferenceScreen setTimeKey, setTimeKeyWinter;

	ImageView popupView;




	protected void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		// This registration pairs with the unregister call in onDestroy. The callback itself does
		// nothing.
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);


		editor = sharedPreferences.edit();



		// Must run before any findPreference call below, because until then the screen holds none
		// of these keys and every lookup returns null.
		addPreferencesFromResource(R.xml.wallpaper_settings);

		winterDay = (CheckBoxPreference) getPreferenceScreen().findPreference("WINTERDAY");
		winterNight = (CheckBoxPreference) getPreferenceScreen().findPreference("WINTERNIGHT");

		clockSyncWinter = (CheckBoxPreference) getPreferenceScreen().findPreference("CLOCK_SYNC_WINTER");

		clockSync = (CheckBoxPreference) getPreferenceScreen().findPreference("CLOCK_SYNC");

		doubleTap = (CheckBoxPreference) getPreferenceScreen().findPreference("DOUBLE_TAP");

		swipe = (CheckBoxPreference) getPreferenceScreen().findPreference("SWIPE");

		autoThemeChange = (CheckBoxPreference) getPreferenceScreen().
				findPreference("AUTO_THEME_CHANGE");

		fixedTheme = (CheckBoxPreference) getPreferenceScreen().
				findPreference("FIXED_THEME");

		interval = (ListPreference) getPreferenceScreen().findPreference("INTERVAL");

		background = (ListPreference) getPreferenceScreen().findPreference("BACKGROUND");

		particleType = (ListPreference) getPreferenceScreen().
				findPreference("PARTICLE_TYPE");

		birdSpeed = (ListPreference) getPreferenceScreen().
				findPreference("BIRDSPEED");

		birdCount = (ListPreference) getPreferenceScreen().
				findPreference("BIRDCOUNT");




		shareApp = findPreference("SHARE_APP");

		contactDev = findPreference("contactDevKey");

		rate = findPreference("RateKey");

		about = findPreference("Aboutkey");

		ad = findPreference("Ad");


		awesomeLand2Ad = findPreference("AwesomeLand2Ad");


		setTimeKeyWinter = (PreferenceScreen) 
				findPreference("SET_TIME_KEY_WINTER");
		setTimeKey = (PreferenceScreen) 
				findPreference("SET_TIME_KEY");

		// These lists grey out whenever the preference keyed PARTICLE_VISIBILITY or BIRDS disables
		// its dependents. For a checkbox that happens by default while it is unchecked.
		particleType.setDependency("PARTICLE_VISIBILITY");
		birdSpeed.setDependency("BIRDS");
		birdCount.setDependency("BIRDS");

		// Copies the stored ad flag into the service's static field, defaulting to true when the
		// key was never saved.
		LiveWallpaperService.adEnabled = sharedPreferences.getBoolean("SHARED_PREFS_AD", true);

		// Swipe and double tap exclude each other: whichever one is checked disables the other.
		if (swipe.isChecked()) {
			doubleTap.setEnabled(false);
		}
		if (doubleTap.isChecked()) {
			swipe.setEnabled(false);
		}


		// With winter day on, the winter clock-sync entry is shown, and the regular theme entries
		// and the gesture, particle and bird categories are disabled.
		if (winterDay.isChecked()){
			winterNight.setEnabled(false);
			((PreferenceGroup) this.findPreference("WinterThemecategory")).
			addPreference(clockSyncWinter);

			fixedTheme.setEnabled(false);
			background.setEnabled(false);
			autoThemeChange.setEnabled(false);
			interval.setEnabled(false);
			clockSync.setEnabled(false);

			this.findPreference("Gesturecategory").setEnabled(false);
			this.findPreference("Particlecategory").setEnabled(false);
			this.findPreference("Birdcategory").setEnabled(false);

		}

		// The else-if pairs only with this winter-night test. With day checked and night
		// unchecked, neither branch below runs, so the entry added above stays. With both
		// unchecked, the entry is removed.
		if (winterNight.isChecked()){
			winterDay.setEnabled(false);
			((PreferenceGroup) this.findPreference("WinterThemecategory")).
			addPreference(clockSyncWinter);

			fixedTheme.setEnabled(false);
			background.setEnabled(false);
			autoThemeChange.setEnabled(false);
			interval.setEnabled(false);
			clockSync.setEnabled(false);

			this.findPreference("Gesturecategory").setEnabled(false);
			this.findPreference("Particlecategory").setEnabled(false);
			this.findPreference("Birdcategory").setEnabled(false);
		}

		else if (!winterNight.isChecked() && !winterDay.isChecked()){
			((PreferenceGroup) this.findPreference("WinterThemecategory")).
			removePreference(clockSyncWinter);
		}

		// The winter set-time screen is shown only while winter clock sync is checked.
		if (clockSyncWinter.isChecked()){
			((PreferenceGroup) this.findPreference("WinterThemecategory")).
			addPreference(setTimeKeyWinter);
		}


		else if (!clockSyncWinter.isChecked()){
			((PreferenceGroup) this.findPreference("WinterThemecategory")).
			removePreference(setTimeKeyWinter);
		}






		// A checked theme mode disables the other two modes and both gestures, unchecks the
		// gestures, and shows its own sub-entry. An unchecked mode has its sub-entry removed.
		// Because these blocks only ever disable entries, two checked modes leave both of them
		// disabled.
		if (clockSync.isChecked()){
			interval.setEnabled(false);
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			background.setEnabled(false);
			autoThemeChange.setEnabled(false);
			fixedTheme.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).addPreference(setTimeKey);
		}

		else if (!clockSync.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).removePreference(setTimeKey);
		}

		if (autoThemeChange.isChecked()){
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			background.setEnabled(false);
			clockSync.setEnabled(false);
			fixedTheme.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).addPreference(interval);
		}


		else if (!autoThemeChange.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).
			removePreference(interval);
		}

		if (fixedTheme.isChecked()){
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			clockSync.setEnabled(false);
			autoThemeChange.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).
			addPreference(background);
		}

		else if (!fixedTheme.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).
			removePreference(background);
		}

		popupView = new ImageView(this);



		clockSyncWinter.setOnPreferenceChangeListener(new WinterClockSyncListener(this));

		// The framework calls these before the new value is stored, so isChecked() still returns
		// the old state.
		winterDay.setOnPreferenceChangeListener(new WinterDaySwitchListener(this));
		winterNight.setOnPreferenceChangeListener(new WinterNightSwitchListener(this));
		swipe.setOnPreferenceChangeListener(new SwipeSwitchListener(this));
		doubleTap.setOnPreferenceChangeListener(new DoubleTapSwitchListener(this));
		fixedTheme.setOnPreferenceChangeListener(new FixedThemeSwitchListener(this));
		clockSync.setOnPreferenceChangeListener(new ClockSyncSwitchListener(this));
		autoThemeChange.setOnPreferenceChangeListener(new AutoThemeChangeSwitchListener(this));

		about.setOnPreferenceClickListener(new AboutClickListener(this));
		shareApp.setOnPreferenceClickListener(new ShareAppClickListener(this));


		contactDev.setOnPreferenceClickListener(new ContactDevClickListener(this));

		rate.setOnPreferenceClickListener(new RateClickListener(this));

		ad.setOnPreferenceClickListener(new HapiCutiAdClickListener(this));

		popupView.setOnClickListener(new PopupViewClickListener(this));


		awesomeLand2Ad.setOnPreferenceClickListener(new AwesomeLandAdClickListener(this));

	}

	// the store page of the given package, linked as in ShareAppClickListener
	void openStorePage(String packageName) {
		// Opens the store details page for packageName with ACTION_VIEW. startActivity throws
		// ActivityNotFoundException if nothing on the device handles the URL.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/" + "details?id=" + packageName)));
	}

	// centred text, optionally bold, scaled by the given factor
	private static SpannableString styled(String text, boolean bold, float size) {
		// Every span covers the whole text with flags 0. The size is relative, so 1.2f draws the
		// text 20% larger than the view's text size.
		SpannableString span = new SpannableString(text);
		if (bold) {
			span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), 0);
		}
		span.setSpan(new RelativeSizeSpan(size), 0, span.length(), 0);
		span.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, span.length(), 0);
		return span;
	}

	void showAboutDialog() {

		SpannableString aboutTitle = styled("About Developer\n", true, 1.2f);
		SpannableString aboutText = styled("Novaloom is Serious Hobbyist,Artist,Photographer and Developer.\n", false, 1.0f);
		SpannableString contactTitle = styled("Contact Me\n", true, 1.2f);
		SpannableString contactText = styled("To Create Livewallpapers with your Artworks or Photographs.\nTo learn to create Livewallpapers.\nIf you found any errors\n If you have any Suggestions.\nEmail - dev@novaloom.example\n", false, 1.0f);
		SpannableString appsTitle = styled("Novaloom apps\n", true, 1.2f);
		SpannableString appsText = styled("Do not need any Permissions\n Do not show any Advertisements\n", false, 1.0f);
		SpannableString supportTitle = styled("Support me\n", true, 1.2f);
		SpannableString galleryText = styled("Deviantart - http://novaloom.example/gallery\n\n", false, 1.0f);
		SpannableString thanksText = styled("Thanks for your Ratings and all valuable suggestions\n\n ", false, 1.0f);
		SpannableString copyright = styled("\u00a9 Novaloom Livewallpapers", true, 1.0f);

		// One black TextView with white text holds all the sections. Starting from empty text lets
		// the appends below build them in order.
		TextView view = new TextView(this);
		view.setBackgroundColor(Color.BLACK);
		view.setTextColor(Color.WHITE);
		view.setText("");
		view.setAutoLinkMask(-1);
		// LinkMovementMethod makes the link spans tappable inside the dialog.
		view.setMovementMethod(LinkMovementMethod.getInstance());

		// Only the contact and gallery sections are scanned for web and email links, and this
		// happens before they are appended.
		Linkify.addLinks(contactText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		Linkify.addLinks(galleryText, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);

		view.append(aboutTitle);
		view.append(aboutText);
		view.append(contactTitle);
		view.append(contactText);
		view.append(appsTitle);
		view.append(appsText);
		view.append(supportTitle);
		// The thanks text is appended before the gallery line, so it sits directly under the
		// support heading.
		view.append(thanksText);
		view.append(galleryText);
		view.append(copyright);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Novaloom Live wallpapers");
		// The OK button's listener is given this activity, and the dialog body is the text view
		// built above.
		builder.setPositiveButton("OK", new EmptyDialogClickListener(this));
		builder.setView(view);
		builder.show();
	}

	protected void onDestroy() {
		// Removes the listener registered in onCreate before the activity is destroyed.
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	protected void onResume() {
		super.onResume();
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}


	/**
	 * Reapplies the gesture exclusion and the three theme-mode rules from onCreate to the current
	 * checkbox states, and leaves the winter settings alone. It only disables entries and never
	 * re-enables them.
	 */
	public final void updateCategories() {

		if (swipe.isChecked()) {
			doubleTap.setEnabled(false);
		}
		if (doubleTap.isChecked()) {
			swipe.setEnabled(false);
		}

		if (clockSync.isChecked()){
			interval.setEnabled(false);
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			background.setEnabled(false);
			autoThemeChange.setEnabled(false);
			fixedTheme.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).addPreference(setTimeKey);
		}

		else if (!clockSync.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).removePreference(setTimeKey);
		}

		if (autoThemeChange.isChecked()){
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			background.setEnabled(false);
			clockSync.setEnabled(false);
			fixedTheme.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).addPreference(interval);
		}


		else if (!autoThemeChange.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).
			removePreference(interval);
		}

		if (fixedTheme.isChecked()){
			doubleTap.setEnabled(false);
			swipe.setEnabled(false);
			clockSync.setEnabled(false);
			autoThemeChange.setEnabled(false);
			doubleTap.setChecked(false);
			swipe.setChecked(false);
			((PreferenceGroup) this.findPreference("Themecategory")).
			addPreference(background);
		}

		else if (!fixedTheme.isChecked()){
			((PreferenceGroup) this.findPreference("Themecategory")).
			removePreference(background);
		}

	}


}
