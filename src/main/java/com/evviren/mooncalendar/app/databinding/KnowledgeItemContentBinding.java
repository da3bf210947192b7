/*
 * Gives typed access to the fifteen child views of knowledge_item_content: a card layout, duration
 * and playlist rows, several image views and text labels. The layout is inflated straight into a
 * parent supplied by the caller, and that parent becomes the binding's root. There is therefore no
 * single-argument inflate and no attach flag. bind looks up each child under whatever root it is
 * given and stops at the first missing one, so the holder is built only when every view is
 * present.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.mooncalendar.app.R;

public final class KnowledgeItemContentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was given to bind, usually the parent
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final AppCompatTextView durationUnit;

  @NonNull
  public final AppCompatImageView ivArticle;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  @NonNull
  public final AppCompatImageView ivStroke;

  @NonNull
  public final AppCompatTextView newIcon;

  @NonNull
  public final LinearLayout playlistLayout;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFavCount;

  @NonNull
  public final AppCompatTextView tvFavorites;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  /**
   * Private, so instances come only from bind, after all fifteen lookups succeed.
   */
  private KnowledgeItemContentBinding(@NonNull View rootView, @NonNull ConstraintLayout cardView,
      @NonNull LinearLayout durationLayout, @NonNull AppCompatTextView durationUnit,
      @NonNull AppCompatImageView ivArticle, @NonNull ShapeableImageView ivBackground,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivLockIcon,
      @NonNull AppCompatImageView ivStroke, @NonNull AppCompatTextView newIcon,
      @NonNull LinearLayout playlistLayout, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFavCount, @NonNull AppCompatTextView tvFavorites,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationUnit = durationUnit;
    this.ivArticle = ivArticle;
    this.ivBackground = ivBackground;
    this.ivFavorite = ivFavorite;
    this.ivLockIcon = ivLockIcon;
    this.ivStroke = ivStroke;
    this.newIcon = newIcon;
    this.playlistLayout = playlistLayout;
    this.tvDuration = tvDuration;
    this.tvFavCount = tvFavCount;
    this.tvFavorites = tvFavorites;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, not a view created from this
    // layout.
    return rootView;
  }

  @NonNull
  public static KnowledgeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout's views are added to it and it then serves as the root
    // for the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. Its
    // result is ignored because bind searches parent directly.
    inflater.inflate(R.layout.knowledge_item_content, parent);
    // Lookups run over all of parent's children, including any that were already there before this
    // inflate.
    return bind(parent);
  }

  @NonNull
  public static KnowledgeItemContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks follow the order from cardView to tvVideoCount, and id always holds the view being
    // checked. For example, if ivLockIcon were absent, the six views before it are found, the
    // break occurs with id equal to R.id.ivLockIcon, and the message names that resource.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationUnit;
      AppCompatTextView durationUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationUnit == null) {
        break missingId;
      }

      id = R.id.ivArticle;
      AppCompatImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLockIcon;
      AppCompatImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.ivStroke;
      AppCompatImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.newIcon;
      AppCompatTextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.playlistLayout;
      LinearLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFavCount;
      AppCompatTextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCount == null) {
        break missingId;
      }

      id = R.id.tvFavorites;
      AppCompatTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      AppCompatTextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // rootView is passed on uncast, because the root field accepts any View.
      return new KnowledgeItemContentBinding(rootView, cardView, durationLayout, durationUnit,
          ivArticle, ivBackground, ivFavorite, ivLockIcon, ivStroke, newIcon, playlistLayout,
          tvDuration, tvFavCount, tvFavorites, tvTitle, tvVideoCount);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws
    // NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
