/*
 * Declares one entry point that fills a MainFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
