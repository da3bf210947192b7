/*
 * Injection hook through which Dagger fills a MoonCalendarApplication's fields.
 */
package com.evviren.mooncalendar.app.core;

public interface MoonCalendarApplication_GeneratedInjector {
  void injectMoonCalendarApplication(MoonCalendarApplication moonCalendarApplication);
}
