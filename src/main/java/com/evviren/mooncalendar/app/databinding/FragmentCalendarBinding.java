/*
 * Declares typed handles for the calendar screen layout and the static ways to obtain them. The
 * nine public final fields are set once in the constructor, in alphabetical parameter order, by a
 * subclass that finds the views in the tree. inflate builds that tree from
 * R.layout.fragment_calendar, and bind wraps one already built. The component-free overloads fetch
 * DataBindingUtil's default component and delegate, so every path ends in inflateInternal or the
 * base bind with the same layout id.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView bottomContent;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView monthlyText;

  @NonNull
  public final AppCompatImageView phasesBackground;

  @NonNull
  public final MoonCalendarToolbar toolBar;

  /**
   * vpMoons and vpSigns are separate ViewPager2 instances, so each needs its own adapter and keeps
   * its own current page.
   */
  @NonNull
  public final ViewPager2 vpMoons;

  @NonNull
  public final ViewPager2 vpSigns;

  /**
   * Each argument is stored as-is into the field of the same name. A subclass must pass the views
   * in this alphabetical order, not in layout order.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView bottomContent, ConstraintLayout contentFrame,
      CoordinatorLayout coordinatorLayout, AppCompatTextView monthlyText,
      AppCompatImageView phasesBackground, MoonCalendarToolbar toolBar, ViewPager2 vpMoons,
      ViewPager2 vpSigns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomContent = bottomContent;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.monthlyText = monthlyText;
    this.phasesBackground = phasesBackground;
    this.toolBar = toolBar;
    this.vpMoons = vpMoons;
    this.vpSigns = vpSigns;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachment returns a detached tree for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params for the inflated root. attachToRoot decides whether
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down selects the calendar binding implementation, which is why the cast
    // to this type holds.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
