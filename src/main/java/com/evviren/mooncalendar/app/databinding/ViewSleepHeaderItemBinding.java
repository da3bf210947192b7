/*
 * Binds the view_sleep_header_item layout, a ConstraintLayout root with one AppCompatTextView
 * child, to final fields. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind, which finds the header child or throws.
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
 * View binding for view_sleep_header_item.
 */
public final class ViewSleepHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView header;

  private ViewSleepHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sleep_header_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block exits early only when header is absent,
    // leaving id set to R.id.header for the error message.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewSleepHeaderItemBinding((ConstraintLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
