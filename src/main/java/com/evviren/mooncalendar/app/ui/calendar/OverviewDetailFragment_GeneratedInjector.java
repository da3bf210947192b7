/*
 * Declares the method through which an OverviewDetailFragment receives its injected dependencies.
 */
package com.evviren.mooncalendar.app.ui.calendar;

public interface OverviewDetailFragment_GeneratedInjector {
  void injectOverviewDetailFragment(OverviewDetailFragment overviewDetailFragment);
}
