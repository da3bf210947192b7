/*
 * Holds typed references to the shadow and card images of fragment_daily_tarot_closed, and offers
 * static inflate and bind paths that return the implementing subclass. Overloads without a
 * component fill in DataBindingUtil's default. Overloads without a parent inflate the view
 * detached.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentDailyTarotClosedBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor.
     */
    @NonNull
    public final AppCompatImageView backgroundShadow;

    @NonNull
    public final AppCompatImageView cardSurface;

    /**
     * Reached only through a subclass that has already located both image views.
     */
    protected FragmentDailyTarotClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backgroundShadow, AppCompatImageView cardSurface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundShadow = backgroundShadow;
        this.cardSurface = cardSurface;
    }

    @NonNull
    public static FragmentDailyTarotClosedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent, attachToRoot false and the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotClosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_tarot_closed, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDailyTarotClosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotClosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_tarot_closed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDailyTarotClosedBinding bind(@NonNull View view) {
        // Passes the default component, which is null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotClosedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of a fragment_daily_tarot_closed inflation.
        return (FragmentDailyTarotClosedBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_daily_tarot_closed);
    }
}
