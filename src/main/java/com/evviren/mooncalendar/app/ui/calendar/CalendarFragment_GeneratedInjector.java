/*
 * Declares the method through which a CalendarFragment receives its injected dependencies.
 */
package com.evviren.mooncalendar.app.ui.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
