/*
 * Wraps the view_scene_play_add_remove_tooltip layout, whose root is a LinearLayout with no child
 * views bound, in a ViewBinding. Both inflate overloads end in bind, which only casts the root, so
 * getRoot returns exactly the inflated view.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviren.mooncalendar.app.R;

public final class ViewScenePlayAddRemoveTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewScenePlayAddRemoveTooltipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScenePlayAddRemoveTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScenePlayAddRemoveTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so this call returns the layout root itself; a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_scene_play_add_remove_tooltip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScenePlayAddRemoveTooltipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewScenePlayAddRemoveTooltipBinding((LinearLayout) rootView);
  }
}
