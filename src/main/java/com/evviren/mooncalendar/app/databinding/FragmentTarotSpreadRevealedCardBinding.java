/*
 * Holds typed references to ten views of the revealed tarot card layout: the card and content
 * containers, the name label, the icon and top line images, two separator views, the learn label,
 * and the unlock container with its text. The class only stores these views and offers static
 * entry points. The inflate overloads that use the default DataBindingComponent forward to ones
 * taking an explicit component, which call inflateInternal with
 * fragment_tarot_spread_revealed_card. bind wraps a view already inflated from that layout.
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

import com.evviren.mooncalendar.app.R;

public abstract class FragmentTarotSpreadRevealedCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView learnButton;

    /**
     * This is a plain View rather than a widget subclass, so only View methods are available
     * without a cast; separator2 is the same.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final AppCompatImageView topLine;

    @NonNull
    public final ConstraintLayout unlockButton;

    @NonNull
    public final AppCompatTextView unlockContent;

    /**
     * Parameters follow field name order, so a subclass must pass its mapped views in exactly this
     * sequence. All ten are stored once and never reassigned.
     */
    protected FragmentTarotSpreadRevealedCardBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount,
                                                     ConstraintLayout cardContent,
                                                     AppCompatTextView cardName,
                                                     ConstraintLayout contentLayout,
                                                     AppCompatImageView icon,
                                                     AppCompatTextView learnButton,
                                                     View separator1,
                                                     View separator2,
                                                     AppCompatImageView topLine,
                                                     ConstraintLayout unlockButton,
                                                     AppCompatTextView unlockContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.cardName = cardName;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.learnButton = learnButton;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.topLine = topLine;
        this.unlockButton = unlockButton;
        this.unlockContent = unlockContent;
    }

    @NonNull
    public static FragmentTarotSpreadRevealedCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadRevealedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // hierarchy, and its layout parameters are not resolved against a parent here.
        return ViewDataBinding.<FragmentTarotSpreadRevealedCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread_revealed_card,
                null, false, component);
    }

    @NonNull
    public static FragmentTarotSpreadRevealedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component. Pass attachToParent as true to have the root added to parent
        // during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTarotSpreadRevealedCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentTarotSpreadRevealedCardBinding>inflateInternal(inflater, R.layout.fragment_tarot_spread_revealed_card,
                parent, attachToParent, component);
    }

    public static FragmentTarotSpreadRevealedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTarotSpreadRevealedCardBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_tarot_spread_revealed_card.
        return (FragmentTarotSpreadRevealedCardBinding)bind(component, view, R.layout.fragment_tarot_spread_revealed_card);
    }
}
