/*
 * Registers TarotSpreadViewModel in Hilt's view model maps, keyed lazily by its class through a
 * binding module and a key module.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TarotSpreadViewModel_HiltModules {
  private TarotSpreadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into a class-keyed map of ViewModel, so a lookup by
     * TarotSpreadViewModel.class yields an instance of this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TarotSpreadViewModel.class)
    public abstract ViewModel binds(TarotSpreadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes an entry under the same class key. Its constant value true signals only that the
     * key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TarotSpreadViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
