/*
 * Binds the view_sleep_scenes_item layout, a ConstraintLayout root holding a CardView, two
 * AppCompatImageView and two AppCompatTextView children, to final fields. The inflate overloads
 * inflate unattached, optionally add the root to the parent, and then call bind. bind looks the
 * five children up one by one and returns a binding only when all are present; otherwise it throws
 * naming the first one it could not find.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

/**
 * View binding for view_sleep_scenes_item.
 */
public final class ViewSleepScenesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatTextView newText;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final AppCompatTextView title;

  private ViewSleepScenesItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView lock, @NonNull AppCompatTextView newText,
      @NonNull AppCompatImageView preview, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lock = lock;
    this.newText = newText;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepScenesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepScenesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_scenes_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepScenesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, lock, newText, preview, title. For example, if cardView
    // and lock are found but newText is not, the break leaves id as R.id.newText and preview and
    // title are never searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.newText;
      AppCompatTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewSleepScenesItemBinding((ConstraintLayout) rootView, cardView, lock, newText,
          preview, title);
    }
    // getResourceName turns the saved ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
