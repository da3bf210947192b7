/*
 * Declares the one method through which a component injects a SettingsFragment's dependencies.
 */
package com.evviren.mooncalendar.app.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
