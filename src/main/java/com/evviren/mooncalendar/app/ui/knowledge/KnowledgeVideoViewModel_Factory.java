/*
 * Builds KnowledgeVideoViewModel instances for Dagger from a KnowledgeVideoRepository. get()
 * obtains the repository from the provider and hands it to newInstance, which calls the view model
 * constructor. create binds a provider into a new factory.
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
public final class KnowledgeVideoViewModel_Factory implements Factory<KnowledgeVideoViewModel> {
  // Each get() call reads this provider again, so a new view model is built per call with the
  // repository current at that time.
  private final Provider<KnowledgeVideoRepository> repositoryProvider;

  public KnowledgeVideoViewModel_Factory(
      Provider<KnowledgeVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KnowledgeVideoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static KnowledgeVideoViewModel_Factory create(
      Provider<KnowledgeVideoRepository> repositoryProvider) {
    return new KnowledgeVideoViewModel_Factory(repositoryProvider);
  }

  public static KnowledgeVideoViewModel newInstance(KnowledgeVideoRepository repository) {
    return new KnowledgeVideoViewModel(repository);
  }
}
