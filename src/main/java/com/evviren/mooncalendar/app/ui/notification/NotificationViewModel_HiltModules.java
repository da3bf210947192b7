/*
 * Registers NotificationViewModel with Hilt's view model map through two Dagger modules that share
 * its class as key.
 */
package com.evviren.mooncalendar.app.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("cast")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the constant true under the same class key, so the key map lists
     * NotificationViewModel alongside the ViewModel binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NotificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
