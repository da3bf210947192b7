/*
 * Holds typed references to the ConstraintLayout root of item_calendar_planet and its three
 * required text views. Both inflate overloads produce the layout root and pass it to bind. bind
 * looks up each view by id, then either builds the binding through the private constructor or
 * throws a NullPointerException that names the first view it could not find.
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
 * View binding for item_calendar_planet.
 */
public final class ItemCalendarPlanetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleExtra;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCalendarPlanetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleExtra, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.titleExtra = titleExtra;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarPlanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the inflater
    // still returns the layout root. With attach true the inflater would return parent instead,
    // and bind would then search and cast the parent. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_calendar_planet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPlanetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break reports that view. For example, if
    // titleExtra is found but tvBody is not, the message names tvBody.
    missingId: {
      id = R.id.titleExtra;
      AppCompatTextView titleExtra = ViewBindings.findChildViewById(rootView, id);
      if (titleExtra == null) {
        break missingId;
      }

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCalendarPlanetBinding((ConstraintLayout) rootView, titleExtra, tvBody,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
