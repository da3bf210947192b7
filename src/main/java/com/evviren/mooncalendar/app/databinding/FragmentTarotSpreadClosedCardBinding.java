/*
 * Gives typed access to the closed tarot card layout: a shadow image, a surface image and a number
 * label, stored in public final fields. The inflate overloads without a component argument take
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate
 * fragment_tarot_spread_closed_card through inflateInternal. The bind overloads wrap a view
 * already inflated from that layout and follow the same default-then-explicit component pattern.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentTarotSpreadClosedCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backgroundShadow;

    @NonNull
    public final AppCompatTextView cardNumber;

    @NonNull
    public final AppCompatImageView cardSurface;

    /**
     * Parameters are in field name order (backgroundShadow, cardNumber, cardSurface), and a
     * subclass must follow that order when passing views from its mapped array.
     */
    protected FragmentTarotSpreadClosedCardBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount,
                                                   AppCompatImageView backgroundShadow,
                                                   AppCompatTextView cardNumber,
                                                   AppCompatImageView cardSurface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundShadow = backgroundShadow;
        this.cardNumber = cardNumber;
        this.cardSurface = cardSurface;
    }

    @NonNull
    public static FragmentTarotSpreadClosedCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadClosedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the root gets no parent layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<FragmentTarotSpreadClosedCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread_closed_card,
                null, false, component);
    }

    @NonNull
    public static FragmentTarotSpreadClosedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Delegating keeps a single inflation path; only the source of the component differs.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadClosedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotSpreadClosedCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread_closed_card,
                parent, attachToParent, component);
    }

    public static FragmentTarotSpreadClosedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTarotSpreadClosedCardBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The layout id passed here names the layout the view must come from for the cast to hold.
        return (FragmentTarotSpreadClosedCardBinding)bind(component, view, R.layout.fragment_tarot_spread_closed_card);
    }
}
