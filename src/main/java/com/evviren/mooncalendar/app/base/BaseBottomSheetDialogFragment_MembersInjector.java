/*
 * Dagger members injector that fills the analyticsManager field of a BaseBottomSheetDialogFragment
 * with a lazy AnalyticsManager handle. create wraps the given provider in an injector instance.
 * injectMembers then wraps that provider with DoubleCheck.lazy and assigns the result, so the
 * manager is only requested when get is first called.
 */
package com.evviren.mooncalendar.app.base;

import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.firebase.AnalyticsManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseBottomSheetDialogFragment<T>> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public BaseBottomSheetDialogFragment_MembersInjector(Provider<AnalyticsManager> provider) {
        this.analyticsManagerProvider = provider;
    }

    public static <T extends ViewDataBinding> MembersInjector<BaseBottomSheetDialogFragment<T>> create(Provider<AnalyticsManager> provider) {
        return new BaseBottomSheetDialogFragment_MembersInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseBottomSheetDialogFragment<T> baseBottomSheetDialogFragment) {
        // Each injection makes a new Lazy, and DoubleCheck keeps its first result, so repeated get
        // calls on one fragment return the same manager.
        injectAnalyticsManager(baseBottomSheetDialogFragment, DoubleCheck.lazy(this.analyticsManagerProvider));
    }

    public static <T extends ViewDataBinding> void injectAnalyticsManager(BaseBottomSheetDialogFragment<T> baseBottomSheetDialogFragment, Lazy<AnalyticsManager> lazy) {
        baseBottomSheetDialogFragment.analyticsManager = lazy;
    }
}
