/*
 * Supplies CalendarViewModel objects to Dagger from two providers, one for CalendarRepository and
 * one for ShareRepository. get takes one value from each provider and passes both to newInstance.
 * newInstance forwards them to the view model constructor with the calendar repository first and
 * the share repository second. create and the constructor only store the providers, so no
 * dependency is looked up until get runs.
 */
package com.evviren.mooncalendar.app.ui.calendar;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public CalendarViewModel_Factory(Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Both providers are asked on every call, so each new view model gets whatever instances their
    // scopes hand out.
    return newInstance(calendarRepositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new CalendarViewModel_Factory(calendarRepositoryProvider, shareRepositoryProvider);
  }

  /**
   * Builds a view model directly when both repositories are already at hand, with no providers
   * involved.
   */
  public static CalendarViewModel newInstance(CalendarRepository calendarRepository,
      ShareRepository shareRepository) {
    return new CalendarViewModel(calendarRepository, shareRepository);
  }
}
