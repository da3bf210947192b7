/*
 * Declares the guidance layout's views that code may touch, and the view model the layout binds;
 * setGuidanceViewModel is left to the implementing class. The static inflate methods inflate
 * fragment_guidance and return the binding made for it. bind attaches to a root that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones accept any component object.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel;

/**
 * Data binding for fragment_guidance: the card counter, the daily card pager and the breathing
 * entry.
 */
public abstract class FragmentGuidanceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout breathingContent;

    /**
     * The implementation writes this view's text from the view model on each binding pass; code
     * that sets its text directly is overwritten on the next pass.
     */
    @NonNull
    public final AppCompatTextView countContent;

    @NonNull
    public final ConstraintLayout dailyContent;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ViewPager2 vpCards;

    @Bindable
    protected GuidanceViewModel mGuidanceViewModel;

    /**
     * Receives the views already cast by the implementation, in this parameter order, plus the
     * number of observed local fields that the base class tracks.
     */
    protected FragmentGuidanceBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout breathingContent,
            AppCompatTextView countContent,
            ConstraintLayout dailyContent,
            AppCompatImageView ivInfo,
            ConstraintLayout rootContainer,
            ViewPager2 vpCards) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breathingContent = breathingContent;
        this.countContent = countContent;
        this.dailyContent = dailyContent;
        this.ivInfo = ivInfo;
        this.rootContainer = rootContainer;
        this.vpCards = vpCards;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
     * leaves the counter empty on the next pass.
     */
    public abstract void setGuidanceViewModel(@Nullable GuidanceViewModel guidanceViewModel);

    @Nullable
    public GuidanceViewModel getGuidanceViewModel() {
        // Returns the stored reference only; it does not wait for or force a pending rebind.
        return mGuidanceViewModel;
    }

    @NonNull
    public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding created for
        // fragment_guidance, typed by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guidance, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root view gets no parent-specific layout params
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guidance, null, false,
                bindingComponent);
    }

    @NonNull
    public static FragmentGuidanceBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (FragmentGuidanceBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_guidance);
    }
}
