/*
 * Registers OnboardingViewModel with Hilt's view model map through two Dagger modules that share
 * its class as key.
 */
package com.evviren.mooncalendar.app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable OnboardingViewModel into the ViewModel map under its class key, so the
     * map can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
