/*
 * Holds direct references to the root and nine child views of the view_tarot_daily_card_item
 * layout, so callers reach them without repeated id searches. An instance comes from one of the
 * two inflate methods, which build the tree and pass its root to bind. It can also come from bind
 * alone, called on a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * either returns a binding with every field set or throws at the first absent view. All references
 * are final and the constructor is private, so a binding always reflects the tree it was bound to.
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

/**
 * Keeping an instance alive keeps the whole inflated view tree reachable, since it holds strong
 * references to the root and all its children.
 */
public final class ViewTarotDailyCardItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final ConstraintLayout dailyCardContent;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayout stories;

  @NonNull
  public final AppCompatImageView storyIcon;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ViewTarotDailyCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardFrame, @NonNull ConstraintLayout dailyCardContent,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView infoText,
      @NonNull LinearLayout share, @NonNull LinearLayout shareContent,
      @NonNull AppCompatImageView shareIcon, @NonNull LinearLayout stories,
      @NonNull AppCompatImageView storyIcon) {
    this.rootView = rootView;
    this.cardFrame = cardFrame;
    this.dailyCardContent = dailyCardContent;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.share = share;
    this.shareContent = shareContent;
    this.shareIcon = shareIcon;
    this.stories = stories;
    this.storyIcon = storyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotDailyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDailyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs, rather
    // than the parent; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.view_tarot_daily_card_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarotDailyCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cardFrame is found but dailyCardContent is not, id still holds
      // R.id.dailyCardContent when the block is left, and the message names that resource; later
      // ids are never searched.
      id = R.id.cardFrame;
      FrameLayout cardFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardFrame == null) {
        break missingId;
      }

      id = R.id.dailyCardContent;
      ConstraintLayout dailyCardContent = ViewBindings.findChildViewById(rootView, id);
      if (dailyCardContent == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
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

      return new ViewTarotDailyCardItemBinding((ConstraintLayout) rootView, cardFrame,
          dailyCardContent, infoIcon, infoText, share, shareContent, shareIcon, stories, storyIcon);
    }
    // Reached only through a break, so id is the one whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
