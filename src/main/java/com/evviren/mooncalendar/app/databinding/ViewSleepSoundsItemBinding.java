/*
 * Binds the view_sleep_sounds_item layout, a ConstraintLayout root with three AppCompatImageView
 * children and one AppCompatTextView, to final fields. The inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and then call bind. bind finds each of the
 * four children by ID and either builds the binding or throws naming the first view it could not
 * find.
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

/**
 * View binding for view_sleep_sounds_item.
 */
public final class ViewSleepSoundsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView preview;

  private ViewSleepSoundsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull AppCompatImageView lock,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView preview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.lock = lock;
    this.name = name;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepSoundsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepSoundsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_sounds_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepSoundsItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched as addButton, lock, name, preview, with id updated before each search.
    // If only preview is absent, the first three are found, id ends as R.id.preview, and the break
    // skips the constructor.
    missingId: {
      id = R.id.addButton;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ViewSleepSoundsItemBinding((ConstraintLayout) rootView, addButton, lock, name,
          preview);
    }
    // Only reached through a break, so id names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
