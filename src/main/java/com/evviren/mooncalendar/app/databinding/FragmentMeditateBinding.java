/*
 * Exposes the meditate layout's single RecyclerView as a public field and provides the inflate and
 * bind entry points for its binding. Every inflate overload resolves to inflateInternal with
 * R.layout.fragment_meditate, adding DataBindingUtil's default component when none is given. bind
 * casts the binding created for an existing view.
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

public abstract class FragmentMeditateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMeditateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The observable field count goes to ViewDataBinding before the view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to a non-null root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeditateBinding>inflateInternal(inflater, R.layout.fragment_meditate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters.
    return ViewDataBinding.<FragmentMeditateBinding>inflateInternal(inflater, R.layout.fragment_meditate, null, false, component);
  }

  public static FragmentMeditateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeditateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_meditate.
    return (FragmentMeditateBinding)bind(component, view, R.layout.fragment_meditate);
  }
}
