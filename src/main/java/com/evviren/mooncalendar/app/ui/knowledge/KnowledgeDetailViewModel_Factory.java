/*
 * Builds KnowledgeDetailViewModel instances for Dagger. get() pulls a KnowledgeRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a fresh factory, and newInstance lets a caller that already holds a repository skip
 * the provider.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeDetailViewModel_Factory implements Factory<KnowledgeDetailViewModel> {
  // Queried on every get() call, so each view model receives whatever repository this provider
  // returns at that moment.
  private final Provider<KnowledgeRepository> repositoryProvider;

  public KnowledgeDetailViewModel_Factory(Provider<KnowledgeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KnowledgeDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static KnowledgeDetailViewModel_Factory create(
      Provider<KnowledgeRepository> repositoryProvider) {
    return new KnowledgeDetailViewModel_Factory(repositoryProvider);
  }

  public static KnowledgeDetailViewModel newInstance(KnowledgeRepository repository) {
    return new KnowledgeDetailViewModel(repository);
  }
}
