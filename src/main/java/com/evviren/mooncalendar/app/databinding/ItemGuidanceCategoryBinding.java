/*
 * Declares the view fields and bindable inputs of the item_guidance_category layout. Its front
 * side shows an image and a title, while its back side is a nested
 * ItemCategoryGuidanceBackViewBinding. The concrete subclass stores the model, author and premium
 * flag and hands them down to the nested binding. This type only keeps the fields, the getters,
 * and the inflate and bind entry points that ask the data binding runtime for that subclass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.data.GuidanceCard;

public abstract class ItemGuidanceCategoryBinding extends ViewDataBinding {
  /**
   * backView is a full binding of the included back layout, so its own fields and setters are
   * reachable through it; the parent forwards its author, premium flag and model to it.
   */
  @NonNull
  public final ItemCategoryGuidanceBackViewBinding backView;

  @NonNull
  public final AppCompatTextView bottomTitle;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final ConstraintLayout frontView;

  @NonNull
  public final Guideline titleTopConstraint;

  /**
   * These inputs mirror those of the back view, except that no back image is kept here.
   */
  @Bindable
  protected GuidanceCard mModel;

  @Bindable
  protected String mAuthor;

  @Bindable
  protected Boolean mIsPremium;

  /**
   * The subclass passes 1 for _localFieldCount because backView is observed for changes.
   */
  protected ItemGuidanceCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCategoryGuidanceBackViewBinding backView,
      AppCompatTextView bottomTitle, AppCompatImageView frontImage,
      ConstraintLayout frontView, Guideline titleTopConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.bottomTitle = bottomTitle;
    this.frontImage = frontImage;
    this.frontView = frontView;
    this.titleTopConstraint = titleTopConstraint;
  }

  public abstract void setModel(@Nullable GuidanceCard model);

  @Nullable
  public GuidanceCard getModel() {
    return mModel;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  @NonNull
  public static ItemGuidanceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidanceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (ItemGuidanceCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guidance_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidanceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidanceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGuidanceCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_guidance_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_guidance_category, using the default component.
   */
  public static ItemGuidanceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidanceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuidanceCategoryBinding)bind(component, view, R.layout.item_guidance_category);
  }
}
