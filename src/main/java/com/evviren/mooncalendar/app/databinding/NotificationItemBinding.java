/*
 * Holds the root ConstraintLayout of the notification item layout and six views inside it: two
 * images, a nested ConstraintLayout, a title text and two plain views. inflate creates the layout
 * unattached, adds it to the parent when asked, then calls bind. bind resolves each view by id in
 * a fixed order. On the first one not found, it throws a NullPointerException that names that id.
 * Otherwise it returns a holder whose fields are all non-null.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

/**
 * A view binding class for the layout layout/notification_item.xml.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowNotify;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View redCircleView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNotify, @NonNull ImageView imageView, @NonNull View redCircleView,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.arrowNotify = arrowNotify;
    this.imageView = imageView;
    this.redCircleView = redCircleView;
    this.rightLayout = rightLayout;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root is returned. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.arrowNotify;
      // Lookup order: arrowNotify, imageView, redCircleView, rightLayout, titleTextView, view.
      // This order decides which id is reported when several views are absent.
      ImageView arrowNotify = ViewBindings.findChildViewById(rootView, id);
      if (arrowNotify == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.redCircleView;
      View redCircleView = ViewBindings.findChildViewById(rootView, id);
      if (redCircleView == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new NotificationItemBinding((ConstraintLayout) rootView, arrowNotify, imageView,
          redCircleView, rightLayout, titleTextView, view);
    }
    // Converts the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
