/*
 * Declares the single method that fills an AstrologyFragment's injected members.
 */
package com.evviren.mooncalendar.app.ui.astrology;

public interface AstrologyFragment_GeneratedInjector {
  void injectAstrologyFragment(AstrologyFragment astrologyFragment);
}
