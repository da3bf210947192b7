/*
 * Gives typed access to the two views of bottom_sheet_tarot_detail, the RecyclerView and the
 * TarotDailyCardStoryView. Every inflate and bind overload resolves the concrete binding through
 * ViewDataBinding with this layout id, and the constructor stores both views once.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardStoryView;

/**
 * Data binding for bottom_sheet_tarot_detail: the card detail list and the off-screen story view
 * used for sharing.
 */
public abstract class BottomSheetTarotDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TarotDailyCardStoryView storyShareView;

    /**
     * The subclass passes the RecyclerView first and the story view second, matching the field
     * order here.
     */
    protected BottomSheetTarotDetailBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            TarotDailyCardStoryView storyShareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.storyShareView = storyShareView;
    }

    /**
     * Delegates with the default component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static BottomSheetTarotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated sheet is added to root or whether root only
        // lends its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_detail, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static BottomSheetTarotDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false matches the parentless public overload above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_detail, null, false,
                bindingComponent);
    }

    /**
     * Wraps a tree that is already inflated, using the default component.
     */
    @NonNull
    public static BottomSheetTarotDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (BottomSheetTarotDetailBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_tarot_detail);
    }
}
