/*
 * Holds direct references to the nine heart images of the heart animation layout and to its
 * ConstraintLayout root. inflate always inflates without attaching and, when asked, adds the view
 * to the parent itself before passing it to bind. bind looks up each heart by id in a fixed order
 * and throws on the first one it cannot find. There are no variables or rebind state, so the
 * fields never change after construction.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class LayoutHeartAnimBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView heart1;

  @NonNull
  public final AppCompatImageView heart2;

  @NonNull
  public final AppCompatImageView heart3;

  @NonNull
  public final AppCompatImageView heart4;

  @NonNull
  public final AppCompatImageView heart5;

  @NonNull
  public final AppCompatImageView heart6;

  @NonNull
  public final AppCompatImageView heart7;

  @NonNull
  public final AppCompatImageView heart8;

  @NonNull
  public final AppCompatImageView heart9;

  /**
   * Private, so instances come only from bind, which has already checked that all nine views are
   * present.
   */
  private LayoutHeartAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView heart1, @NonNull AppCompatImageView heart2,
      @NonNull AppCompatImageView heart3, @NonNull AppCompatImageView heart4,
      @NonNull AppCompatImageView heart5, @NonNull AppCompatImageView heart6,
      @NonNull AppCompatImageView heart7, @NonNull AppCompatImageView heart8,
      @NonNull AppCompatImageView heart9) {
    this.rootView = rootView;
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.heart4 = heart4;
    this.heart5 = heart5;
    this.heart6 = heart6;
    this.heart7 = heart7;
    this.heart8 = heart8;
    this.heart9 = heart9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false here and calling addView below attaches the view while still getting the
    // inflated view itself back, rather than the parent that inflate returns when it attaches.
    View root_ = inflater.inflate(R.layout.layout_heart_anim, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static LayoutHeartAnimBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the error path; reaching the return means all
    // nine views were found.
    missingId: {
      id = R.id.heart1;
      AppCompatImageView heart1 = ViewBindings.findChildViewById(rootView, id);
      if (heart1 == null) {
        break missingId;
      }

      id = R.id.heart2;
      AppCompatImageView heart2 = ViewBindings.findChildViewById(rootView, id);
      if (heart2 == null) {
        break missingId;
      }

      id = R.id.heart3;
      AppCompatImageView heart3 = ViewBindings.findChildViewById(rootView, id);
      if (heart3 == null) {
        break missingId;
      }

      id = R.id.heart4;
      AppCompatImageView heart4 = ViewBindings.findChildViewById(rootView, id);
      if (heart4 == null) {
        break missingId;
      }

      id = R.id.heart5;
      AppCompatImageView heart5 = ViewBindings.findChildViewById(rootView, id);
      if (heart5 == null) {
        break missingId;
      }

      id = R.id.heart6;
      AppCompatImageView heart6 = ViewBindings.findChildViewById(rootView, id);
      if (heart6 == null) {
        break missingId;
      }

      id = R.id.heart7;
      AppCompatImageView heart7 = ViewBindings.findChildViewById(rootView, id);
      if (heart7 == null) {
        break missingId;
      }

      id = R.id.heart8;
      AppCompatImageView heart8 = ViewBindings.findChildViewById(rootView, id);
      if (heart8 == null) {
        break missingId;
      }

      id = R.id.heart9;
      AppCompatImageView heart9 = ViewBindings.findChildViewById(rootView, id);
      if (heart9 == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new LayoutHeartAnimBinding((ConstraintLayout) rootView, heart1, heart2, heart3, heart4,
          heart5, heart6, heart7, heart8, heart9);
    }
    // Turns the numeric id into its resource name for the message, so a missing heart5 is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
