/*
 * Declares the method through which a SignViewPagerFragment receives its injected dependencies.
 */
package com.evviren.mooncalendar.app.ui.calendar;

public interface SignViewPagerFragment_GeneratedInjector {
  void injectSignViewPagerFragment(SignViewPagerFragment signViewPagerFragment);
}
