/*
 * Declares one entry point that fills a MeditateFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.meditate;

public interface MeditateFragment_GeneratedInjector {
  void injectMeditateFragment(MeditateFragment meditateFragment);
}
