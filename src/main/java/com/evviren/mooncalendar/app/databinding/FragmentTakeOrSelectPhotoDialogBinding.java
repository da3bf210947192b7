/*
 * Holds the views of the fragment_take_or_select_photo_dialog layout: a content ConstraintLayout,
 * two plain separator views and three text views. It creates the binding through static factories.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or the
 * base bind with this layout id. A concrete subclass calls the protected constructor, which stores
 * each view in a final field.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentTakeOrSelectPhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * seperator and seperator2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final AppCompatTextView tvChoosePhoto;

  @NonNull
  public final AppCompatTextView tvRemovePhoto;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  /**
   * Parameters follow the field declaration order. Several share a type, so the compiler would not
   * catch two swapped views; subclasses must pass them in exactly this order.
   */
  protected FragmentTakeOrSelectPhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      View seperator,
      View seperator2,
      AppCompatTextView tvChoosePhoto,
      AppCompatTextView tvRemovePhoto,
      AppCompatTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvRemovePhoto = tvRemovePhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static FragmentTakeOrSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeOrSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeOrSelectPhotoDialogBinding>inflateInternal(inflater, R.layout.fragment_take_or_select_photo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeOrSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeOrSelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeOrSelectPhotoDialogBinding>inflateInternal(inflater, R.layout.fragment_take_or_select_photo_dialog, null, false, component);
  }

  public static FragmentTakeOrSelectPhotoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeOrSelectPhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakeOrSelectPhotoDialogBinding)bind(component, view, R.layout.fragment_take_or_select_photo_dialog);
  }
}
