/*
 * Exposes typed references to the nine views of fragment_daily_tarot_revealed: the card name,
 * icon, learn and unlock labels, layout containers and separators. Static inflate and bind
 * overloads create the implementing subclass through ViewDataBinding, with DataBindingUtil's
 * default component filled in where none is given. The subclass locates the views and passes them
 * once to the constructor here, and the final fields then stay fixed.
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

public abstract class FragmentDailyTarotRevealedBinding extends ViewDataBinding {
    /**
     * One of two ConstraintLayout fields, alongside contentLayout, that hold the card's view
     * groups.
     */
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
     * Typed as plain View, so the layout may use any view class for either separator.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final AppCompatImageView topLine;

    @NonNull
    public final AppCompatTextView unlockContent;

    /**
     * Parameters follow alphabetical field order, and a subclass must pass the views in exactly
     * this order, since most share a type and a swap would not fail a cast.
     */
    protected FragmentDailyTarotRevealedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardContent, AppCompatTextView cardName, ConstraintLayout contentLayout,
            AppCompatImageView icon, AppCompatTextView learnButton, View separator1, View separator2,
            AppCompatImageView topLine, AppCompatTextView unlockContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.cardName = cardName;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.learnButton = learnButton;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.topLine = topLine;
        this.unlockContent = unlockContent;
    }

    @NonNull
    public static FragmentDailyTarotRevealedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent, attachToRoot false and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotRevealedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, so the root has no container layout parameters until it is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_tarot_revealed, null, false,
                bindingComponent);
    }

    @NonNull
    public static FragmentDailyTarotRevealedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotRevealedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily_tarot_revealed, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentDailyTarotRevealedBinding bind(@NonNull View view) {
        // Routes through the default component, as the inflate shortcuts do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyTarotRevealedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_daily_tarot_revealed inflation.
        return (FragmentDailyTarotRevealedBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_daily_tarot_revealed);
    }
}
