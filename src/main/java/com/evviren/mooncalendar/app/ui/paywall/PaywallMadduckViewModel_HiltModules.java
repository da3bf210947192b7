/*
 * Registers PaywallMadduckViewModel with Hilt's view model map through two Dagger modules keyed by
 * the same class.
 */
package com.evviren.mooncalendar.app.ui.paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaywallMadduckViewModel_HiltModules {
  private PaywallMadduckViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable PaywallMadduckViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PaywallMadduckViewModel.class)
    public abstract ViewModel binds(PaywallMadduckViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the constant true under the same key so the key map lists this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaywallMadduckViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
