/*
 * Holds the two views of the fragment_sleep layout, its root ConstraintLayout and a RecyclerView,
 * and creates the binding through static inflate and bind factories. Each factory passes
 * R.layout.fragment_sleep to a ViewDataBinding helper, which builds the concrete subclass. That
 * subclass finds both views and hands them to the protected constructor, which stores them in
 * final fields. Overloads without a component use DataBindingUtil's default one.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentSleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Nothing in this binding sets an adapter or a layout manager on this view; the code that uses
   * the binding must supply both.
   */
  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * The subclass passes the root from slot 0 and the list from slot 1, in this parameter order.
   */
  protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView mainRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.mainRecyclerView = mainRecyclerView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_sleep, because that layout id decides which
   * binding class is built.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
  }
}
