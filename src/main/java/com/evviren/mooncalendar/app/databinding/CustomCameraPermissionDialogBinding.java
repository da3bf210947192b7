/*
 * Binds the custom_camera_permission_dialog layout, a ConstraintLayout root with not-now and
 * settings text views, using view binding. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind resolves both ids in a fixed
 * order and either builds the holder or throws an exception naming the missing id. The fields are
 * final references that are set once and never refreshed.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

/**
 * View binding for custom_camera_permission_dialog.
 */
public final class CustomCameraPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvSettings;

  private CustomCameraPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNotNow,
      @NonNull AppCompatTextView tvSettings) {
    this.rootView = rootView;
    this.tvNotNow = tvNotNow;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCameraPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout parameters without attaching;
    // the addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_camera_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCameraPermissionDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.tvNotNow;
      // The search covers all descendants of rootView, not only its direct children.
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Runs only after both views are found; a root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new CustomCameraPermissionDialogBinding((ConstraintLayout) rootView, tvNotNow, tvSettings);
    }
    // For example, a missing tvNotNow stops the block at the first check with id still
    // R.id.tvNotNow, and tvSettings is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
