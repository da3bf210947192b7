/*
 * Holds typed, non-null references to the four views of the fragment_monthly_calendar layout: the
 * month text view, the previous and next image views and the ViewPager2. Instances come from the
 * static inflate and bind factories, which pass the layout ID to ViewDataBinding. The library then
 * builds the concrete subclass, whose constructor fills these final fields once. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentMonthlyCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatImageView nextMonth;

  @NonNull
  public final AppCompatImageView prevMonth;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view exactly as passed. Callers must supply them in this parameter order, which is
   * alphabetical by field name rather than by position in the layout.
   */
  protected FragmentMonthlyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView month,
      AppCompatImageView nextMonth,
      AppCompatImageView prevMonth,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_monthly_calendar. When attachToRoot is false,
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentMonthlyCalendarBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no layout parameters from any parent.
    return ViewDataBinding.<FragmentMonthlyCalendarBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar, null, false, component);
  }

  public static FragmentMonthlyCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_monthly_calendar inflation; the result is cast to this
    // type.
    return (FragmentMonthlyCalendarBinding)bind(component, view, R.layout.fragment_monthly_calendar);
  }
}
