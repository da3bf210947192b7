/*
 * Declares one entry point that fills a NotificationFragment's injected fields in place.
 */
package com.evviren.mooncalendar.app.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
