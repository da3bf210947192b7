/*
 * Declares the single method that fills a HoroscopeViewPagerFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface HoroscopeViewPagerFragment_GeneratedInjector {
  void injectHoroscopeViewPagerFragment(HoroscopeViewPagerFragment horoscopeViewPagerFragment);
}
