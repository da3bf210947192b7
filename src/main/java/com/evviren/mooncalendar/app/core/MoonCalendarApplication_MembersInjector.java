/*
 * Sets the coroutineScope field on a MoonCalendarApplication to a DoubleCheck lazy wrapper around
 * the scope provider, so the scope is fetched only when the field is first read and that Lazy then
 * returns the same object.
 */
package com.evviren.mooncalendar.app.core;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MoonCalendarApplication_MembersInjector implements MembersInjector<MoonCalendarApplication> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MoonCalendarApplication_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<MoonCalendarApplication> create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MoonCalendarApplication_MembersInjector(coroutineScopeProvider);
  }

  @Override
  public void injectMembers(MoonCalendarApplication instance) {
    // A new Lazy wraps the provider on every injection; whether two injected instances share one
    // scope depends on how the provider is scoped, not on this class.
    injectCoroutineScope(instance, DoubleCheck.lazy(coroutineScopeProvider));
  }

  public static void injectCoroutineScope(MoonCalendarApplication instance,
      Lazy<CoroutineScope> coroutineScope) {
    // Writes the field directly, so it must be visible from this package; the application sees
    // only the Lazy, not a resolved scope.
    instance.coroutineScope = coroutineScope;
  }
}
