/*
 * Provides KeyModule's boolean for KnowledgeViewModel as a Factory<Boolean>. get() boxes what
 * provide() returns, and provide() delegates to KeyModule.provide(), giving true.
 */
package com.evviren.mooncalendar.app.ui.knowledge;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KnowledgeViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared instance, created once when create() first loads this class.
  private static final class InstanceHolder {
    private static final KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KnowledgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
