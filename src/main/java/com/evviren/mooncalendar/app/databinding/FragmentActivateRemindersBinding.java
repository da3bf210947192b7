/*
 * Declares the typed view fields for the fragment_activate_reminders layout, together with the
 * static ways to obtain a binding for it. Each inflate and bind overload ends in a ViewDataBinding
 * helper called with this layout's resource ID. The overloads without a component argument supply
 * DataBindingUtil's default component. FragmentActivateRemindersBindingImpl fills the five view
 * fields through the protected constructor after locating them in the inflated tree.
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

import com.evviren.mooncalendar.app.R;

public abstract class FragmentActivateRemindersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView maybeLaterBtn;

  @NonNull
  public final AppCompatTextView setRemindersBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
   * assigned once here and then never change.
   */
  protected FragmentActivateRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatImageView icon,
      AppCompatTextView maybeLaterBtn, AppCompatTextView setRemindersBtn,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.maybeLaterBtn = maybeLaterBtn;
    this.setRemindersBtn = setRemindersBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentActivateRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout ID and builds the binding registered for it, so the
    // returned object is the concrete subclass.
    return ViewDataBinding.<FragmentActivateRemindersBinding>inflateInternal(inflater, R.layout.fragment_activate_reminders, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentActivateRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivateRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root comes back
    // detached.
    return ViewDataBinding.<FragmentActivateRemindersBinding>inflateInternal(inflater, R.layout.fragment_activate_reminders, null, false, component);
  }

  @NonNull
  public static FragmentActivateRemindersBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateRemindersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_activate_reminders, since the
    // lookup is keyed by that layout ID.
    return (FragmentActivateRemindersBinding)bind(component, view, R.layout.fragment_activate_reminders);
  }
}
