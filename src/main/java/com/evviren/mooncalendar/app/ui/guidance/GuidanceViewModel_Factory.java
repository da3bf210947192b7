/*
 * Supplies GuidanceViewModel objects to Dagger from a GuidanceRepository provider and a
 * ShareRepository provider. get pulls one value from each and passes them to newInstance.
 * newInstance forwards them to the view model constructor, guidance repository first and share
 * repository second. create only wraps the providers, so nothing is resolved until get runs.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidanceViewModel_Factory implements Factory<GuidanceViewModel> {
  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public GuidanceViewModel_Factory(Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public GuidanceViewModel get() {
    // Both providers are queried on every call, and a new view model is built each time.
    return newInstance(guidanceRepositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static GuidanceViewModel_Factory create(
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new GuidanceViewModel_Factory(guidanceRepositoryProvider, shareRepositoryProvider);
  }

  /**
   * Builds a view model directly when both repositories are already at hand, without providers.
   */
  public static GuidanceViewModel newInstance(GuidanceRepository guidanceRepository,
      ShareRepository shareRepository) {
    return new GuidanceViewModel(guidanceRepository, shareRepository);
  }
}
