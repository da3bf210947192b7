/*
 * Exposes KeyModule's boolean for KnowledgeDetailViewModel as a Factory<Boolean>. get() boxes the
 * result of provide(), which delegates to KeyModule.provide() and so yields true.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KnowledgeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KnowledgeDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the one shared factory until create() first touches it, relying on
  // class initialization to run once.
  private static final class InstanceHolder {
    private static final KnowledgeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KnowledgeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
