/*
 * Fills the two dependency fields of an FcmMessagingService with Lazy wrappers, so that neither
 * FcmMessagingManager nor NotificationApi is built until the service first calls get() on it.
 * injectMembers is the entry point. The static inject methods only assign package-visible fields
 * on the instance, so callers can also run them one at a time.
 */
package com.evviren.mooncalendar.app.firebase;

import com.evviren.mooncalendar.app.core.NotificationApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<FcmMessagingManager> fcmMessagingManagerProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  public FcmMessagingService_MembersInjector(
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    this.fcmMessagingManagerProvider = fcmMessagingManagerProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<NotificationApi> notificationApiProvider) {
    return new FcmMessagingService_MembersInjector(fcmMessagingManagerProvider, notificationApiProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // DoubleCheck.lazy memoizes its value: the first get() calls the provider and later calls
    // return the same object. As a result, one service instance keeps using a single manager and a
    // single notification API.
    injectFcmMessagingManager(instance, DoubleCheck.lazy(fcmMessagingManagerProvider));
    injectNotificationApi(instance, DoubleCheck.lazy(notificationApiProvider));
  }

  public static void injectFcmMessagingManager(FcmMessagingService instance,
      Lazy<FcmMessagingManager> fcmMessagingManager) {
    instance.fcmMessagingManager = fcmMessagingManager;
  }

  public static void injectNotificationApi(FcmMessagingService instance,
      Lazy<NotificationApi> notificationApi) {
    instance.notificationApi = notificationApi;
  }
}
