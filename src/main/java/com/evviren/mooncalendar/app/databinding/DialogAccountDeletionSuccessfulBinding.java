/*
 * Wraps the root of dialog_account_deletion_successful for view binding. The layout exposes no
 * ids, so bind only checks and casts the root. Both inflate overloads reach bind after an optional
 * addView to the parent.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evviren.mooncalendar.app.R;

/**
 * View binding for dialog_account_deletion_successful. The layout has no views with ids.
 */
public final class DialogAccountDeletionSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogAccountDeletionSuccessfulBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeletionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDeletionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_deletion_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeletionSuccessfulBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // With no child ids, no lookups are needed; the cast still requires a ConstraintLayout root.
    return new DialogAccountDeletionSuccessfulBinding((ConstraintLayout) rootView);
  }
}
