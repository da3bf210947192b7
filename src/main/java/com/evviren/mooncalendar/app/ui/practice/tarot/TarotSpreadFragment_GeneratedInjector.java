/*
 * Declares how Hilt injects dependencies into a TarotSpreadFragment.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

public interface TarotSpreadFragment_GeneratedInjector {
  void injectTarotSpreadFragment(TarotSpreadFragment tarotSpreadFragment);
}
