/*
 * Supplies the constant true declared by MeditateViewModel_HiltModules.KeyModule as a Dagger
 * Factory of Boolean, through one shared instance.
 */
package com.evviren.mooncalendar.app.ui.meditate;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeditateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeditateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeditateViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class creates the single instance only when create first touches it, because the
  // JVM runs class initialization once.
  private static final class InstanceHolder {
    private static final MeditateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeditateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
