/*
 * Provides typed access to the view_spread_three_card_item layout: three FrameLayout card slots, a
 * card container, info, reset, share and story images, three LinearLayouts (share, shareContent,
 * stories) and a spread info text. inflate turns the layout resource into a view tree and hands it
 * to bind. bind looks up each required child, stops at the first absent one, and calls the private
 * constructor only when all of them succeed. spreadCardsContent is not searched for like the other
 * children; it is the root ConstraintLayout itself, so the holder carries the same object in
 * rootView and spreadCardsContent.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewSpreadThreeCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FrameLayout firstCard;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatImageView resetButton;

  @NonNull
  public final FrameLayout secondCard;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout spreadCardsContent;

  @NonNull
  public final AppCompatTextView spreadInfoTextView;

  @NonNull
  public final LinearLayout stories;

  @NonNull
  public final AppCompatImageView storyIcon;

  @NonNull
  public final FrameLayout thirdCard;

  private ViewSpreadThreeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull FrameLayout firstCard,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView resetButton,
      @NonNull FrameLayout secondCard, @NonNull LinearLayout share,
      @NonNull LinearLayout shareContent, @NonNull AppCompatImageView shareIcon,
      @NonNull ConstraintLayout spreadCardsContent,
      @NonNull AppCompatTextView spreadInfoTextView, @NonNull LinearLayout stories,
      @NonNull AppCompatImageView storyIcon, @NonNull FrameLayout thirdCard) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.firstCard = firstCard;
    this.infoIcon = infoIcon;
    this.resetButton = resetButton;
    this.secondCard = secondCard;
    this.share = share;
    this.shareContent = shareContent;
    this.shareIcon = shareIcon;
    this.spreadCardsContent = spreadCardsContent;
    this.spreadInfoTextView = spreadInfoTextView;
    this.stories = stories;
    this.storyIcon = storyIcon;
    this.thirdCard = thirdCard;
  }

  /**
   * Returns the ConstraintLayout root, which is also exposed as spreadCardsContent. The return
   * type is narrowed from View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpreadThreeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpreadThreeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being attached twice. The explicit addView then does the attaching, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_spread_three_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpreadThreeCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve ids are checked by lookup. The block is left by break at the first null, and id stays
    // set to that view's resource id for the error message.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.firstCard;
      FrameLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.secondCard;
      FrameLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareContent;
      LinearLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The root layout itself is the spreadCardsContent view.
      ConstraintLayout spreadCardsContent = (ConstraintLayout) rootView;

      // id is never reassigned for spreadCardsContent, so no error message can name it. If the
      // root is not a ConstraintLayout, the cast just above throws ClassCastException before
      // spreadInfoTextView is looked up.
      id = R.id.spreadInfoTextView;
      AppCompatTextView spreadInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (spreadInfoTextView == null) {
        break missingId;
      }

      id = R.id.stories;
      LinearLayout stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.storyIcon;
      AppCompatImageView storyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      FrameLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields point at one view
      // and a change made through either is seen through the other.
      return new ViewSpreadThreeCardItemBinding((ConstraintLayout) rootView, cardLayout, firstCard,
          infoIcon, resetButton, secondCard, share, shareContent, shareIcon, spreadCardsContent,
          spreadInfoTextView, stories, storyIcon, thirdCard);
    }
    // id names the first absent view in lookup order. For example, if share and stories are both
    // missing, the message names com.evviren.mooncalendar.app:id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
