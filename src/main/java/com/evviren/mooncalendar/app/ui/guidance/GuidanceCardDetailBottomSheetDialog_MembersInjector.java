/*
 * Fills the injectable fields of a GuidanceCardDetailBottomSheetDialog from two providers.
 * injectMembers sets the AnalyticsManager field declared on the base bottom sheet class through
 * BaseBottomSheetDialogFragment_MembersInjector. It then sets the dialog's own s3UploadUtil field.
 * Base-class fields are filled first, then the subclass field.
 */
package com.evviren.mooncalendar.app.ui.guidance;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GuidanceCardDetailBottomSheetDialog_MembersInjector implements MembersInjector<GuidanceCardDetailBottomSheetDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  public GuidanceCardDetailBottomSheetDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
  }

  public static MembersInjector<GuidanceCardDetailBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    return new GuidanceCardDetailBottomSheetDialog_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider);
  }

  @Override
  public void injectMembers(GuidanceCardDetailBottomSheetDialog instance) {
    // DoubleCheck.lazy delays the AnalyticsManager lookup until the first Lazy.get call and keeps
    // that value for later calls on the same wrapper.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    // Resolved right away, so an exception from this provider surfaces during injection rather
    // than at first use.
    injectS3UploadUtil(instance, s3UploadUtilProvider.get());
  }

  public static void injectS3UploadUtil(GuidanceCardDetailBottomSheetDialog instance,
      S3UploadUtil s3UploadUtil) {
    // Direct field assignment requires s3UploadUtil to be visible within this package, not
    // private.
    instance.s3UploadUtil = s3UploadUtil;
  }
}
