/*
 * Declares the one method Hilt calls to inject dependencies into a PracticeFragment.
 */
package com.evviren.mooncalendar.app.ui.practice;

public interface PracticeFragment_GeneratedInjector {
  void injectPracticeFragment(PracticeFragment practiceFragment);
}
