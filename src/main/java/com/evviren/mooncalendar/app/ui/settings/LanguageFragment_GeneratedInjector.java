/*
 * Declares the one method through which a component injects a LanguageFragment's dependencies.
 */
package com.evviren.mooncalendar.app.ui.settings;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
