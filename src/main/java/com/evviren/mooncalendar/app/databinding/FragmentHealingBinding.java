/*
 * Declares the healing layout's toolbar, tab strip and pager as fields for calling code. The
 * static inflate methods create fragment_healing with its binding, and bind attaches to an already
 * inflated root. The layout binds no variables, so the class has no setters. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar;

/**
 * Data binding for fragment_healing: toolbar, tabs and the meditate/breathe/sleep pager.
 */
public abstract class FragmentHealingBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MoonCalendarToolbar toolBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views arrive already cast from the implementation's slot array; the local field count
     * passed on is zero for this layout.
     */
    protected FragmentHealingBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TabLayout tabLayout,
            MoonCalendarToolbar toolBar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHealingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding created for
        // fragment_healing.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_healing, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHealingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no parent-specific layout params until it is
        // added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_healing, null, false,
                bindingComponent);
    }

    @NonNull
    public static FragmentHealingBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (FragmentHealingBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_healing);
    }
}
