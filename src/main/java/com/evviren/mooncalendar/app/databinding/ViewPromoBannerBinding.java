/*
 * Binds the view_promo_banner layout, whose ConstraintLayout root contains one required text view,
 * unlockText. inflate builds the root view and bind looks up unlockText by id. bind returns the
 * binding, or throws a NullPointerException with that view's resource name.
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
 * View binding for view_promo_banner, included in fragment_calendar_sign_card as promoBanner.
 */
public final class ViewPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView unlockText;

  private ViewPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView unlockText) {
    this.rootView = rootView;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view separately means bind receives
    // and casts the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unlockText;
      AppCompatTextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // unlockText is present.
      return new ViewPromoBannerBinding((ConstraintLayout) rootView, unlockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
