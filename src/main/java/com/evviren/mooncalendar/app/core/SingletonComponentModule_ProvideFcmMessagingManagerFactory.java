/*
 * Builds an FcmMessagingManager from a Context, a CoroutineScope and a FirebaseRepository, each
 * read from its own provider when get() runs, and passes them to
 * SingletonComponentModule.provideFcmMessagingManager. The static create and provide methods give
 * callers a choice: build a reusable factory, or call the module method directly with values
 * already in hand.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import com.evviren.mooncalendar.app.firebase.FcmMessagingManager;
import com.evviren.mooncalendar.app.firebase.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SingletonComponentModule_ProvideFcmMessagingManagerFactory implements Factory<FcmMessagingManager> {
  private final SingletonComponentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the repository that the module passes into the manager. It is read only inside get(),
   * never in the constructor.
   */
  private final Provider<FirebaseRepository> repositoryProvider;

  public SingletonComponentModule_ProvideFcmMessagingManagerFactory(
      SingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebaseRepository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FcmMessagingManager get() {
    // The providers are read in argument order (context, scope, then repository), so any work done
    // to resolve them happens in that order. Nothing is cached between calls.
    return provideFcmMessagingManager(module, contextProvider.get(), coroutineScopeProvider.get(), repositoryProvider.get());
  }

  public static SingletonComponentModule_ProvideFcmMessagingManagerFactory create(
      SingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FirebaseRepository> repositoryProvider) {
    return new SingletonComponentModule_ProvideFcmMessagingManagerFactory(module, contextProvider, coroutineScopeProvider, repositoryProvider);
  }

  public static FcmMessagingManager provideFcmMessagingManager(SingletonComponentModule instance,
      Context context, CoroutineScope coroutineScope, FirebaseRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFcmMessagingManager(context, coroutineScope, repository));
  }
}
