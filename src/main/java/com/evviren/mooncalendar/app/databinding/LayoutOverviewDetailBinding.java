/*
 * Declares the abstract binding for the overview detail layout. It keeps final references to
 * fourteen views of that layout and a bindable OverviewDetailData model, and leaves to a subclass
 * how the model reaches the views through setModel. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal. The bind methods attach to a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A caller
 * gets an instance from one of these factories and then calls setModel, so that the next binding
 * pass copies model data into the views.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.network.response.OverviewDetailData;

public abstract class LayoutOverviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView moonPhaseImage;

  @NonNull
  public final LinearLayout moonPhaseView;

  @NonNull
  public final TextView moonText;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ImageView signPhaseImage;

  @NonNull
  public final LinearLayout signPhaseView;

  @NonNull
  public final TextView signText;

  /**
   * Holds the current model. It stays null until setModel is called, and getModel returns it
   * without copying.
   */
  @Bindable
  protected OverviewDetailData mModel;

  /**
   * Stores each view it is given. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields the subclass tracks, which is zero for this layout.
   */
  protected LayoutOverviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, AppCompatTextView categoryText,
      AppCompatImageView closeButton, ConstraintLayout constraint, AppCompatTextView content,
      AppCompatTextView itemTitle, AppCompatImageView ivFavorite, ImageView moonPhaseImage,
      LinearLayout moonPhaseView, TextView moonText, AppCompatImageView shareButton,
      ImageView signPhaseImage, LinearLayout signPhaseView, TextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.categoryText = categoryText;
    this.closeButton = closeButton;
    this.constraint = constraint;
    this.content = content;
    this.itemTitle = itemTitle;
    this.ivFavorite = ivFavorite;
    this.moonPhaseImage = moonPhaseImage;
    this.moonPhaseView = moonPhaseView;
    this.moonText = moonText;
    this.shareButton = shareButton;
    this.signPhaseImage = signPhaseImage;
    this.signPhaseView = signPhaseView;
    this.signText = signText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. A null model is
   * accepted and later clears the bound text.
   */
  public abstract void setModel(@Nullable OverviewDetailData model);

  @Nullable
  public OverviewDetailData getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and adds only the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_overview_detail. The component argument lets binding adapters come
    // from a supplied DataBindingComponent instead of the default one.
    return ViewDataBinding.<LayoutOverviewDetailBinding>inflateInternal(inflater, R.layout.layout_overview_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root comes back detached and the caller must add it to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no layout params are taken from a parent.
    return ViewDataBinding.<LayoutOverviewDetailBinding>inflateInternal(inflater, R.layout.layout_overview_detail, null, false, component);
  }

  @NonNull
  public static LayoutOverviewDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOverviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to the abstract type.
    return (LayoutOverviewDetailBinding)bind(component, view, R.layout.layout_overview_detail);
  }
}
