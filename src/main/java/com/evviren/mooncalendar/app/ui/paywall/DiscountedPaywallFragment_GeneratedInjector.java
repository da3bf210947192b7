/*
 * Declares one entry point that fills a DiscountedPaywallFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.paywall;

public interface DiscountedPaywallFragment_GeneratedInjector {
  void injectDiscountedPaywallFragment(DiscountedPaywallFragment discountedPaywallFragment);
}
