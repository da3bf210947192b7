/*
 * Hands out the HttpLoggingInterceptor by calling
 * SingletonComponentModule.providesHttpLoggingInterceptor with no other inputs. Its type matches
 * what the OkHttpClient factory's loggingInterceptorProvider expects.
 */
package com.evviren.mooncalendar.app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class SingletonComponentModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final SingletonComponentModule module;

  public SingletonComponentModule_ProvidesHttpLoggingInterceptorFactory(
      SingletonComponentModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoggingInterceptor(module);
  }

  public static SingletonComponentModule_ProvidesHttpLoggingInterceptorFactory create(
      SingletonComponentModule module) {
    return new SingletonComponentModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(
      SingletonComponentModule instance) {
    // The module method runs on every call, and a null return raises a NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
  }
}
