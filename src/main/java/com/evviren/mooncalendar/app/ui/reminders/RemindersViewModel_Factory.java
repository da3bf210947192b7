/*
 * Creates RemindersViewModel instances from a single RemindersRepository provider. The provider is
 * stored at construction, and each get() takes one repository from it and passes it through
 * newInstance.
 */
package com.evviren.mooncalendar.app.ui.reminders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<RemindersRepository> repositoryProvider;

  public RemindersViewModel_Factory(Provider<RemindersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemindersViewModel get() {
    // A new view model is built on every call. The repository is new or shared according to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<RemindersRepository> repositoryProvider) {
    return new RemindersViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be wrapped without going through a provider.
   */
  public static RemindersViewModel newInstance(RemindersRepository repository) {
    return new RemindersViewModel(repository);
  }
}
