/*
 * Registers KnowledgeDetailViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps
 * the same key to true.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeDetailViewModel_HiltModules {
  // The private constructor keeps this container of nested modules from being instantiated.
  private KnowledgeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KnowledgeDetailViewModel.class)
    public abstract ViewModel binds(KnowledgeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KnowledgeDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
