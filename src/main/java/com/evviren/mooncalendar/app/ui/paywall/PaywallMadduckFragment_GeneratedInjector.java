/*
 * Declares one entry point that fills a PaywallMadduckFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.paywall;

public interface PaywallMadduckFragment_GeneratedInjector {
  void injectPaywallMadduckFragment(PaywallMadduckFragment paywallMadduckFragment);
}
