/*
 * Fills the injected fields of a SleepBasePlayFragment for any SoundItem subtype K. The base-class
 * injector receives a lazy AnalyticsManager, and then cacheDataSource receives a lazy
 * ExoMediaCacheDataSource. Injection creates neither object; each is resolved the first time get
 * is called on its wrapper and is then reused.
 */
package com.evviren.mooncalendar.app.ui.sleep;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.core.ExoMediaCacheDataSource;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.network.response.SoundItem;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SleepBasePlayFragment_MembersInjector<K extends SoundItem> implements MembersInjector<SleepBasePlayFragment<K>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExoMediaCacheDataSource> cacheDataSourceProvider;

  public SleepBasePlayFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExoMediaCacheDataSource> cacheDataSourceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  /**
   * Generic so that callers fix K. The two providers are the same whatever K is.
   */
  public static <K extends SoundItem> MembersInjector<SleepBasePlayFragment<K>> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExoMediaCacheDataSource> cacheDataSourceProvider) {
    return new SleepBasePlayFragment_MembersInjector<K>(analyticsManagerProvider, cacheDataSourceProvider);
  }

  @Override
  public void injectMembers(SleepBasePlayFragment<K> instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance,
        DoubleCheck.lazy(analyticsManagerProvider));
    // The cache data source is built when the fragment first calls get, not when the fragment is
    // injected.
    injectCacheDataSource(instance, DoubleCheck.lazy(cacheDataSourceProvider));
  }

  /**
   * Stores the Lazy wrapper itself, so the field must be typed Lazy<ExoMediaCacheDataSource> and
   * must not be private.
   */
  public static <K extends SoundItem> void injectCacheDataSource(
      SleepBasePlayFragment<K> instance, Lazy<ExoMediaCacheDataSource> cacheDataSource) {
    instance.cacheDataSource = cacheDataSource;
  }
}
