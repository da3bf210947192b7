/*
 * Declares the method Hilt calls to inject dependencies into a TarotDailyCardFragment.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

public interface TarotDailyCardFragment_GeneratedInjector {
  void injectTarotDailyCardFragment(TarotDailyCardFragment tarotDailyCardFragment);
}
