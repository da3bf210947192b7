/*
 * Wraps KeyModule's boolean for KnowledgeVideoViewModel in a Factory<Boolean>. get() boxes the
 * value from provide(), which forwards to KeyModule.provide() and therefore returns true.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KnowledgeVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KnowledgeVideoViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily holds the one shared factory, built on first create() call through class
  // initialization.
  private static final class InstanceHolder {
    private static final KnowledgeVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KnowledgeVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
