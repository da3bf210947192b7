/*
 * Fills the injectable fields of a TarotCardDetailBottomSheetDialog after the dialog has been
 * created. injectMembers first hands the analytics manager to the base bottom-sheet injector as a
 * lazy handle, then assigns the S3 upload helper directly. Both providers are fixed when the
 * injector is constructed and are read again on each injection call.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TarotCardDetailBottomSheetDialog_MembersInjector implements MembersInjector<TarotCardDetailBottomSheetDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  public TarotCardDetailBottomSheetDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
  }

  public static MembersInjector<TarotCardDetailBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider) {
    return new TarotCardDetailBottomSheetDialog_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider);
  }

  @Override
  public void injectMembers(TarotCardDetailBottomSheetDialog instance) {
    // DoubleCheck.lazy delays creating the AnalyticsManager until its first use and then returns
    // that same instance on later gets. The value is set through the base class injector rather
    // than in this class.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    // Unlike the analytics manager, the upload helper is taken from its provider at once, during
    // injection.
    injectS3UploadUtil(instance, s3UploadUtilProvider.get());
  }

  /**
   * Writes the field directly, so s3UploadUtil must not be private and must be visible from this
   * package. The method is static so other injectors can call it.
   */
  public static void injectS3UploadUtil(TarotCardDetailBottomSheetDialog instance,
      S3UploadUtil s3UploadUtil) {
    instance.s3UploadUtil = s3UploadUtil;
  }
}
