/*
 * Binding for the info_bottom_sheet_dialog layout that exposes one view, doneText, and one
 * bindable variable, a GuidanceInfoModel. setModel is abstract so the concrete class can store the
 * model and schedule a rebind, while getModel returns whatever mModel currently holds. Static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * inflate or wrap a view with this layout id.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceInfoModel;

public abstract class InfoBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView doneText;

  @Bindable
  protected GuidanceInfoModel mModel;

  protected InfoBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneText = doneText;
  }

  public abstract void setModel(@Nullable GuidanceInfoModel model);

  @Nullable
  public GuidanceInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static InfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoBottomSheetDialogBinding>inflateInternal(inflater, R.layout.info_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no parent layout params.
    return ViewDataBinding.<InfoBottomSheetDialogBinding>inflateInternal(inflater, R.layout.info_bottom_sheet_dialog, null, false, component);
  }

  public static InfoBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoBottomSheetDialogBinding)bind(component, view, R.layout.info_bottom_sheet_dialog);
  }
}
