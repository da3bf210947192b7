/*
 * Registers MainViewModel in two Dagger maps, both keyed by its class. BindsModule maps the key to
 * the view model itself, typed as ViewModel. KeyModule maps the same key to true.
 */
package com.evviren.mooncalendar.app.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // The value is a constant, so the only information this map entry carries is that the key is
      // present.
      return true;
    }
  }
}
