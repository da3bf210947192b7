/*
 * Declares the method through which a MonthlyCalendarViewPagerFragment receives its injected
 * dependencies.
 */
package com.evviren.mooncalendar.app.ui.calendar;

public interface MonthlyCalendarViewPagerFragment_GeneratedInjector {
  void injectMonthlyCalendarViewPagerFragment(
      MonthlyCalendarViewPagerFragment monthlyCalendarViewPagerFragment);
}
