/*
 * Declares the one method through which a component injects a SleepFragment's dependencies.
 */
package com.evviren.mooncalendar.app.ui.sleep;

public interface SleepFragment_GeneratedInjector {
  void injectSleepFragment(SleepFragment sleepFragment);
}
