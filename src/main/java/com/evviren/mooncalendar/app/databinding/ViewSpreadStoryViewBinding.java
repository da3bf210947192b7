/*
 * Wraps the view_spread_story_view layout in a holder that exposes thirteen child views as public
 * final fields: top and bottom gradients, a bottom text, a logo, six closedCard images and three
 * spreadCard images, all under a ConstraintLayout root. inflate creates the tree from the layout
 * resource and delegates to bind, and bind can also be called directly on a tree inflated
 * elsewhere. Construction happens only in bind, after every lookup has returned a view, so code
 * holding an instance can use any field without null checks.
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

import com.evviren.mooncalendar.app.R;

public final class ViewSpreadStoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomGradient;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatImageView closedCard1;

  @NonNull
  public final AppCompatImageView closedCard2;

  @NonNull
  public final AppCompatImageView closedCard3;

  @NonNull
  public final AppCompatImageView closedCard4;

  @NonNull
  public final AppCompatImageView closedCard5;

  @NonNull
  public final AppCompatImageView closedCard6;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView spreadCard1;

  @NonNull
  public final AppCompatImageView spreadCard2;

  @NonNull
  public final AppCompatImageView spreadCard3;

  @NonNull
  public final AppCompatImageView topGradient;

  private ViewSpreadStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomGradient, @NonNull AppCompatTextView bottomText,
      @NonNull AppCompatImageView closedCard1, @NonNull AppCompatImageView closedCard2,
      @NonNull AppCompatImageView closedCard3, @NonNull AppCompatImageView closedCard4,
      @NonNull AppCompatImageView closedCard5, @NonNull AppCompatImageView closedCard6,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView spreadCard1,
      @NonNull AppCompatImageView spreadCard2, @NonNull AppCompatImageView spreadCard3,
      @NonNull AppCompatImageView topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.bottomText = bottomText;
    this.closedCard1 = closedCard1;
    this.closedCard2 = closedCard2;
    this.closedCard3 = closedCard3;
    this.closedCard4 = closedCard4;
    this.closedCard5 = closedCard5;
    this.closedCard6 = closedCard6;
    this.logo = logo;
    this.spreadCard1 = spreadCard1;
    this.spreadCard2 = spreadCard2;
    this.spreadCard3 = spreadCard3;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpreadStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpreadStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attachment is
    // handled by the addView below when attachToParent is set, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_spread_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only performs lookups and never inflates, so a root that lacks any of the thirteen
   * children makes it throw. The returned holder keeps references to the same view objects found
   * in the tree.
   */
  @NonNull
  public static ViewSpreadStoryViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the error path after it can read which
    // lookup failed.
    int id;
    // Lookups run in the order the fields are declared, and each null result breaks out of the
    // block and skips the constructor call. For example, if both closedCard3 and spreadCard2 are
    // missing, the search ends at closedCard3 and spreadCard2 is never looked up.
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

      id = R.id.closedCard1;
      AppCompatImageView closedCard1 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard1 == null) {
        break missingId;
      }

      id = R.id.closedCard2;
      AppCompatImageView closedCard2 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard2 == null) {
        break missingId;
      }

      id = R.id.closedCard3;
      AppCompatImageView closedCard3 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard3 == null) {
        break missingId;
      }

      id = R.id.closedCard4;
      AppCompatImageView closedCard4 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard4 == null) {
        break missingId;
      }

      id = R.id.closedCard5;
      AppCompatImageView closedCard5 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard5 == null) {
        break missingId;
      }

      id = R.id.closedCard6;
      AppCompatImageView closedCard6 = ViewBindings.findChildViewById(rootView, id);
      if (closedCard6 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.spreadCard1;
      AppCompatImageView spreadCard1 = ViewBindings.findChildViewById(rootView, id);
      if (spreadCard1 == null) {
        break missingId;
      }

      id = R.id.spreadCard2;
      AppCompatImageView spreadCard2 = ViewBindings.findChildViewById(rootView, id);
      if (spreadCard2 == null) {
        break missingId;
      }

      id = R.id.spreadCard3;
      AppCompatImageView spreadCard3 = ViewBindings.findChildViewById(rootView, id);
      if (spreadCard3 == null) {
        break missingId;
      }

      id = R.id.topGradient;
      AppCompatImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root element is a ConstraintLayout. Any other root
      // type throws ClassCastException here, not the missing-view error.
      return new ViewSpreadStoryViewBinding((ConstraintLayout) rootView, bottomGradient, bottomText,
          closedCard1, closedCard2, closedCard3, closedCard4, closedCard5, closedCard6, logo,
          spreadCard1, spreadCard2, spreadCard3, topGradient);
    }
    // The error is thrown as NullPointerException with the full resource name, for example
    // com.evviren.mooncalendar.app:id/logo when the logo view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
