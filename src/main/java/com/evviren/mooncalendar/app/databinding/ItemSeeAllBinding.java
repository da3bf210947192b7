/*
 * Wraps item_see_all, which exposes no child views by id, so the binding holds only its
 * ConstraintLayout root. inflate always inflates unattached, adds the root to parent itself when
 * asked, and then hands the root to bind.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviren.mooncalendar.app.R;

public final class ItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSeeAllBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the inflated view; parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeAllBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no child lookups to fail first. The cast below
    // throws if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSeeAllBinding((ConstraintLayout) rootView);
  }
}
