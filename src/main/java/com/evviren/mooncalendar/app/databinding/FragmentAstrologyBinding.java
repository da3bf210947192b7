/*
 * Declares typed view handles for the astrology layout and the static entry points that produce
 * them. Each public final field holds one view from the layout and is set once, in the
 * constructor, by a subclass that locates the views. Callers get an instance through inflate,
 * which builds the tree from R.layout.fragment_astrology, or through bind, which wraps a tree
 * already inflated. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar;

public abstract class FragmentAstrologyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 astrologyViewPager;

  @NonNull
  public final ConstraintLayout clAllPlans;

  @NonNull
  public final ConstraintLayout clPaywall;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivOuterBackground;

  @NonNull
  public final CoordinatorLayout rootContainer;

  /**
   * A bare View rather than a widget, so it offers only plain view operations such as visibility
   * or background.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A project toolbar type, so the layout must declare this exact class at that id or the cast in
   * the subclass fails.
   */
  @NonNull
  public final MoonCalendarToolbar toolBar;

  @NonNull
  public final AppCompatTextView tvAllPlans;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvFreeTrial;

  @NonNull
  public final AppCompatTextView tvPaywallBody;

  @NonNull
  public final AppCompatTextView tvPlanDetail;

  @NonNull
  public final AppCompatTextView tvPlanDetailBold;

  /**
   * The parameters are in alphabetical order by field name, not in layout order. A subclass must
   * pass each view in this position, because every argument is stored unchanged into the field of
   * the same name.
   */
  protected FragmentAstrologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewPager2 astrologyViewPager, ConstraintLayout clAllPlans,
      ConstraintLayout clPaywall, AppCompatImageView ivArrow, AppCompatImageView ivOuterBackground,
      CoordinatorLayout rootContainer, View seperator, TabLayout tabLayout,
      MoonCalendarToolbar toolBar, AppCompatTextView tvAllPlans, AppCompatTextView tvContinue,
      AppCompatTextView tvFreeTrial, AppCompatTextView tvPaywallBody,
      AppCompatTextView tvPlanDetail, AppCompatTextView tvPlanDetailBold) {
    // The local field count goes straight to ViewDataBinding. Callers in this document pass 0,
    // since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.astrologyViewPager = astrologyViewPager;
    this.clAllPlans = clAllPlans;
    this.clPaywall = clPaywall;
    this.ivArrow = ivArrow;
    this.ivOuterBackground = ivOuterBackground;
    this.rootContainer = rootContainer;
    this.seperator = seperator;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAllPlans = tvAllPlans;
    this.tvContinue = tvContinue;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPaywallBody = tvPaywallBody;
    this.tvPlanDetail = tvPlanDetail;
    this.tvPlanDetailBold = tvPlanDetailBold;
  }

  @NonNull
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the new root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root the caller must add
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_astrology, null, false, component);
  }

  @NonNull
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params for the inflated root. With attachToRoot true the
    // tree is also added to root, and with false, adding it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAstrologyBinding>inflateInternal(inflater, R.layout.fragment_astrology, root, attachToRoot, component);
  }

  public static FragmentAstrologyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAstrologyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binder pick this layout's implementation, which is what makes
    // the cast to this type hold.
    return (FragmentAstrologyBinding)bind(component, view, R.layout.fragment_astrology);
  }
}
