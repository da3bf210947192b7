/*
 * Declares the typed views of the knowledge detail layout, together with one bindable
 * KnowledgeDetailItem model and the static ways to inflate or bind the layout. The concrete
 * subclass supplies setModel and the view updates, while getModel just returns the stored field.
 * Each inflate and bind overload ends in a base-class call with R.layout.layout_knowledge_detail,
 * and those without a component use DataBindingUtil's default.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem;

public abstract class LayoutKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout indicatorsLayout;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView shareButton;

  @Bindable
  protected KnowledgeDetailItem mModel;

  /**
   * Only stores the views; mModel stays null until setModel is called.
   */
  protected LayoutKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, AppCompatImageView closeButton, AppCompatTextView content,
      LinearLayout indicatorsLayout, AppCompatTextView itemTitle, AppCompatImageView ivFavorite,
      AppCompatImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.content = content;
    this.indicatorsLayout = indicatorsLayout;
    this.itemTitle = itemTitle;
    this.ivFavorite = ivFavorite;
    this.shareButton = shareButton;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable KnowledgeDetailItem model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public KnowledgeDetailItem getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static LayoutKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKnowledgeDetailBinding>inflateInternal(inflater, R.layout.layout_knowledge_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKnowledgeDetailBinding>inflateInternal(inflater, R.layout.layout_knowledge_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static LayoutKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type.
    return (LayoutKnowledgeDetailBinding)bind(component, view, R.layout.layout_knowledge_detail);
  }
}
