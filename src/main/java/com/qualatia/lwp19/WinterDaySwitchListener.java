/*
 * Winter day is turned on when it still reads unchecked, since the listener runs before the stored
 * value changes. That path disables winter night, fixed theme, background, auto theme change,
 * interval and clock sync. It also disables the "Gesturecategory", "Particlecategory" and
 * "Birdcategory" groups and adds clockSyncWinter to "WinterThemecategory". Turning winter day off
 * enables all of these again, unchecks clockSyncWinter, removes it and setTimeKeyWinter from that
 * group, and calls updateCategories() on the settings screen. WinterNightSwitchListener does the
 * same with the two winter switches swapped.
 */
package com.qualatia.lwp19;

import android.preference.Preference;
import android.preference.PreferenceGroup;

final class WinterDaySwitchListener implements Preference.OnPreferenceChangeListener {
  WinterDaySwitchListener(LiveWallpaperServiceSettings settings) {
    this.settings = settings;
  }

  public final boolean onPreferenceChange(Preference preference, Object newValue) {
    if (!this.settings.winterDay.isChecked()) {
      this.settings.winterNight.setEnabled(false);
      this.settings.fixedTheme.setEnabled(false);
      this.settings.background.setEnabled(false);
      this.settings.autoThemeChange.setEnabled(false);
      this.settings.interval.setEnabled(false);
      this.settings.clockSync.setEnabled(false);
      // Whole categories are switched by key; if findPreference returns null for a key, this call
      // throws NullPointerException.
      this.settings.findPreference("Gesturecategory").setEnabled(false);
      this.settings.findPreference("Particlecategory").setEnabled(false);
      this.settings.findPreference("Birdcategory").setEnabled(false);
      ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).addPreference(this.settings.clockSyncWinter);
    } else {
      this.settings.winterNight.setEnabled(true);
      this.settings.fixedTheme.setEnabled(true);
      this.settings.background.setEnabled(true);
      this.settings.autoThemeChange.setEnabled(true);
      this.settings.interval.setEnabled(true);
      this.settings.clockSync.setEnabled(true);
      this.settings.findPreference("Gesturecategory").setEnabled(true);
      this.settings.findPreference("Particlecategory").setEnabled(true);
      this.settings.findPreference("Birdcategory").setEnabled(true);
      // Unchecked before it is removed, so when the turning-on path adds it back it shows as off.
      this.settings.clockSyncWinter.setChecked(false);
      ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).removePreference(this.settings.clockSyncWinter);
      ((PreferenceGroup)this.settings.findPreference("WinterThemecategory")).removePreference(this.settings.setTimeKeyWinter);
      // Called only on the turning-off path, after every enable and removal above.
      this.settings.updateCategories();
    } 
    return true;
  }

  final LiveWallpaperServiceSettings settings;
}
