/*
 * Binds the breathing-exercise item layout with plain view binding and holds final references to
 * its images, texts and guidelines, with no data variables. inflate adds the layout's views to the
 * given parent and then binds against that parent, so the parent becomes the binding's root. bind
 * looks up each required child by id in a fixed order and returns a binding only if all eight are
 * present.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class LayoutBreathingExerciseMainItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline topGuide;

  private LayoutBreathingExerciseMainItemBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuide, @NonNull AppCompatTextView durationText,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatTextView name,
      @NonNull Guideline startGuide, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.durationText = durationText;
    this.endGuide = endGuide;
    this.image = image;
    this.lockIcon = lockIcon;
    this.name = name;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreathingExerciseMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout is inflated into it and the binding then searches
    // it for the child views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This LayoutInflater overload attaches the inflated views to parent. That is why bind can
    // find them as children of parent.
    inflater.inflate(R.layout.layout_breathing_exercise_main_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBreathingExerciseMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id before the check, so breaking out of the labeled block on
    // the first null reports exactly that view. Lookups after it are skipped.
    missingId: {
      id = R.id.bottomGuide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded, so every field of the binding is
      // non-null.
      return new LayoutBreathingExerciseMainItemBinding(rootView, bottomGuide, durationText,
          endGuide, image, lockIcon, name, startGuide, topGuide);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view. The check order decides which one is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
