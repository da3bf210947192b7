/*
 * Builds a BirthDetailsViewModel whose one dependency, a BirthDetailsRepository, comes from the
 * provider stored at construction.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthDetailsViewModel_Factory implements Factory<BirthDetailsViewModel> {
  private final Provider<BirthDetailsRepository> repositoryProvider;

  public BirthDetailsViewModel_Factory(Provider<BirthDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BirthDetailsViewModel get() {
    // Each call asks the provider for a repository and wraps it in a new view model; this factory
    // caches neither.
    return newInstance(repositoryProvider.get());
  }

  public static BirthDetailsViewModel_Factory create(
      Provider<BirthDetailsRepository> repositoryProvider) {
    return new BirthDetailsViewModel_Factory(repositoryProvider);
  }

  public static BirthDetailsViewModel newInstance(BirthDetailsRepository repository) {
    return new BirthDetailsViewModel(repository);
  }
}
