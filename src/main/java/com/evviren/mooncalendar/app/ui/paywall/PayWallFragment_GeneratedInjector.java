/*
 * Declares one entry point that fills a PayWallFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.paywall;

public interface PayWallFragment_GeneratedInjector {
  void injectPayWallFragment(PayWallFragment payWallFragment);
}
