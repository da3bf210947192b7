/*
 * Builds MeditateViewModel objects for Dagger from three providers: a MeditateRepository, an
 * Android Context and a ShareRepository. get resolves each provider and passes the results to
 * newInstance, which calls the view model constructor directly.
 */
package com.evviren.mooncalendar.app.ui.meditate;

import android.content.Context;

import com.evviren.mooncalendar.app.ui.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeditateViewModel_Factory implements Factory<MeditateViewModel> {
  private final Provider<MeditateRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShareRepository> shareRepositoryProvider;

  public MeditateViewModel_Factory(Provider<MeditateRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<ShareRepository> shareRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public MeditateViewModel get() {
    // Providers are resolved in constructor-argument order: repository first, then context, then
    // share repository. A provider that throws stops construction before any view model exists.
    return newInstance(repositoryProvider.get(), contextProvider.get(), shareRepositoryProvider.get());
  }

  public static MeditateViewModel_Factory create(Provider<MeditateRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<ShareRepository> shareRepositoryProvider) {
    return new MeditateViewModel_Factory(repositoryProvider, contextProvider, shareRepositoryProvider);
  }

  // Static path that skips the providers and lets callers supply dependencies they already hold.
  public static MeditateViewModel newInstance(MeditateRepository repository, Context context,
      ShareRepository shareRepository) {
    return new MeditateViewModel(repository, context, shareRepository);
  }
}
