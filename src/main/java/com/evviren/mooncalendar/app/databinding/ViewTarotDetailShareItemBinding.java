/*
 * Provides references to the view_tarot_detail_share_item layout: a ConstraintLayout root, a
 * Guideline, and two groups, share and stories, each with an icon. Inflating builds the tree and
 * passes its root to bind. bind finds every child by id in order and either constructs the binding
 * or throws, naming the first id not found.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewTarotDetailShareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws if this Guideline is absent, the same as for any other child.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final LinearLayout stories;

  @NonNull
  public final AppCompatImageView storyIcon;

  /**
   * Private; the only caller is bind, which has already checked every argument.
   */
  private ViewTarotDetailShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull LinearLayout share,
      @NonNull AppCompatImageView shareIcon, @NonNull LinearLayout stories,
      @NonNull AppCompatImageView storyIcon) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.share = share;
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
  public static ViewTarotDetailShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDetailShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root that bind expects; when
    // attachToParent is true the caller must supply a parent for addView.
    View root = inflater.inflate(R.layout.view_tarot_detail_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarotDetailShareItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: the first absent id in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ViewTarotDetailShareItemBinding((ConstraintLayout) rootView, centerGuide, share,
          shareIcon, stories, storyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
