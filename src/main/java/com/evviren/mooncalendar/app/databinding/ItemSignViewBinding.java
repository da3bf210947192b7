/*
 * Declares the data-binding surface for item_sign_view: a ConstraintLayout, two image views and
 * three text views, plus a bindable SignCompatibilityData that a subclass renders through setData.
 * The view fields are fixed at construction; only mData changes. The inflate and bind factories
 * route through ViewDataBinding with the layout id, and the simpler overloads supply
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.network.response.SignCompatibilityData;

public abstract class ItemSignViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView signView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvYou;

  /**
   * Read by getData; written by the concrete setData, which also schedules the binding pass.
   */
  @Bindable
  protected SignCompatibilityData mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The view arguments arrive already resolved
   * by the subclass from its bindings array.
   */
  protected ItemSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivBackground, AppCompatImageView signView,
      AppCompatTextView tvDate, AppCompatTextView tvSign, AppCompatTextView tvYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.signView = signView;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
    this.tvYou = tvYou;
  }

  /**
   * Accepts null; implementations store the value and request a rebind.
   */
  public abstract void setData(@Nullable SignCompatibilityData data);

  @Nullable
  public SignCompatibilityData getData() {
    return mData;
  }

  @NonNull
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding registered for item_sign_view, honouring root
    // and attachToRoot.
    return ViewDataBinding.<ItemSignViewBinding>inflateInternal(inflater, R.layout.item_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignViewBinding>inflateInternal(inflater, R.layout.item_sign_view, null, false, component);
  }

  @NonNull
  public static ItemSignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being an ItemSignViewBinding.
    return (ItemSignViewBinding)bind(component, view, R.layout.item_sign_view);
  }
}
