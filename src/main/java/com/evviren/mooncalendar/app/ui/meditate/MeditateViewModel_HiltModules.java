/*
 * Registers MeditateViewModel with Hilt's view model map through two Dagger modules keyed by the
 * same class.
 */
package com.evviren.mooncalendar.app.ui.meditate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeditateViewModel_HiltModules {
  private MeditateViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable MeditateViewModel into the ViewModel map under its class key, so the
     * map can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MeditateViewModel.class)
    public abstract ViewModel binds(MeditateViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MeditateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
