/*
 * Fills the injected fields of an AstrologyFragment from three providers stored at construction.
 * injectMembers first sets the two fields the fragment inherits, through
 * BaseFragment_MembersInjector, and then sets billingApi on the fragment itself. Analytics and
 * billing are handed over as Lazy wrappers, so they are resolved only when first used. The S3
 * upload helper is fetched from its provider right away.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.base.BaseFragment_MembersInjector;
import com.evviren.mooncalendar.app.core.BillingClientApi;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AstrologyFragment_MembersInjector implements MembersInjector<AstrologyFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  private final Provider<BillingClientApi> billingApiProvider;

  public AstrologyFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider, Provider<BillingClientApi> billingApiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
    this.billingApiProvider = billingApiProvider;
  }

  public static MembersInjector<AstrologyFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider, Provider<BillingClientApi> billingApiProvider) {
    return new AstrologyFragment_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider, billingApiProvider);
  }

  @Override
  public void injectMembers(AstrologyFragment instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns that same
    // object on every later get().
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    // The helper is fetched here rather than wrapped, so any cost or failure in building
    // S3UploadUtil happens during injection itself.
    BaseFragment_MembersInjector.injectS3UploadUtil(instance, s3UploadUtilProvider.get());
    injectBillingApi(instance, DoubleCheck.lazy(billingApiProvider));
  }

  /**
   * Assigns the field directly, so billingApi must be visible from this package.
   */
  public static void injectBillingApi(AstrologyFragment instance, Lazy<BillingClientApi> billingApi) {
    instance.billingApi = billingApi;
  }
}
