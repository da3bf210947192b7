/*
 * Interface that a Dagger component implements in order to inject the fields of an
 * FcmMessagingService instance.
 */
package com.evviren.mooncalendar.app.firebase;

public interface FcmMessagingService_GeneratedInjector {
  void injectFcmMessagingService(FcmMessagingService fcmMessagingService);
}
