/*
 * Gives typed access to the root and seven child views of the view_tarot_detail_header_image
 * layout, among them an image inside a MaterialCardView and separate shadow and background images.
 * inflate builds the tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind fills the fields only when every child is found, so no field of a
 * returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evviren.mooncalendar.app.R;

/**
 * Fields are public and final; callers read views from them but cannot swap them after binding.
 */
public final class ViewTarotDetailHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomInfo;

  @NonNull
  public final AppCompatImageView cardShadow;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final MaterialCardView frontImageContainer;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ViewTarotDetailHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomInfo, @NonNull AppCompatImageView cardShadow,
      @NonNull ConstraintLayout constraintCard, @NonNull AppCompatImageView frontImage,
      @NonNull MaterialCardView frontImageContainer, @NonNull AppCompatImageView infoIcon,
      @NonNull AppCompatImageView ivBackground) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.cardShadow = cardShadow;
    this.constraintCard = constraintCard;
    this.frontImage = frontImage;
    this.frontImageContainer = frontImageContainer;
    this.infoIcon = infoIcon;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDetailHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflated view itself comes back; attaching through
    // inflate would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_tarot_detail_header_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all seven lookups succeed; otherwise it throws, and a rootView that is not a
   * ConstraintLayout fails the cast on return with ClassCastException.
   */
  @NonNull
  public static ViewTarotDetailHeaderImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomInfo;
      AppCompatTextView bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.cardShadow;
      AppCompatImageView cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      // A constraintCard id on a view that is not a ConstraintLayout fails with ClassCastException
      // at this assignment, because the generic return type is cast to the declared local type.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.frontImageContainer;
      MaterialCardView frontImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frontImageContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      return new ViewTarotDetailHeaderImageBinding((ConstraintLayout) rootView, bottomInfo,
          cardShadow, constraintCard, frontImage, frontImageContainer, infoIcon, ivBackground);
    }
    // id is never stale here: each break is taken right after id is set to the id whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
