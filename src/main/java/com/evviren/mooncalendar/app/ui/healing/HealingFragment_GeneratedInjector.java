/*
 * Declares one method a component implements to inject a HealingFragment.
 */
package com.evviren.mooncalendar.app.ui.healing;

public interface HealingFragment_GeneratedInjector {
  void injectHealingFragment(HealingFragment healingFragment);
}
