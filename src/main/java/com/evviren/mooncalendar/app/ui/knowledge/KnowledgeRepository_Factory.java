/*
 * Creates KnowledgeRepository objects for Dagger from an ApiService. get() asks the stored
 * provider for a service and passes it to newInstance, which invokes the repository constructor.
 * create builds a factory around a given provider.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import com.evviren.mooncalendar.app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeRepository_Factory implements Factory<KnowledgeRepository> {
  // Read anew on each get(), so repeated calls may share or differ in service depending on the
  // provider's scope.
  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KnowledgeRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static KnowledgeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new KnowledgeRepository_Factory(apiServiceProvider);
  }

  public static KnowledgeRepository newInstance(ApiService apiService) {
    return new KnowledgeRepository(apiService);
  }
}
