/*
 * Finds the three child views of the item_country layout and keeps them, along with the
 * ConstraintLayout root, as fixed fields. inflate builds the layout and bind does the lookup,
 * failing at once if any view is absent.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckIcon;

  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatTextView tvCountry;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckIcon, @NonNull View seperator,
      @NonNull AppCompatTextView tvCountry) {
    this.rootView = rootView;
    this.ivCheckIcon = ivCheckIcon;
    this.seperator = seperator;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root itself, which
    // bind expects, then adds it to the parent by hand if asked.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when one comes back null the break leaves id pointing at
    // that view and the exception below names it. The checks run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivCheckIcon;
      AppCompatImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, R.id.ivCheckIcon);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.tvCountry);
      if (tvCountry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so it must be the top view of item_country.
      return new ItemCountryBinding((ConstraintLayout) rootView, ivCheckIcon, seperator, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
