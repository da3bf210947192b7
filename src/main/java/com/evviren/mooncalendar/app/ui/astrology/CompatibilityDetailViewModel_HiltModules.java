/*
 * Puts CompatibilityDetailViewModel into two Dagger map multibindings under the same class key.
 * KeyModule maps that key to a true flag, and BindsModule maps it to the view model itself, typed
 * as ViewModel.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompatibilityDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private CompatibilityDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompatibilityDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompatibilityDetailViewModel.class)
    public abstract ViewModel binds(CompatibilityDetailViewModel vm);
  }
}
