/*
 * Exposes the single RecyclerView of the fragment_monthly_calendar_view_pager layout as a non-null
 * final field. The static inflate and bind factories pass that layout ID to ViewDataBinding, which
 * creates the concrete subclass. That subclass's constructor is where the field gets set.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentMonthlyCalendarViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The recycler view
   * is stored as given.
   */
  protected FragmentMonthlyCalendarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMonthlyCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMonthlyCalendarViewPagerBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyCalendarViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree stands alone.
    return ViewDataBinding.<FragmentMonthlyCalendarViewPagerBinding>inflateInternal(inflater, R.layout.fragment_monthly_calendar_view_pager, null, false, component);
  }

  public static FragmentMonthlyCalendarViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyCalendarViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this type.
    return (FragmentMonthlyCalendarViewPagerBinding)bind(component, view, R.layout.fragment_monthly_calendar_view_pager);
  }
}
