/*
 * Wraps one filter list row: a ConstraintLayout root with an image, a separator and two text
 * views. The inflate overloads inflate detached, optionally add the root to the parent, then call
 * bind. bind checks each child id in a fixed order and either returns the binding or throws naming
 * the first missing one.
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

public final class ViewFilterRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final View seperator2;

  @NonNull
  public final AppCompatTextView tvFilterLanguage;

  @NonNull
  public final AppCompatTextView tvFilterSort;

  private ViewFilterRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull AppCompatImageView ivFilter,
      @NonNull View seperator2, @NonNull AppCompatTextView tvFilterLanguage,
      @NonNull AppCompatTextView tvFilterSort) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivFilter = ivFilter;
    this.seperator2 = seperator2;
    this.tvFilterLanguage = tvFilterLanguage;
    this.tvFilterSort = tvFilterSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, a null parent, as passed by the one-argument inflate, simply
    // yields an unattached row; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_filter_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as clFilter, so clFilter and getRoot() return the same object; a
      // root that is not a ConstraintLayout fails this cast with ClassCastException before any
      // lookup.
      ConstraintLayout clFilter = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // under it.
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.tvFilterLanguage;
      AppCompatTextView tvFilterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLanguage == null) {
        break missingId;
      }

      id = R.id.tvFilterSort;
      AppCompatTextView tvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSort == null) {
        break missingId;
      }

      return new ViewFilterRecyclerviewItemBinding((ConstraintLayout) rootView, clFilter, ivFilter,
          seperator2, tvFilterLanguage, tvFilterSort);
    }
    // Reached only by a break, when id still holds the lookup that returned null, e.g.
    // R.id.seperator2 if the image was found but the separator was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
