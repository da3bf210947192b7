/*
 * Enters KnowledgeVideoViewModel into two Dagger map multibindings keyed lazily by its class.
 * BindsModule binds the key to the view model upcast to ViewModel, while KeyModule binds the same
 * class key to the boolean true.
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
public final class KnowledgeVideoViewModel_HiltModules {
  // Blocks instantiation; the class only groups the two nested modules.
  private KnowledgeVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KnowledgeVideoViewModel.class)
    public abstract ViewModel binds(KnowledgeVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KnowledgeVideoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
