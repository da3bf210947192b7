/*
 * Binds the monthly calendar phase layout. inflate creates the tree from
 * R.layout.view_monthly_calendar_phase, adds it to a parent only on request, and hands it to bind.
 * bind collects backImage, dayOfMonth, emoji, phaseImage and topGuide from below the root. All
 * five lookups must succeed before the holder is built, and the first absent id ends bind with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewMonthlyCalendarPhaseBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView dayOfMonth;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final AppCompatImageView phaseImage;

  @NonNull
  public final Guideline topGuide;

  private ViewMonthlyCalendarPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView dayOfMonth,
      @NonNull AppCompatImageView emoji, @NonNull AppCompatImageView phaseImage,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dayOfMonth = dayOfMonth;
    this.emoji = emoji;
    this.phaseImage = phaseImage;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyCalendarPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthlyCalendarPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the item's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_monthly_calendar_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthlyCalendarPhaseBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the labeled block reports the first one
    // missing.
    int id;
    missingId: {
      // Lookups run in field order: backImage, dayOfMonth, emoji, phaseImage, topGuide. For
      // example, if emoji is missing, phaseImage and topGuide are never searched.
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dayOfMonth;
      AppCompatTextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.emoji;
      AppCompatImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.phaseImage;
      AppCompatImageView phaseImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseImage == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException
      // rather than the missing-id error.
      return new ViewMonthlyCalendarPhaseBinding((ConstraintLayout) rootView, backImage, dayOfMonth,
          emoji, phaseImage, topGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
