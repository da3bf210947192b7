/*
 * Inflates the view_sleep_sounds_list layout, or wraps a root that was already inflated, and
 * exposes its ConstraintLayout root and the single RecyclerView under it as typed fields. Both
 * inflate overloads end in bind. bind performs the one lookup and either builds the holder through
 * the private constructor or throws when the RecyclerView is absent, so every instance holds
 * non-null views.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewSleepSoundsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView soundsRecyclerview;

  private ViewSleepSoundsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView soundsRecyclerview) {
    this.rootView = rootView;
    this.soundsRecyclerview = soundsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSleepSoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepSoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can still build layout params
    // for the root from it. Attaching is then done by addView; a null parent with attachToParent
    // true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_sleep_sounds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepSoundsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.soundsRecyclerview;
      RecyclerView soundsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (soundsRecyclerview == null) {
        break missingId;
      }

      return new ViewSleepSoundsListBinding((ConstraintLayout) rootView, soundsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
