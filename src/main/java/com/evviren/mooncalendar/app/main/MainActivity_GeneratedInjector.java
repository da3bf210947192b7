/*
 * Interface that a Dagger component implements in order to inject the fields of a MainActivity
 * instance.
 */
package com.evviren.mooncalendar.app.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
