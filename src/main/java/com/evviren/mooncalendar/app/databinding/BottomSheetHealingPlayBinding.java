/*
 * Gives typed access to the views of bottom_sheet_healing_play, including two ProgressBarLayout
 * views and the play, rewind, share and close controls. The static inflate and bind methods all go
 * through ViewDataBinding with this layout id, so the mapper decides which concrete class is built
 * and callers receive it as this type. The constructor sets the final fields once, in the same
 * order as its parameters.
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
import com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout;

/**
 * Data binding for bottom_sheet_healing_play: the meditation audio player sheet.
 */
public abstract class BottomSheetHealingPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionContent;

    @NonNull
    public final ProgressBarLayout audioProgress;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView itemBg;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final ProgressBarLayout progressBar;

    @NonNull
    public final AppCompatImageView rewindButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatTextView time;

    /**
     * Parameters are in alphabetical order of field name, and each one is stored as given.
     */
    protected BottomSheetHealingPlayBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout actionContent,
            ProgressBarLayout audioProgress,
            AppCompatImageView closeButton,
            ConstraintLayout contentLayout,
            AppCompatImageView itemBg,
            AppCompatTextView name,
            AppCompatImageView playIcon,
            ProgressBarLayout progressBar,
            AppCompatImageView rewindButton,
            AppCompatImageView shareButton,
            AppCompatTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContent = actionContent;
        this.audioProgress = audioProgress;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.itemBg = itemBg;
        this.name = name;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.rewindButton = rewindButton;
        this.shareButton = shareButton;
        this.time = time;
    }

    /**
     * Passes the default component, which is null unless one has been registered with
     * DataBindingUtil.
     */
    @NonNull
    public static BottomSheetHealingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetHealingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_healing_play, root,
                attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the layout's root has no layout parameters from a container until the
     * caller attaches it.
     */
    @NonNull
    public static BottomSheetHealingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetHealingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_healing_play, null, false,
                bindingComponent);
    }

    /**
     * Builds a binding over a view tree that is already inflated, using the default component.
     */
    @NonNull
    public static BottomSheetHealingPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetHealingPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (BottomSheetHealingPlayBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_healing_play);
    }
}
