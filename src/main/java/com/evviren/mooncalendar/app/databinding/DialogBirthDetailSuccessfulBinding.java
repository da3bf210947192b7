/*
 * Gives typed access to the views of the dialog_birth_detail_successful layout: a ConstraintLayout
 * root with two image views and a body text view. Both inflate overloads inflate the layout and
 * then hand the root to bind, which can also be called on a view inflated elsewhere. bind resolves
 * the three children in a fixed order and throws NullPointerException naming the first ID it
 * cannot find.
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

public final class DialogBirthDetailSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatTextView tvBody;

  private DialogBirthDetailSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivWarning,
      @NonNull AppCompatTextView tvBody) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivWarning = ivWarning;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthDetailSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthDetailSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added below, and only then, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_birth_detail_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthDetailSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. If tvBody alone is missing, the message
    // names tvBody, not an earlier view.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the layout's root must have that type, or bind throws
      // ClassCastException.
      return new DialogBirthDetailSuccessfulBinding((ConstraintLayout) rootView, ivBackground,
          ivWarning, tvBody);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable; an
    // ID unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
