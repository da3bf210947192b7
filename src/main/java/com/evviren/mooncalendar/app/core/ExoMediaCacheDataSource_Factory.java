/*
 * Supplies ExoMediaCacheDataSource objects to Dagger by reading a Context from its provider and
 * passing it to the constructor.
 */
package com.evviren.mooncalendar.app.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoMediaCacheDataSource_Factory implements Factory<ExoMediaCacheDataSource> {
  private final Provider<Context> contextProvider;

  public ExoMediaCacheDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoMediaCacheDataSource get() {
    // Each call asks the provider again and builds a new object; this factory keeps nothing, so
    // any reuse comes from how the caller scopes it.
    return newInstance(contextProvider.get());
  }

  public static ExoMediaCacheDataSource_Factory create(Provider<Context> contextProvider) {
    return new ExoMediaCacheDataSource_Factory(contextProvider);
  }

  public static ExoMediaCacheDataSource newInstance(Context context) {
    return new ExoMediaCacheDataSource(context);
  }
}
