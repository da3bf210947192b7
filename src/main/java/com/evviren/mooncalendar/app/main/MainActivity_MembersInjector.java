/*
 * Sets the four injected fields of a MainActivity. The billing, notification and FCM objects are
 * fetched from their providers at injection time. AnalyticsManager is wrapped in a Lazy, so it is
 * only created when the activity first asks for it. injectMembers runs the four static setters in
 * a fixed order, and each setter only assigns one field.
 */
package com.evviren.mooncalendar.app.main;

import com.evviren.mooncalendar.app.core.BillingClientApi;
import com.evviren.mooncalendar.app.core.NotificationApi;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.firebase.FcmMessagingManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BillingClientApi> billingClientApiProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<FcmMessagingManager> fcmMessagingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainActivity_MembersInjector(Provider<BillingClientApi> billingClientApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.billingClientApiProvider = billingClientApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.fcmMessagingManagerProvider = fcmMessagingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BillingClientApi> billingClientApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainActivity_MembersInjector(billingClientApiProvider, notificationApiProvider, fcmMessagingManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // These three get() calls run during injection, so any cost or exception from building these
    // objects appears here and not on first use.
    injectBillingClientApi(instance, billingClientApiProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
    injectFcmMessagingManager(instance, fcmMessagingManagerProvider.get());
    // Only analytics is deferred. DoubleCheck.lazy caches the first result, so later get() calls
    // on the activity's field return the same manager.
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * The setters do not check their arguments, so whatever value is passed, including null, is
   * stored as is.
   */
  public static void injectBillingClientApi(MainActivity instance,
      BillingClientApi billingClientApi) {
    instance.billingClientApi = billingClientApi;
  }

  public static void injectNotificationApi(MainActivity instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectFcmMessagingManager(MainActivity instance,
      FcmMessagingManager fcmMessagingManager) {
    instance.fcmMessagingManager = fcmMessagingManager;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      Lazy<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
