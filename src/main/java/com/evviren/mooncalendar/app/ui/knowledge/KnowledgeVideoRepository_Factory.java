/*
 * Produces KnowledgeVideoRepository objects for Dagger, each built around an ApiService. get()
 * fetches the service from the held provider and forwards it to newInstance, which calls the
 * constructor directly. The static create method pairs a provider with a new factory.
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
public final class KnowledgeVideoRepository_Factory implements Factory<KnowledgeVideoRepository> {
  // Consulted on each get(); this factory keeps no cached repository of its own, so any reuse
  // depends on the provider.
  private final Provider<ApiService> apiServiceProvider;

  public KnowledgeVideoRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KnowledgeVideoRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static KnowledgeVideoRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new KnowledgeVideoRepository_Factory(apiServiceProvider);
  }

  public static KnowledgeVideoRepository newInstance(ApiService apiService) {
    return new KnowledgeVideoRepository(apiService);
  }
}
