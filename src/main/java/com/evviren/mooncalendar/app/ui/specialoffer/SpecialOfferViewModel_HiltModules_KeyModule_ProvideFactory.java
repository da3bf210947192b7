/*
 * Supplies the Boolean value for SpecialOfferViewModel's key binding by delegating to
 * KeyModule.provide.
 */
package com.evviren.mooncalendar.app.ui.specialoffer;

import dagger.internal.Factory;

public final class SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance on every call. The holder class delays creating it until
    // this method is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialOfferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
