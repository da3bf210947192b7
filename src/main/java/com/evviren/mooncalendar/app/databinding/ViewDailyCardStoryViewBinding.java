/*
 * Holds typed references to the six child views of the daily card story layout, so callers reach
 * them as fields instead of repeated lookups. inflate inflates that layout straight into a given
 * parent and hands the parent to bind, so the parent becomes the binding's root. bind looks up
 * each child by id under that root in a fixed order, then either builds the binding or throws
 * naming the first id it could not find.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.mooncalendar.app.R;

public final class ViewDailyCardStoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bottomGradient;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final ShapeableImageView cardImage;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView tarotBg;

  @NonNull
  public final AppCompatImageView topGradient;

  /**
   * Only bind calls this, after every reference has been checked non-null, so the fields never
   * hold null.
   */
  private ViewDailyCardStoryViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bottomGradient, @NonNull AppCompatTextView bottomText,
      @NonNull ShapeableImageView cardImage, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView tarotBg, @NonNull AppCompatImageView topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.bottomText = bottomText;
    this.cardImage = cardImage;
    this.logo = logo;
    this.tarotBg = tarotBg;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyCardStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached, so a parent is required; this explicit check throws even when
    // a caller ignores the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind receives parent rather than a returned view.
    inflater.inflate(R.layout.view_daily_card_story_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDailyCardStoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order below; if both bottomText and logo are missing, id still holds
    // bottomText when the break fires, so only that name reaches the message.
    missingId: {
      id = R.id.bottomGradient;
      AppCompatImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.bottomText;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tarotBg;
      AppCompatImageView tarotBg = ViewBindings.findChildViewById(rootView, id);
      if (tarotBg == null) {
        break missingId;
      }

      id = R.id.topGradient;
      AppCompatImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      return new ViewDailyCardStoryViewBinding(rootView, bottomGradient, bottomText, cardImage, logo,
          tarotBg, topGradient);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
