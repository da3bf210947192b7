/*
 * Holds typed references to the centerDescriptions container and the got-it button of
 * bottom_sheet_tarot_how_to_read, with factories that inflate the layout or wrap an existing root.
 * The no-component overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass returned by those calls fills both fields through the
 * protected constructor, and after that the references do not change.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for bottom_sheet_tarot_spread_how_to_use.
 */
public abstract class BottomSheetTarotSpreadHowToUseBinding extends ViewDataBinding {
    /**
     * Declared as a LinearLayout, so callers can add or remove child rows without casting.
     */
    @NonNull
    public final LinearLayout centerDescriptions;

    /**
     * Assigned from the mapped view with the gotItButton id; it is final and not null once
     * construction succeeds.
     */
    @NonNull
    public final AppCompatTextView gotItButton;

    /**
     * The two view parameters come in alphabetical order of the field names; the subclass must
     * pass its slot views in this order, or the casts fail at runtime.
     */
    protected BottomSheetTarotSpreadHowToUseBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout centerDescriptions,
            AppCompatTextView gotItButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerDescriptions = centerDescriptions;
        this.gotItButton = gotItButton;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static BottomSheetTarotSpreadHowToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotSpreadHowToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_spread_how_to_use, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied until the root is
     * added somewhere.
     */
    @NonNull
    public static BottomSheetTarotSpreadHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotSpreadHowToUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_spread_how_to_use, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static BottomSheetTarotSpreadHowToUseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotSpreadHowToUseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (BottomSheetTarotSpreadHowToUseBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_tarot_spread_how_to_use);
    }
}
