/*
 * Declares the method Hilt calls to inject dependencies into a RemindersFragment.
 */
package com.evviren.mooncalendar.app.ui.reminders;

public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
