/*
 * Fills the injected fields of a SubscriptionStarterFragment for any binding type T. The
 * AnalyticsManager field goes through the base bottom sheet injector, and the BillingClientApi
 * field is set here. Both are wrapped with DoubleCheck.lazy, so neither object is fetched until
 * the fragment first calls get, and each Lazy then keeps returning that same object.
 */
package com.evviren.mooncalendar.app.ui.paywall;

import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.core.BillingClientApi;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionStarterFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<SubscriptionStarterFragment<T>> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BillingClientApi> billingApiProvider;

  public SubscriptionStarterFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BillingClientApi> billingApiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.billingApiProvider = billingApiProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<SubscriptionStarterFragment<T>> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BillingClientApi> billingApiProvider) {
    return new SubscriptionStarterFragment_MembersInjector<T>(analyticsManagerProvider, billingApiProvider);
  }

  @Override
  public void injectMembers(SubscriptionStarterFragment<T> instance) {
    // The base class field is filled before this class's own. Each injectMembers call makes new
    // Lazy wrappers, so separate fragments never share a cached value through them.
    BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    injectBillingApi(instance, DoubleCheck.lazy(billingApiProvider));
  }

  public static <T extends ViewDataBinding> void injectBillingApi(
      SubscriptionStarterFragment<T> instance, Lazy<BillingClientApi> billingApi) {
    // Assigns the field directly, so billingApi has to be reachable from this package.
    instance.billingApi = billingApi;
  }
}
