/*
 * Fills the injected fields of a CompatibilityDetailFragment, which inherits from the bottom-sheet
 * dialog base class, using two providers stored at construction. injectMembers sets the inherited
 * analytics field as a Lazy that is resolved on first use. It then assigns s3UploadUtil on the
 * fragment itself, using an object fetched at once.
 */
package com.evviren.mooncalendar.app.ui.astrology;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CompatibilityDetailFragment_MembersInjector implements MembersInjector<CompatibilityDetailFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  public CompatibilityDetailFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
  }

  public static MembersInjector<CompatibilityDetailFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    return new CompatibilityDetailFragment_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider);
  }

  @Override
  public void injectMembers(CompatibilityDetailFragment instance) {
    // The Lazy calls the provider only on its first get() and returns that same object afterward.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectS3UploadUtil(instance, s3UploadUtilProvider.get());
  }

  /**
   * Here s3UploadUtil is the fragment's own field, not an inherited one, and it is assigned
   * directly, so it must be visible from this package.
   */
  public static void injectS3UploadUtil(CompatibilityDetailFragment instance,
      S3UploadUtil s3UploadUtil) {
    instance.s3UploadUtil = s3UploadUtil;
  }
}
