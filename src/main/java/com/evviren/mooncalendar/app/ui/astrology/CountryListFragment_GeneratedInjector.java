/*
 * Declares the single method that fills a CountryListFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface CountryListFragment_GeneratedInjector {
  void injectCountryListFragment(CountryListFragment countryListFragment);
}
