/*
 * Declares one method that takes a SplashFragment instance for injection.
 */
package com.evviren.mooncalendar.app.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
