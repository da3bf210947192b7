/*
 * Creates TarotDailyViewModel instances from a TarotRepository and a ShareRepository. Both
 * providers are stored at construction. Each get() takes one value from each provider and passes
 * the two, in that order, through newInstance to the view model constructor.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

import com.evviren.mooncalendar.app.ui.ShareRepository;
import com.evviren.mooncalendar.app.ui.practice.TarotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarotDailyViewModel_Factory implements Factory<TarotDailyViewModel> {
  private final Provider<TarotRepository> tarotRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public TarotDailyViewModel_Factory(Provider<TarotRepository> tarotRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.tarotRepositoryProvider = tarotRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public TarotDailyViewModel get() {
    // Both providers are queried on every call, so each call yields a new view model. Whether the
    // repositories are new or shared depends on each provider.
    return newInstance(tarotRepositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static TarotDailyViewModel_Factory create(
      Provider<TarotRepository> tarotRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new TarotDailyViewModel_Factory(tarotRepositoryProvider, shareRepositoryProvider);
  }

  /**
   * Argument order follows the view model constructor: the tarot repository comes first, then the
   * share repository.
   */
  public static TarotDailyViewModel newInstance(TarotRepository tarotRepository,
      ShareRepository shareRepository) {
    return new TarotDailyViewModel(tarotRepository, shareRepository);
  }
}
