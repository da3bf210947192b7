/*
 * Binds the loading animation layout, whose contents are inflated directly into a parent supplied
 * by the caller, so the parent itself becomes the binding's root. inflate therefore requires a
 * non-null parent, and bind searches that parent for the Lottie view animationView.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evviren.mooncalendar.app.R;

public final class ViewLoadingAnimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ViewLoadingAnimBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the layout goes straight into parent and a null parent leaves
    // nowhere to attach the contents.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. bind then receives parent rather than the
    // inflated view, so getRoot returns the caller's container.
    inflater.inflate(R.layout.view_loading_anim, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new ViewLoadingAnimBinding(rootView, animationView);
    }
    // Reached only when animationView is absent below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
