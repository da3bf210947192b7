/*
 * Supplies GuidanceCardDetailsViewModel objects to Dagger from a GuidanceRepository provider and a
 * TarotRepository provider. get resolves one of each and passes them to newInstance. newInstance
 * calls the view model constructor with the guidance repository first and the tarot repository
 * second. Neither create nor the constructor resolves anything.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import com.evviren.mooncalendar.app.ui.practice.TarotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidanceCardDetailsViewModel_Factory implements Factory<GuidanceCardDetailsViewModel> {
  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  private final Provider<TarotRepository> tarotRepositoryProvider;

  public GuidanceCardDetailsViewModel_Factory(
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<TarotRepository> tarotRepositoryProvider) {
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.tarotRepositoryProvider = tarotRepositoryProvider;
  }

  @Override
  public GuidanceCardDetailsViewModel get() {
    // Both providers are asked on every call, so each new view model gets whatever instances their
    // scopes return.
    return newInstance(guidanceRepositoryProvider.get(), tarotRepositoryProvider.get());
  }

  public static GuidanceCardDetailsViewModel_Factory create(
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<TarotRepository> tarotRepositoryProvider) {
    return new GuidanceCardDetailsViewModel_Factory(guidanceRepositoryProvider, tarotRepositoryProvider);
  }

  public static GuidanceCardDetailsViewModel newInstance(GuidanceRepository guidanceRepository,
      TarotRepository tarotRepository) {
    return new GuidanceCardDetailsViewModel(guidanceRepository, tarotRepository);
  }
}
