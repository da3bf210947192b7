/*
 * Fills the injectable fields of a SignViewPagerFragment from three providers. injectMembers first
 * sets the two fields declared on the base fragment through BaseFragment_MembersInjector, then the
 * fragment's own cacheDataSource field. The analytics manager and the cache source are handed over
 * as Lazy wrappers, while the S3 upload utility is resolved at once.
 */
package com.evviren.mooncalendar.app.ui.calendar;

import com.evviren.mooncalendar.app.base.BaseFragment_MembersInjector;
import com.evviren.mooncalendar.app.core.ExoMediaCacheDataSource;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignViewPagerFragment_MembersInjector implements MembersInjector<SignViewPagerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<S3UploadUtil> s3UploadUtilProvider;

  private final Provider<ExoMediaCacheDataSource> cacheDataSourceProvider;

  public SignViewPagerFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider,
      Provider<ExoMediaCacheDataSource> cacheDataSourceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.s3UploadUtilProvider = s3UploadUtilProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  public static MembersInjector<SignViewPagerFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<S3UploadUtil> s3UploadUtilProvider,
      Provider<ExoMediaCacheDataSource> cacheDataSourceProvider) {
    return new SignViewPagerFragment_MembersInjector(analyticsManagerProvider, s3UploadUtilProvider, cacheDataSourceProvider);
  }

  @Override
  public void injectMembers(SignViewPagerFragment instance) {
    // DoubleCheck.lazy defers the AnalyticsManager lookup until the first Lazy.get call and keeps
    // that result inside the wrapper. Each injected fragment gets its own wrapper.
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    // Resolved during injection, unlike the two Lazy fields, so an exception from this provider
    // surfaces here.
    BaseFragment_MembersInjector.injectS3UploadUtil(instance, s3UploadUtilProvider.get());
    injectCacheDataSource(instance, DoubleCheck.lazy(cacheDataSourceProvider));
  }

  public static void injectCacheDataSource(SignViewPagerFragment instance,
      Lazy<ExoMediaCacheDataSource> cacheDataSource) {
    // Assigns the field directly, so cacheDataSource must stay visible within this package; making
    // it private would break this method.
    instance.cacheDataSource = cacheDataSource;
  }
}
