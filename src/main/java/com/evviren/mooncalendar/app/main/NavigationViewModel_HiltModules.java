/*
 * Registers NavigationViewModel in two Dagger maps keyed by its class. BindsModule maps the key to
 * the view model, typed as ViewModel. KeyModule maps the same key to a constant true value.
 */
package com.evviren.mooncalendar.app.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public static boolean provide() {
      // The value is constant, so the only thing this entry contributes is the presence of the
      // class key.
      return true;
    }
  }
}
