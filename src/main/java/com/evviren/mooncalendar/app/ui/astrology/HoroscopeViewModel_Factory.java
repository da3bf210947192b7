/*
 * Builds a HoroscopeViewModel from two providers, one for the HoroscopeRepository and one for the
 * ShareRepository. Creating the factory resolves nothing. Each get() takes one value from each
 * provider, in that order, and passes them to newInstance, so every call yields a new view model.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoroscopeViewModel_Factory implements Factory<HoroscopeViewModel> {
  private final Provider<HoroscopeRepository> repositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public HoroscopeViewModel_Factory(Provider<HoroscopeRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public HoroscopeViewModel get() {
    return newInstance(repositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static HoroscopeViewModel_Factory create(
      Provider<HoroscopeRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new HoroscopeViewModel_Factory(repositoryProvider, shareRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold both repositories.
   */
  public static HoroscopeViewModel newInstance(HoroscopeRepository repository,
      ShareRepository shareRepository) {
    return new HoroscopeViewModel(repository, shareRepository);
  }
}
