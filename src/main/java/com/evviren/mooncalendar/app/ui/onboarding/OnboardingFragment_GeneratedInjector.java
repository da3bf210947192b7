/*
 * Declares one entry point that fills an OnboardingFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
