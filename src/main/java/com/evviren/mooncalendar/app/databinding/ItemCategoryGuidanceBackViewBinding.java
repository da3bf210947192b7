/*
 * Holds typed references to the views of the item_category_guidance_back_view layout, along with
 * four bindable inputs that the concrete subclass pushes into those views: a guidance card model,
 * a premium flag, a back image resource and an author string. Callers get an instance through
 * inflate or bind, which pass the layout id to the data binding runtime. The runtime builds the
 * subclass, and this type only stores the view fields and exposes getters. The setters are
 * abstract so that the subclass can mark which input changed and schedule a rebind.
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

/**
 * Each public final field is fixed at construction and points at one view of the inflated layout,
 * so code can read the fields at any time after inflate or bind returns.
 */
public abstract class ItemCategoryGuidanceBackViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView affirmationBackText;

  @NonNull
  public final Guideline affirmationBackTextTopConstraint;

  @NonNull
  public final AppCompatTextView backBottomTitle;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final Guideline buttonBottomConstraint;

  @NonNull
  public final Guideline buttonEndConstraint;

  @NonNull
  public final Guideline buttonStartConstraint;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatTextView gemBackTitle;

  @NonNull
  public final Guideline gemstoneTitleTop;

  @NonNull
  public final AppCompatTextView inspirationBackText;

  @NonNull
  public final Guideline inspirationBackTextTop;

  @NonNull
  public final AppCompatImageView lockedImage;

  @NonNull
  public final Guideline lockedTopGuide;

  /**
   * The m-prefixed fields are protected so the subclass can write them in its setters and read
   * them when it rebinds; the getters here only return the last value set, which may be null.
   */
  @Bindable
  protected GuidanceCard mModel;

  @Bindable
  protected Boolean mIsPremium;

  @Bindable
  protected Integer mBackImage;

  @Bindable
  protected String mAuthor;

  /**
   * Receives the views already located by the subclass; _localFieldCount tells the runtime how
   * many observable inputs it must track, and the subclass passes 0.
   */
  protected ItemCategoryGuidanceBackViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView affirmationBackText,
      Guideline affirmationBackTextTopConstraint, AppCompatTextView backBottomTitle,
      AppCompatImageView backImage, Guideline buttonBottomConstraint,
      Guideline buttonEndConstraint, Guideline buttonStartConstraint,
      ConstraintLayout constraintCard, AppCompatTextView gemBackTitle,
      Guideline gemstoneTitleTop, AppCompatTextView inspirationBackText,
      Guideline inspirationBackTextTop, AppCompatImageView lockedImage,
      Guideline lockedTopGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmationBackText = affirmationBackText;
    this.affirmationBackTextTopConstraint = affirmationBackTextTopConstraint;
    this.backBottomTitle = backBottomTitle;
    this.backImage = backImage;
    this.buttonBottomConstraint = buttonBottomConstraint;
    this.buttonEndConstraint = buttonEndConstraint;
    this.buttonStartConstraint = buttonStartConstraint;
    this.constraintCard = constraintCard;
    this.gemBackTitle = gemBackTitle;
    this.gemstoneTitleTop = gemstoneTitleTop;
    this.inspirationBackText = inspirationBackText;
    this.inspirationBackTextTop = inspirationBackTextTop;
    this.lockedImage = lockedImage;
    this.lockedTopGuide = lockedTopGuide;
  }

  /**
   * Setting the model decides, through its type, which of the back-side texts and titles are
   * shown.
   */
  public abstract void setModel(@Nullable GuidanceCard model);

  @Nullable
  public GuidanceCard getModel() {
    return mModel;
  }

  public abstract void setIsPremium(@Nullable Boolean isPremium);

  @Nullable
  public Boolean getIsPremium() {
    return mIsPremium;
  }

  public abstract void setBackImage(@Nullable Integer backImage);

  @Nullable
  public Integer getBackImage() {
    return mBackImage;
  }

  public abstract void setAuthor(@Nullable String author);

  @Nullable
  public String getAuthor() {
    return mAuthor;
  }

  @NonNull
  public static ItemCategoryGuidanceBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryGuidanceBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast holds
    // because this layout id maps to a subclass of this type.
    return (ItemCategoryGuidanceBackViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_guidance_back_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryGuidanceBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryGuidanceBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but it never attaches, so the caller must add getRoot() to a parent itself.
    return (ItemCategoryGuidanceBackViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category_guidance_back_view, null, false, component);
  }

  public static ItemCategoryGuidanceBackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryGuidanceBackViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemCategoryGuidanceBackViewBinding)bind(component, view, R.layout.item_category_guidance_back_view);
  }
}
