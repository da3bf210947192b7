/*
 * Fills a SettingsFragment's injected fields. injectMembers first passes the base-class injector a
 * lazy AnalyticsManager, then fetches an S3UploadUtil at once and assigns it directly. Both
 * providers are stored at construction, so one injector instance can fill any number of fragments.
 */
package com.evviren.mooncalendar.app.ui.settings;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    return new SettingsFragment_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // DoubleCheck.lazy wraps the provider, so the analytics manager is resolved on first access
    // and then reused by this fragment.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance,
        DoubleCheck.lazy(analyticsManagerProvider));
    // The upload utility is resolved eagerly during injection, not deferred like analytics.
    injectS3UploadUtil(instance, s3UploadUtilProvider.get());
  }

  /**
   * Assigns the field directly, so s3UploadUtil must not be private and must be reachable from
   * this package.
   */
  public static void injectS3UploadUtil(SettingsFragment instance, S3UploadUtil s3UploadUtil) {
    instance.s3UploadUtil = s3UploadUtil;
  }
}
