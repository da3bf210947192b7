/*
 * Gives typed access to the tab strip and the ViewPager2 pager of the tarot screen layout, along
 * with static ways to obtain that access. Each inflate overload without a component argument
 * fetches the default DataBindingComponent and delegates to the matching deprecated overload,
 * which inflates the layout through inflateInternal. bind attaches to a view already inflated from
 * the same layout instead of inflating a new one.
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

public abstract class FragmentTarotBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only subclasses can call this. The view arguments arrive already cast from the mapped view
     * array and are stored once, so the fields never change after construction.
     */
    protected FragmentTarotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TabLayout tabLayout,
                                   ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTarotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentTarotBinding>inflateInternal(inflater, R.layout.fragment_tarot,
                null, false, component);
    }

    @NonNull
    public static FragmentTarotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotBinding>inflateInternal(inflater, R.layout.fragment_tarot,
                parent, attachToParent, component);
    }

    public static FragmentTarotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTarotBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the returned binding matches this layout, and the cast
        // assumes the view was inflated from it.
        return (FragmentTarotBinding)bind(component, view, R.layout.fragment_tarot);
    }
}
