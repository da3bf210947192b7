/*
 * Declares the one method through which a component injects a SpecialOfferFragment's dependencies.
 */
package com.evviren.mooncalendar.app.ui.specialoffer;

public interface SpecialOfferFragment_GeneratedInjector {
  void injectSpecialOfferFragment(SpecialOfferFragment specialOfferFragment);
}
