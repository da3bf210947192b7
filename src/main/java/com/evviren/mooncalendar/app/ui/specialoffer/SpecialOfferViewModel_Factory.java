/*
 * Constructs a SpecialOfferViewModel from a SpecialOfferRepository. get resolves the repository
 * provider and passes the result to newInstance, which calls the constructor. create wraps a
 * provider, and newInstance allows direct construction with a repository the caller supplies.
 */
package com.evviren.mooncalendar.app.ui.specialoffer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferViewModel_Factory implements Factory<SpecialOfferViewModel> {
  private final Provider<SpecialOfferRepository> repositoryProvider;

  public SpecialOfferViewModel_Factory(Provider<SpecialOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialOfferViewModel get() {
    // Every call returns a new view model. The repository may be shared, depending on its
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialOfferViewModel_Factory create(
      Provider<SpecialOfferRepository> repositoryProvider) {
    return new SpecialOfferViewModel_Factory(repositoryProvider);
  }

  public static SpecialOfferViewModel newInstance(SpecialOfferRepository repository) {
    return new SpecialOfferViewModel(repository);
  }
}
