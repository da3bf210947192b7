/*
 * Registers RemindersViewModel in Hilt's class-keyed view model maps through a binding module and
 * a key module.
 */
package com.evviren.mooncalendar.app.ui.reminders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemindersViewModel_HiltModules {
  private RemindersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps RemindersViewModel.class to the concrete view model as a ViewModel value, which lets a
     * lookup by class produce this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RemindersViewModel.class)
    public abstract ViewModel binds(RemindersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry under the same class key. The value true means nothing beyond marking that the
     * key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RemindersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
