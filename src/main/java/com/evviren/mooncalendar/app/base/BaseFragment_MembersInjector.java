/*
 * Dagger members injector for BaseFragment that sets two fields: analyticsManager as a lazy
 * handle, and s3UploadUtil as an object taken from its provider right away. injectMembers calls
 * both static setters in turn. Those setters can also be called directly to assign values the
 * caller chooses.
 */
package com.evviren.mooncalendar.app.base;

import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseFragment<T>> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<S3UploadUtil> s3UploadUtilProvider;

    public BaseFragment_MembersInjector(Provider<AnalyticsManager> provider, Provider<S3UploadUtil> provider2) {
        this.analyticsManagerProvider = provider;
        this.s3UploadUtilProvider = provider2;
    }

    public static <T extends ViewDataBinding> MembersInjector<BaseFragment<T>> create(Provider<AnalyticsManager> provider, Provider<S3UploadUtil> provider2) {
        return new BaseFragment_MembersInjector<>(provider, provider2);
    }

    @Override
    public void injectMembers(BaseFragment<T> baseFragment) {
        injectAnalyticsManager(baseFragment, DoubleCheck.lazy(this.analyticsManagerProvider));
        // Unlike the analytics field, this provider is queried immediately, so the upload utility
        // is created during injection and any failure in creating it surfaces from injectMembers.
        injectS3UploadUtil(baseFragment, this.s3UploadUtilProvider.get());
    }

    public static <T extends ViewDataBinding> void injectAnalyticsManager(BaseFragment<T> baseFragment, Lazy<AnalyticsManager> lazy) {
        baseFragment.analyticsManager = lazy;
    }

    public static <T extends ViewDataBinding> void injectS3UploadUtil(BaseFragment<T> baseFragment, S3UploadUtil s3UploadUtil) {
        baseFragment.s3UploadUtil = s3UploadUtil;
    }
}
