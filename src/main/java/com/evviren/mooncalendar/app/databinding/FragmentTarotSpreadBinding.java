/*
 * Provides typed handles to the tarot spread layout: its root container, the RecyclerView holding
 * the spread, and the story share section. The story section is exposed as its own
 * ViewSpreadStoryViewBinding rather than as a plain view. The static inflate overloads use either
 * the default DataBindingComponent or a caller-supplied one, and all of them end in
 * inflateInternal for fragment_tarot_spread. bind instead wraps a view already inflated from that
 * layout.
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

public abstract class FragmentTarotSpreadBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final RecyclerView spreadRecyclerView;

    /**
     * This is a nested binding, so callers reach the story view's children through its fields. The
     * shown subclass leaves it null when no story view was found in the mapped tree.
     */
    @NonNull
    public final ViewSpreadStoryViewBinding storyShareView;

    /**
     * Stores the handles once; the subclass builds the nested story binding before calling this.
     */
    protected FragmentTarotSpreadBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout rootContent,
                                         RecyclerView spreadRecyclerView,
                                         ViewSpreadStoryViewBinding storyShareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContent = rootContent;
        this.spreadRecyclerView = spreadRecyclerView;
        this.storyShareView = storyShareView;
    }

    @NonNull
    public static FragmentTarotSpreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // There is no parent and no attachment, so the root gets no parent layout parameters and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentTarotSpreadBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread,
                null, false, component);
    }

    @NonNull
    public static FragmentTarotSpreadBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent,
                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotSpreadBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread,
                parent, attachToParent, component);
    }

    public static FragmentTarotSpreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTarotSpreadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_tarot_spread.
        return (FragmentTarotSpreadBinding)bind(component, view, R.layout.fragment_tarot_spread);
    }
}
