/*
 * Declares the data-binding contract for item_moon_sign_view: one ImageView field and a bindable
 * Phase variable that a subclass applies through setData. The static inflate and bind factories
 * defer to ViewDataBinding, which uses the layout id to pick the concrete binding. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.network.response.Phase;

public abstract class ItemMoonSignViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moonPhaseView;

  /**
   * Read by getData; only the concrete setData writes it and schedules the next binding pass.
   */
  @Bindable
  protected Phase mData;

  protected ItemMoonSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moonPhaseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moonPhaseView = moonPhaseView;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable Phase data);

  @Nullable
  public Phase getData() {
    return mData;
  }

  @NonNull
  public static ItemMoonSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoonSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to build the matching concrete binding and passes
    // attachToRoot through unchanged.
    return ViewDataBinding.<ItemMoonSignViewBinding>inflateInternal(inflater, R.layout.item_moon_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoonSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoonSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoonSignViewBinding>inflateInternal(inflater, R.layout.item_moon_sign_view, null, false, component);
  }

  @NonNull
  public static ItemMoonSignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoonSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being an ItemMoonSignViewBinding.
    return (ItemMoonSignViewBinding)bind(component, view, R.layout.item_moon_sign_view);
  }

}
