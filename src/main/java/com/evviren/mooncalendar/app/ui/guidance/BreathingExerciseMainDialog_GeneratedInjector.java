/*
 * Declares the method through which a BreathingExerciseMainDialog receives its injected
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.guidance;

public interface BreathingExerciseMainDialog_GeneratedInjector {
  void injectBreathingExerciseMainDialog(BreathingExerciseMainDialog breathingExerciseMainDialog);
}
