/*
 * Declares the one method through which a component injects a SleepSoundPlayFragment's
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.sleep;

public interface SleepSoundPlayFragment_GeneratedInjector {
  void injectSleepSoundPlayFragment(SleepSoundPlayFragment sleepSoundPlayFragment);
}
