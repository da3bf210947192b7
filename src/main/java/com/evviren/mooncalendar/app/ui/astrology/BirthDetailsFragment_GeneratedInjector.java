/*
 * Declares the single method that fills a BirthDetailsFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface BirthDetailsFragment_GeneratedInjector {
  void injectBirthDetailsFragment(BirthDetailsFragment birthDetailsFragment);
}
