/*
 * Declares the one method through which a component injects a SleepScenePlayFragment's
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.sleep;

public interface SleepScenePlayFragment_GeneratedInjector {
  void injectSleepScenePlayFragment(SleepScenePlayFragment sleepScenePlayFragment);
}
