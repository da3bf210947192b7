/*
 * Declares the single method that fills a CompatibilityViewPagerFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface CompatibilityViewPagerFragment_GeneratedInjector {
  void injectCompatibilityViewPagerFragment(
      CompatibilityViewPagerFragment compatibilityViewPagerFragment);
}
