/*
 * Declares one entry point that fills an AllPlansFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.paywall;

public interface AllPlansFragment_GeneratedInjector {
  void injectAllPlansFragment(AllPlansFragment allPlansFragment);
}
