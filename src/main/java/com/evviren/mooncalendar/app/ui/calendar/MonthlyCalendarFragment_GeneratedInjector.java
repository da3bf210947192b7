/*
 * Declares the method through which a MonthlyCalendarFragment receives its injected dependencies.
 */
package com.evviren.mooncalendar.app.ui.calendar;

public interface MonthlyCalendarFragment_GeneratedInjector {
  void injectMonthlyCalendarFragment(MonthlyCalendarFragment monthlyCalendarFragment);
}
