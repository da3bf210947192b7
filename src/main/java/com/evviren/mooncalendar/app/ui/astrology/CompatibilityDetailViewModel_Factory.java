/*
 * Builds a CompatibilityDetailViewModel from two providers, one for its
 * CompatibilityDetailRepository and one for the ShareRepository. The constructor and create() only
 * store the providers, so nothing is resolved until get(). get() pulls one value from each
 * provider and passes both to newInstance.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompatibilityDetailViewModel_Factory implements Factory<CompatibilityDetailViewModel> {
  private final Provider<CompatibilityDetailRepository> repositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public CompatibilityDetailViewModel_Factory(
      Provider<CompatibilityDetailRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public CompatibilityDetailViewModel get() {
    // The detail repository is fetched before the ShareRepository, and every call returns a new
    // view model.
    return newInstance(repositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static CompatibilityDetailViewModel_Factory create(
      Provider<CompatibilityDetailRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new CompatibilityDetailViewModel_Factory(repositoryProvider, shareRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in this order: the detail repository first, then the share
   * repository.
   */
  public static CompatibilityDetailViewModel newInstance(CompatibilityDetailRepository repository,
      ShareRepository shareRepository) {
    return new CompatibilityDetailViewModel(repository, shareRepository);
  }
}
