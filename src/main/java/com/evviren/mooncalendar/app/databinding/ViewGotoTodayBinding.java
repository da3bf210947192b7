/*
 * Wraps the go-to-today view: a ConstraintLayout root holding a title, a description and an image.
 * Inflation is detached with an optional manual attach, then bind resolves the three children in
 * order and either builds the binding or throws naming the first id it could not find.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewGotoTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoTodayDesc;

  @NonNull
  public final AppCompatImageView gotoTodayImage;

  @NonNull
  public final TextView gotoTodayTitle;

  private ViewGotoTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gotoTodayDesc,
      @NonNull AppCompatImageView gotoTodayImage, @NonNull TextView gotoTodayTitle) {
    this.rootView = rootView;
    this.gotoTodayDesc = gotoTodayDesc;
    this.gotoTodayImage = gotoTodayImage;
    this.gotoTodayTitle = gotoTodayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGotoTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGotoTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload is allowed here; only attachToParent true makes
    // the parent mandatory, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_goto_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGotoTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The description is checked before the image and title, so a layout missing both
    // gotoTodayDesc and gotoTodayTitle reports gotoTodayDesc.
    missingId: {
      id = R.id.gotoTodayDesc;
      TextView gotoTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (gotoTodayDesc == null) {
        break missingId;
      }

      id = R.id.gotoTodayImage;
      AppCompatImageView gotoTodayImage = ViewBindings.findChildViewById(rootView, id);
      if (gotoTodayImage == null) {
        break missingId;
      }

      id = R.id.gotoTodayTitle;
      TextView gotoTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (gotoTodayTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ViewGotoTodayBinding((ConstraintLayout) rootView, gotoTodayDesc, gotoTodayImage,
          gotoTodayTitle);
    }
    // The message carries the resource name of the id left in id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
