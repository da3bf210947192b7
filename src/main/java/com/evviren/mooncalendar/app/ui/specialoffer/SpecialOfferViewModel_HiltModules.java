/*
 * Registers SpecialOfferViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule maps the key to the view model instance. KeyModule maps the same key to true.
 */
package com.evviren.mooncalendar.app.ui.specialoffer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpecialOfferViewModel_HiltModules {
  private SpecialOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpecialOfferViewModel.class)
    public abstract ViewModel binds(SpecialOfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpecialOfferViewModel.class)
    public static boolean provide() {
      // The value only flags that the key is present. Lookups rely on the class key, not on this
      // boolean.
      return true;
    }
  }
}
