/*
 * Creates a NavigationViewModel from a ShareRepository, a NavigationRepository and a Context. The
 * providers are kept from construction and only consulted in get(). They are read in the same
 * order as the NavigationViewModel constructor parameters: share repository, navigation
 * repository, context. newInstance can be called directly with objects that are already built.
 */
package com.evviren.mooncalendar.app.main;

import android.content.Context;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<ShareRepository> shareRepositoryProvider;

  private final Provider<NavigationRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NavigationViewModel_Factory(Provider<ShareRepository> shareRepositoryProvider,
      Provider<NavigationRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Each provider is queried once per get(), so every call builds a new view model from whatever
    // the providers return at that moment.
    return newInstance(shareRepositoryProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<NavigationRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new NavigationViewModel_Factory(shareRepositoryProvider, repositoryProvider, contextProvider);
  }

  public static NavigationViewModel newInstance(ShareRepository shareRepository,
      NavigationRepository repository, Context context) {
    return new NavigationViewModel(shareRepository, repository, context);
  }
}
