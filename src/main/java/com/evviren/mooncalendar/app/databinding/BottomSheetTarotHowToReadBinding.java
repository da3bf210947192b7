/*
 * Holds a typed reference to the got-it button of the bottom_sheet_tarot_how_to_read layout and
 * offers static factories that either inflate that layout or wrap a root that already exists. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The object returned is a subclass whose constructor has already found the
 * views, so callers reach the button only through the field.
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

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for bottom_sheet_tarot_how_to_read.
 */
public abstract class BottomSheetTarotHowToReadBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's mapped view array; because it is final,
     * pointing it at a different view means creating a new binding.
     */
    @NonNull
    public final AppCompatTextView gotItButton;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because the layout declares no variables.
     */
    protected BottomSheetTarotHowToReadBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView gotItButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItButton = gotItButton;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static BottomSheetTarotHowToReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotHowToReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_how_to_read, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters until someone adds
     * it to a parent.
     */
    @NonNull
    public static BottomSheetTarotHowToReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotHowToReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_tarot_how_to_read, null, false,
                bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static BottomSheetTarotHowToReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetTarotHowToReadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (BottomSheetTarotHowToReadBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_tarot_how_to_read);
    }
}
