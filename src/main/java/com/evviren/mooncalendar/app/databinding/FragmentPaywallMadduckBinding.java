/*
 * Holds typed references to the views of the fragment_paywall_madduck layout and creates them,
 * either by inflating that layout or by attaching to a view already inflated from it. Each static
 * entry point without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated Object-taking twin. Those twins are the only methods here that call
 * into ViewDataBinding with the layout id. The view fields are final and set once in the
 * constructor, so a subclass must supply every view at construction and none can be swapped later.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evviren.mooncalendar.app.R;

/**
 * Each public field is non-null and refers to the view with the matching id in the layout. Callers
 * configure these views directly, since no binding variables are declared here.
 */
public abstract class FragmentPaywallMadduckBinding extends ViewDataBinding {@NonNull
public final ConstraintLayout clHeader;
@NonNull
public final ConstraintLayout clTermsAndPrivacy;
@NonNull
public final AppCompatImageView closeButton;
@NonNull
public final TabLayout dotIndicator;
@NonNull
public final SwitchCompat switchView;
@NonNull
public final AppCompatTextView tvBuy;
@NonNull
public final AppCompatTextView tvBuyInfo;
@NonNull
public final AppCompatTextView tvHeader;
@NonNull
public final AppCompatTextView tvHeader2;
@NonNull
public final AppCompatTextView tvLuna;
@NonNull
public final AppCompatTextView tvMonthly;
@NonNull
public final AppCompatTextView tvPremiumTag;
@NonNull
public final AppCompatTextView tvPrivacy;
@NonNull
public final AppCompatTextView tvRestore;
@NonNull
public final AppCompatTextView tvTerms;
@NonNull
public final AppCompatTextView tvWeekly;
@NonNull
public final AppCompatTextView tvYearly;
@NonNull
public final VideoView videoBackground;
/**
 * The constructor takes views in the same order as the fields, alphabetical by name, so a subclass
 * must pass them in that order. _localFieldCount tells the base class how many observable fields
 * to track.
 */
@NonNull
public final ViewPager2 viewPager;protected FragmentPaywallMadduckBinding(Object _bindingComponent, View _root,
    int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clTermsAndPrivacy,
    AppCompatImageView closeButton, TabLayout dotIndicator, SwitchCompat switchView,
    AppCompatTextView tvBuy, AppCompatTextView tvBuyInfo, AppCompatTextView tvHeader,
    AppCompatTextView tvHeader2, AppCompatTextView tvLuna, AppCompatTextView tvMonthly,
    AppCompatTextView tvPremiumTag, AppCompatTextView tvPrivacy, AppCompatTextView tvRestore,
    AppCompatTextView tvTerms, AppCompatTextView tvWeekly, AppCompatTextView tvYearly,
    VideoView videoBackground, ViewPager2 viewPager) {
  super(_bindingComponent, _root, _localFieldCount);
  this.clHeader = clHeader;
  this.clTermsAndPrivacy = clTermsAndPrivacy;
  this.closeButton = closeButton;
  this.dotIndicator = dotIndicator;
  this.switchView = switchView;
  this.tvBuy = tvBuy;
  this.tvBuyInfo = tvBuyInfo;
  this.tvHeader = tvHeader;
  this.tvHeader2 = tvHeader2;
  this.tvLuna = tvLuna;
  this.tvMonthly = tvMonthly;
  this.tvPremiumTag = tvPremiumTag;
  this.tvPrivacy = tvPrivacy;
  this.tvRestore = tvRestore;
  this.tvTerms = tvTerms;
  this.tvWeekly = tvWeekly;
  this.tvYearly = tvYearly;
  this.videoBackground = videoBackground;
  this.viewPager = viewPager;
}

/**
 * As with LayoutInflater.inflate, a non-null root with attachToRoot true adds the inflated
 * hierarchy to root. With false, root only supplies the layout params.
 */
@NonNull
public static FragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // component may be null. inflateInternal inflates R.layout.fragment_paywall_madduck and returns
  // the binding for it.
  return ViewDataBinding.<FragmentPaywallMadduckBinding>inflateInternal(inflater, R.layout.fragment_paywall_madduck, root, attachToRoot, component);
}

/**
 * Inflates with no parent and no attachment, so the caller must add the returned root view itself.
 */
@NonNull
public static FragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<FragmentPaywallMadduckBinding>inflateInternal(inflater, R.layout.fragment_paywall_madduck, null, false, component);
}

/**
 * Use this for a view already inflated from fragment_paywall_madduck instead of inflating a new
 * one.
 */
@NonNull
public static FragmentPaywallMadduckBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPaywallMadduckBinding bind(@NonNull View view,
    @Nullable Object component) {
  // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
  return (FragmentPaywallMadduckBinding)bind(component, view, R.layout.fragment_paywall_madduck);
}
}
