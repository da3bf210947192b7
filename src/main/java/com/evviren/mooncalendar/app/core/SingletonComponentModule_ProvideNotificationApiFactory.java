/*
 * Supplies the NotificationApi by reading a Context from its provider and passing it to
 * SingletonComponentModule.provideNotificationApi, with a non-null check on the result.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonComponentModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final SingletonComponentModule module;

  private final Provider<Context> contextProvider;

  public SingletonComponentModule_ProvideNotificationApiFactory(SingletonComponentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationApi get() {
    // The Context provider is read only here, so constructing the factory does not resolve it.
    // Nothing is cached, so each call returns whatever the module method returns.
    return provideNotificationApi(module, contextProvider.get());
  }

  public static SingletonComponentModule_ProvideNotificationApiFactory create(
      SingletonComponentModule module, Provider<Context> contextProvider) {
    return new SingletonComponentModule_ProvideNotificationApiFactory(module, contextProvider);
  }

  public static NotificationApi provideNotificationApi(SingletonComponentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(context));
  }
}
