/*
 * Binds the views of the activity_main layout to typed fields. inflate() builds the layout, and
 * bind() looks up each required child by ID and fails fast if any is absent. The root must be a
 * ConstraintLayout, and it also serves as the container field.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkedImage;

  /**
   * Same object as rootView, because bind() casts the root instead of searching for a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final AppCompatTextView notificationDesc;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final ConstraintLayout popoverNotification;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedImage, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull AppCompatTextView notificationDesc, @NonNull AppCompatTextView notificationTitle,
      @NonNull ConstraintLayout popoverNotification) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.container = container;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.notificationDesc = notificationDesc;
    this.notificationTitle = notificationTitle;
    this.popoverNotification = popoverNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind() receives the
    // layout's own root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out it still holds the missing ID for
    // the exception message.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the error path, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.checkedImage;
      AppCompatImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, before any of the
      // later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      AppCompatTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.popoverNotification;
      ConstraintLayout popoverNotification = ViewBindings.findChildViewById(rootView, id);
      if (popoverNotification == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, checkedImage, container,
          navHostFragmentActivityMain, notificationDesc, notificationTitle, popoverNotification);
    }
    // Example: if notificationTitle is absent, id still equals R.id.notificationTitle here, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
