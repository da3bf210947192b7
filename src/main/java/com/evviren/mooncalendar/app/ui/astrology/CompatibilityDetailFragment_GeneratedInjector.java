/*
 * Declares the single method that fills a CompatibilityDetailFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface CompatibilityDetailFragment_GeneratedInjector {
  void injectCompatibilityDetailFragment(CompatibilityDetailFragment compatibilityDetailFragment);
}
