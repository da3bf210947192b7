/*
 * Exposes typed references to the views of fragment_compatibility_view_pager and the static entry
 * points that produce them. Each inflate overload inflates that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. Both pass
 * a binding component and return the implementing subclass, which fills every final field once
 * through the constructor here. The overloads without a parent inflate the view detached, with a
 * null root and attachToRoot false.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentCompatibilityViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A Guideline is an invisible constraint anchor, so this field and the other two guides
     * position views without drawing anything.
     */
    @NonNull
    public final Guideline compabitilityGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final AppCompatImageView ivCompatibilityIcon;

    @NonNull
    public final Guideline midGuide;

    @NonNull
    public final AppCompatTextView tvLearn;

    @NonNull
    public final ViewPager2 vpBottomSigns;

    @NonNull
    public final ViewPager2 vpTopSigns;

    /**
     * Called by a subclass that has already located every view. The fields are final, so each
     * reference is set once and stays fixed for the life of the binding. _localFieldCount goes to
     * the base class as the number of observed fields.
     */
    protected FragmentCompatibilityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, Guideline compabitilityGuide, Guideline endGuide,
            AppCompatImageView ivCompatibilityIcon, Guideline midGuide, AppCompatTextView tvLearn,
            ViewPager2 vpBottomSigns, ViewPager2 vpTopSigns) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.compabitilityGuide = compabitilityGuide;
        this.endGuide = endGuide;
        this.ivCompatibilityIcon = ivCompatibilityIcon;
        this.midGuide = midGuide;
        this.tvLearn = tvLearn;
        this.vpBottomSigns = vpBottomSigns;
        this.vpTopSigns = vpTopSigns;
    }

    @NonNull
    public static FragmentCompatibilityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompatibilityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies the
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compatibility_view_pager, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCompatibilityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with a null parent and attachToRoot false, through the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompatibilityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing no parent means the inflated root gets no container layout parameters until
        // something attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compatibility_view_pager,
                null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCompatibilityViewPagerBinding bind(@NonNull View view) {
        // Routes through the default component, as the inflate shortcuts above do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompatibilityViewPagerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast depends on view being the root of a fragment_compatibility_view_pager
        // inflation, so that the binding found for it is this type.
        return (FragmentCompatibilityViewPagerBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_compatibility_view_pager);
    }
}
