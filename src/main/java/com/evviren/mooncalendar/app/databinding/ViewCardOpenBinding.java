/*
 * Declares the abstract binding for the open card layout. It holds the binding of an included
 * back-view layout and four bindable variables: an author string, a back image Integer, a
 * GuidanceCard model and a premium flag. The setters are abstract; the implementation stores each
 * value and forwards it into the included back view. The inflate and bind factories create or wrap
 * R.layout.view_card_open, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.data.GuidanceCard;

public abstract class ViewCardOpenBinding extends ViewDataBinding {
  /**
   * The binding of the included back-view layout. The implementation passes the four variables
   * into it instead of setting any view in this layout directly.
   */
  @NonNull
  public final ItemCategoryGuidanceBackViewBinding backView;

  @Bindable
  protected String mAuthor;

  /**
   * A boxed Integer, so null means no back image has been set.
   */
  @Bindable
  protected Integer mBackImage;

  @Bindable
  protected GuidanceCard mModel;

  /**
   * A boxed Boolean that is null until setShowPremium is called. It is forwarded as is, including
   * null.
   */
  @Bindable
  protected Boolean mShowPremium;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The implementation passes 1 for the
   * observed back-view binding.
   */
  protected ViewCardOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCategoryGuidanceBackViewBinding backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
  }

  /**
   * Each abstract setter is implemented to store the value, set its own dirty bit and request a
   * rebind.
   */
  public abstract void setAuthor(@Nullable String Author);

  public abstract void setBackImage(@Nullable Integer BackImage);

  public abstract void setModel(@Nullable GuidanceCard Model);

  public abstract void setShowPremium(@Nullable Boolean ShowPremium);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  @Nullable
  public Integer getBackImage() {
    return mBackImage;
  }

  @Nullable
  public GuidanceCard getModel() {
    return mModel;
  }

  @Nullable
  public Boolean getShowPremium() {
    return mShowPremium;
  }

  @NonNull
  public static ViewCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_card_open with the given parent, attach flag and binding component.
    return ViewDataBinding.<ViewCardOpenBinding>inflateInternal(inflater, R.layout.view_card_open, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<ViewCardOpenBinding>inflateInternal(inflater, R.layout.view_card_open, null, false, component);
  }

  @NonNull
  public static ViewCardOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (ViewCardOpenBinding)bind(component, view, R.layout.view_card_open);
  }
}
