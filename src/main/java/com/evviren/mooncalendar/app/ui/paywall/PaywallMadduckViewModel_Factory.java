/*
 * Builds PaywallMadduckViewModel objects for Dagger from a single PaywallMadduckRepository
 * provider. get resolves that provider and passes the repository to newInstance, which calls the
 * view model constructor.
 */
package com.evviren.mooncalendar.app.ui.paywall;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaywallMadduckViewModel_Factory implements Factory<PaywallMadduckViewModel> {
  private final Provider<PaywallMadduckRepository> repositoryProvider;

  public PaywallMadduckViewModel_Factory(
      Provider<PaywallMadduckRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaywallMadduckViewModel get() {
    // A new view model is created on every call, and none is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static PaywallMadduckViewModel_Factory create(
      Provider<PaywallMadduckRepository> repositoryProvider) {
    return new PaywallMadduckViewModel_Factory(repositoryProvider);
  }

  public static PaywallMadduckViewModel newInstance(PaywallMadduckRepository repository) {
    return new PaywallMadduckViewModel(repository);
  }
}
