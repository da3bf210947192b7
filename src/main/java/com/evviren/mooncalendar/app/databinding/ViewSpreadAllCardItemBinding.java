/*
 * Builds a typed holder for the view_spread_all_card_item layout: a name text, an icon, a locked
 * image, two separators and a top line image, plus a content layout, all under a ConstraintLayout
 * root. Callers either inflate the layout, optionally adding it to a parent, or hand an existing
 * root to bind. bind resolves the seven children in a fixed order and stops at the first one it
 * cannot find, so the holder is constructed only when all seven exist.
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

public final class ViewSpreadAllCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView lockedImage;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatImageView topLine;

  private ViewSpreadAllCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView lockedImage,
      @NonNull View separator1, @NonNull View separator2, @NonNull AppCompatImageView topLine) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.lockedImage = lockedImage;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpreadAllCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpreadAllCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_spread_all_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpreadAllCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path below. id always
    // holds the resource id of the lookup just attempted, so the message names the view that was
    // missing.
    missingId: {
      id = R.id.cardName;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lockedImage;
      AppCompatImageView lockedImage = ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.topLine;
      AppCompatImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException, even after all seven lookups succeed.
      return new ViewSpreadAllCardItemBinding((ConstraintLayout) rootView, cardName, contentLayout,
          icon, lockedImage, separator1, separator2, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
