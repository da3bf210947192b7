/*
 * Holds the views of the fragment_sleep_select_duration layout: a root LinearLayout, three option
 * text views and a continue text view. It also offers static factories that create the binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload wraps a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking forms, which are marked
 * deprecated. The fields are final and set once by the protected constructor, which
 * FragmentSleepSelectDurationBindingImpl calls with the views it found in the layout.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentSleepSelectDurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerRoot;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView option1;

  @NonNull
  public final AppCompatTextView option2;

  @NonNull
  public final AppCompatTextView option3;

  /**
   * Receives views already located in the inflated tree. _localFieldCount tells the base class how
   * many observable fields to track, and the concrete subclass passes 0.
   */
  protected FragmentSleepSelectDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerRoot,
      AppCompatTextView continueButton,
      AppCompatTextView option1,
      AppCompatTextView option2,
      AppCompatTextView option3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRoot = containerRoot;
    this.continueButton = continueButton;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
  }

  @NonNull
  public static FragmentSleepSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepSelectDurationBinding>inflateInternal(inflater, R.layout.fragment_sleep_select_duration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentSleepSelectDurationBinding>inflateInternal(inflater, R.layout.fragment_sleep_select_duration, null, false, component);
  }

  public static FragmentSleepSelectDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepSelectDurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepSelectDurationBinding)bind(component, view, R.layout.fragment_sleep_select_duration);
  }
}
