/*
 * Exposes the daily card layout's root container, its RecyclerView and its TarotDailyCardStoryView
 * as public final fields, plus static inflate and bind entry points. The two inflate overloads
 * without a component read DataBindingUtil's default component and forward to the overloads that
 * take one, which call inflateInternal with the fragment_tarot_daily_card layout. bind wraps a
 * view already inflated from that layout instead of inflating a new one.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardStoryView;

public abstract class FragmentTarotDailyCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dailyCardRecyclerView;

    /**
     * In the shown subclass this is slot 0 of the mapped views, which is the root container
     * itself.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final TarotDailyCardStoryView storyShareView;

    /**
     * Stores the three views once; a subclass supplies them from the view array it maps at
     * construction.
     */
    protected FragmentTarotDailyCardBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView dailyCardRecyclerView,
                                            ConstraintLayout rootContent,
                                            TarotDailyCardStoryView storyShareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyCardRecyclerView = dailyCardRecyclerView;
        this.rootContent = rootContent;
        this.storyShareView = storyShareView;
    }

    @NonNull
    public static FragmentTarotDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotDailyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotDailyCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_daily_card,
                null, false, component);
    }

    @NonNull
    public static FragmentTarotDailyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing a parent lets the inflated root take layout parameters from it, and with
        // attachToParent true the root is also added to that parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotDailyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotDailyCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_daily_card,
                parent, attachToParent, component);
    }

    /**
     * Uses the default component; the deprecated overload below lets a caller pass its own.
     */
    public static FragmentTarotDailyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTarotDailyCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTarotDailyCardBinding)bind(component, view, R.layout.fragment_tarot_daily_card);
    }
}
