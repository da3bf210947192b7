/*
 * Registers SleepViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the key to the view model instance. KeyModule maps the same key to true.
 */
package com.evviren.mooncalendar.app.ui.sleep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SleepViewModel_HiltModules {
  private SleepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SleepViewModel.class)
    public abstract ViewModel binds(SleepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SleepViewModel.class)
    public static boolean provide() {
      // The value only flags that the key is present. Lookups rely on the class key.
      return true;
    }
  }
}
