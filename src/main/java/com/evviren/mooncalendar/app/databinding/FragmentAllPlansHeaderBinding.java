/*
 * Declares typed access to the three text views of the fragment_all_plans_header layout, together
 * with static inflate and bind entry points. Every overload ends in a ViewDataBinding helper keyed
 * by this layout's resource ID, and the overloads without a component supply DataBindingUtil's
 * default component. A concrete subclass registered for the layout fills the author, letter and
 * title fields through the protected constructor.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentAllPlansHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView letter;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view fields are set once here and stay fixed for the binding's lifetime; the three text
   * views arrive in alphabetical order.
   */
  protected FragmentAllPlansHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView author, AppCompatTextView letter,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.letter = letter;
    this.title = title;
  }

  @NonNull
  public static FragmentAllPlansHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPlansHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates under parent, attaching only when attachToParent is true, and returns the binding
    // built for this layout ID.
    return ViewDataBinding.<FragmentAllPlansHeaderBinding>inflateInternal(inflater, R.layout.fragment_all_plans_header, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllPlansHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPlansHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root detached with no parent layout params.
    return ViewDataBinding.<FragmentAllPlansHeaderBinding>inflateInternal(inflater, R.layout.fragment_all_plans_header, null, false, component);
  }

  @NonNull
  public static FragmentAllPlansHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPlansHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_all_plans_header, because the binding type
    // is chosen by that layout ID.
    return (FragmentAllPlansHeaderBinding)bind(component, view, R.layout.fragment_all_plans_header);
  }
}
