/*
 * Constructs a SleepViewModel from a SleepRepository and a ShareRepository. get resolves the
 * repository provider first and the share provider second, then passes both to newInstance, which
 * calls the constructor. create wraps the two providers, and newInstance also lets callers build
 * the view model from instances they already hold.
 */
package com.evviren.mooncalendar.app.ui.sleep;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepViewModel_Factory implements Factory<SleepViewModel> {
  private final Provider<SleepRepository> repositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public SleepViewModel_Factory(Provider<SleepRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public SleepViewModel get() {
    // Every call returns a new view model. Whether the repositories inside it are shared depends
    // on how their providers are scoped.
    return newInstance(repositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static SleepViewModel_Factory create(Provider<SleepRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new SleepViewModel_Factory(repositoryProvider, shareRepositoryProvider);
  }

  public static SleepViewModel newInstance(SleepRepository repository,
      ShareRepository shareRepository) {
    return new SleepViewModel(repository, shareRepository);
  }
}
