/*
 * Declares the typed view fields of the compatibility detail layout together with static factories
 * that inflate or bind that layout. A subclass supplies the views through the protected
 * constructor, and each one is stored in a final field for the life of the binding. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.fragment_compatibility_detail. The bind
 * overloads follow the same pattern for a view that has already been inflated.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evviren.mooncalendar.app.R;

/**
 * Abstract, so callers obtain instances only through inflate or bind, which return the subclass
 * for this layout.
 */
public abstract class FragmentCompatibilityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final ConstraintLayout csLayout;

    @NonNull
    public final AppCompatImageView ivCompatibilityIcon;

    @NonNull
    public final AppCompatImageView ivSignLeft;

    @NonNull
    public final AppCompatImageView ivSignRight;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final View seperator;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatTextView tvFriendBody;

    @NonNull
    public final AppCompatTextView tvFriendHeader;

    @NonNull
    public final AppCompatTextView tvIntellectBody;

    @NonNull
    public final AppCompatTextView tvIntellectHeader;

    @NonNull
    public final AppCompatTextView tvLoveBody;

    @NonNull
    public final AppCompatTextView tvLoveHeader;

    @NonNull
    public final AppCompatTextView tvMoodsBody;

    @NonNull
    public final AppCompatTextView tvMoodsHeader;

    @NonNull
    public final AppCompatTextView tvOverallBody;

    @NonNull
    public final AppCompatTextView tvOverallHeader;

    @NonNull
    public final AppCompatTextView tvPhilosophyBody;

    @NonNull
    public final AppCompatTextView tvPhilosophyHeader;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvRelationBody;

    @NonNull
    public final AppCompatTextView tvRelationHeader;

    @NonNull
    public final AppCompatTextView tvSexBody;

    @NonNull
    public final AppCompatTextView tvSexHeader;

    @NonNull
    public final AppCompatTextView tvSignLeft;

    @NonNull
    public final AppCompatTextView tvSignLeftDate;

    @NonNull
    public final AppCompatTextView tvSignRight;

    @NonNull
    public final AppCompatTextView tvSignRightDate;

    /**
     * The parameter order must match the order the subclass uses in its super call, since each
     * field is assigned from the parameter with the same name; _localFieldCount goes to the base
     * class as the number of observable fields the binding tracks.
     */
    protected FragmentCompatibilityDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView closeButton,
        ConstraintLayout csLayout, AppCompatImageView ivCompatibilityIcon,
        AppCompatImageView ivSignLeft, AppCompatImageView ivSignRight,
        LinearProgressIndicator progressBar, View seperator, AppCompatImageView shareButton,
        AppCompatTextView tvFriendBody, AppCompatTextView tvFriendHeader,
        AppCompatTextView tvIntellectBody, AppCompatTextView tvIntellectHeader,
        AppCompatTextView tvLoveBody, AppCompatTextView tvLoveHeader,
        AppCompatTextView tvMoodsBody, AppCompatTextView tvMoodsHeader,
        AppCompatTextView tvOverallBody, AppCompatTextView tvOverallHeader,
        AppCompatTextView tvPhilosophyBody, AppCompatTextView tvPhilosophyHeader,
        AppCompatTextView tvProgress, AppCompatTextView tvRelationBody,
        AppCompatTextView tvRelationHeader, AppCompatTextView tvSexBody,
        AppCompatTextView tvSexHeader, AppCompatTextView tvSignLeft,
        AppCompatTextView tvSignLeftDate, AppCompatTextView tvSignRight,
        AppCompatTextView tvSignRightDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.closeButton = closeButton;
        this.csLayout = csLayout;
        this.ivCompatibilityIcon = ivCompatibilityIcon;
        this.ivSignLeft = ivSignLeft;
        this.ivSignRight = ivSignRight;
        this.progressBar = progressBar;
        this.seperator = seperator;
        this.shareButton = shareButton;
        this.tvFriendBody = tvFriendBody;
        this.tvFriendHeader = tvFriendHeader;
        this.tvIntellectBody = tvIntellectBody;
        this.tvIntellectHeader = tvIntellectHeader;
        this.tvLoveBody = tvLoveBody;
        this.tvLoveHeader = tvLoveHeader;
        this.tvMoodsBody = tvMoodsBody;
        this.tvMoodsHeader = tvMoodsHeader;
        this.tvOverallBody = tvOverallBody;
        this.tvOverallHeader = tvOverallHeader;
        this.tvPhilosophyBody = tvPhilosophyBody;
        this.tvPhilosophyHeader = tvPhilosophyHeader;
        this.tvProgress = tvProgress;
        this.tvRelationBody = tvRelationBody;
        this.tvRelationHeader = tvRelationHeader;
        this.tvSexBody = tvSexBody;
        this.tvSexHeader = tvSexHeader;
        this.tvSignLeft = tvSignLeft;
        this.tvSignLeftDate = tvSignLeftDate;
        this.tvSignRight = tvSignRight;
        this.tvSignRightDate = tvSignRightDate;
    }

    @NonNull
    public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root,
        // and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_compatibility_detail and returns its binding typed as this
        // class; component may be null.
        return ViewDataBinding.<FragmentCompatibilityDetailBinding>inflateInternal(inflater, R.layout.fragment_compatibility_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root-level layout parameters in the XML are not applied
        // and the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompatibilityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCompatibilityDetailBinding>inflateInternal(inflater, R.layout.fragment_compatibility_detail, null, false, component);
    }

    public static FragmentCompatibilityDetailBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompatibilityDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_compatibility_detail, because the
        // base bind is asked for that layout id.
        return (FragmentCompatibilityDetailBinding)bind(component, view, R.layout.fragment_compatibility_detail);
    }
}
