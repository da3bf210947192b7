/*
 * Assembles KnowledgeViewModel instances for Dagger from two dependencies, a KnowledgeRepository
 * and a ShareRepository. get() resolves both providers, repository first then share repository,
 * and passes them in that order to newInstance, which calls the constructor. create builds a
 * factory from the two providers.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeViewModel_Factory implements Factory<KnowledgeViewModel> {
  // Supplies the first constructor argument; swapping it with the share provider would not compile
  // because the types differ.
  private final Provider<KnowledgeRepository> repositoryProvider;

  // Resolved after the repository provider inside get(), yielding the second constructor argument.
  private final Provider<ShareRepository> shareRepositoryProvider;

  public KnowledgeViewModel_Factory(Provider<KnowledgeRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public KnowledgeViewModel get() {
    return newInstance(repositoryProvider.get(), shareRepositoryProvider.get());
  }

  public static KnowledgeViewModel_Factory create(Provider<KnowledgeRepository> repositoryProvider,
      Provider<ShareRepository> shareRepositoryProvider) {
    return new KnowledgeViewModel_Factory(repositoryProvider, shareRepositoryProvider);
  }

  public static KnowledgeViewModel newInstance(KnowledgeRepository repository,
      ShareRepository shareRepository) {
    return new KnowledgeViewModel(repository, shareRepository);
  }
}
