/*
 * Registers GuidanceCardDetailsViewModel in two Dagger maps under one LazyClassKey. BindsModule
 * puts the view model itself into the map as a ViewModel entry. KeyModule puts the constant true
 * under the same key.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuidanceCardDetailsViewModel_HiltModules {
  private GuidanceCardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuidanceCardDetailsViewModel.class)
    public abstract ViewModel binds(GuidanceCardDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuidanceCardDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
