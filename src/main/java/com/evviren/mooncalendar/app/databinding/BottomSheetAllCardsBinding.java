/*
 * Gives typed access to the views of the bottom_sheet_all_cards layout, either by inflating the
 * layout or by binding a root that is already inflated. Every path ends in ViewDataBinding, which
 * asks the app's mapper for the concrete class for this layout id and returns it cast to this
 * type. The constructor fills the fields once, and they never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for bottom_sheet_all_cards: the pager of all cards of one guidance type.
 */
public abstract class BottomSheetAllCardsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 cardsPager;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView pageCount;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView title;

    /**
     * The concrete subclass passes the views it found in the layout, and the local field count
     * goes to ViewDataBinding unchanged.
     */
    protected BottomSheetAllCardsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ViewPager2 cardsPager,
            AppCompatImageView closeButton,
            AppCompatTextView pageCount,
            ConstraintLayout rootContainer,
            AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsPager = cardsPager;
        this.closeButton = closeButton;
        this.pageCount = pageCount;
        this.rootContainer = rootContainer;
        this.title = title;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent, which is null unless a default
     * has been set.
     */
    @NonNull
    public static BottomSheetAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_all_cards, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the layout parameters of the layout's root element are not
     * resolved against any container.
     */
    @NonNull
    public static BottomSheetAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAllCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false matches the parentless public overload above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_all_cards, null, false,
                bindingComponent);
    }

    @NonNull
    public static BottomSheetAllCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAllCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (BottomSheetAllCardsBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_all_cards);
    }
}
