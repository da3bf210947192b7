/*
 * Gives typed access to the list and done label of fragment_country_list, and creates the binding
 * either by inflating that layout or by binding an inflated view. Every path goes through
 * ViewDataBinding with a binding component. The subclass locates the two views and passes them to
 * the constructor here.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

/**
 * Data binding wrapper for the country list fragment layout.
 */
public abstract class FragmentCountryListBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the reference stays valid for as long as the
     * binding lives.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvDone;

    /**
     * Only a subclass can call this, after it has found both views; _localFieldCount is the number
     * of observed fields passed to the base class.
     */
    protected FragmentCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, AppCompatTextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvDone = tvDone;
    }

    @NonNull
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCountryListBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCountryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from fragment_country_list.
        return (FragmentCountryListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_country_list);
    }
}
