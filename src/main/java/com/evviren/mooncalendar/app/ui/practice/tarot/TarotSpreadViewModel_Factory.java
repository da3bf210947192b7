/*
 * Creates TarotSpreadViewModel instances from a TarotRepository and a ShareRepository. The two
 * providers are held from construction. On each get(), one value is pulled from each provider and
 * the two are forwarded, in that order, through newInstance to the view model constructor.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

import com.evviren.mooncalendar.app.ui.ShareRepository;
import com.evviren.mooncalendar.app.ui.practice.TarotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TarotSpreadViewModel_Factory implements Factory<TarotSpreadViewModel> {
  private final Provider<TarotRepository> tarotRepositoryProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public TarotSpreadViewModel_Factory(Provider<TarotRepository> tarotRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.tarotRepositoryProvider = tarotRepositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public TarotSpreadViewModel get() {
    // Every call asks both providers again and builds a new view model. The repositories come back
    // shared or new according to how each provider behaves.
    return newInstance(tarotRepositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static TarotSpreadViewModel_Factory create(
      Provider<TarotRepository> tarotRepositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new TarotSpreadViewModel_Factory(tarotRepositoryProvider, shareRepositoryProvider);
  }

  /**
   * Parameter order matches the TarotSpreadViewModel constructor: the tarot repository first, then
   * the share repository.
   */
  public static TarotSpreadViewModel newInstance(TarotRepository tarotRepository,
      ShareRepository shareRepository) {
    return new TarotSpreadViewModel(tarotRepository, shareRepository);
  }
}
