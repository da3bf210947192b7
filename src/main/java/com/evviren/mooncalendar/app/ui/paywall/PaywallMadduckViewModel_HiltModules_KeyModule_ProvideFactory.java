/*
 * Supplies the constant true declared by PaywallMadduckViewModel_HiltModules.KeyModule as a Dagger
 * Factory of Boolean, through one shared instance.
 */
package com.evviren.mooncalendar.app.ui.paywall;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaywallMadduckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same instance held by InstanceHolder, which the JVM creates on the
  // first call.
  public static PaywallMadduckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaywallMadduckViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaywallMadduckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaywallMadduckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
