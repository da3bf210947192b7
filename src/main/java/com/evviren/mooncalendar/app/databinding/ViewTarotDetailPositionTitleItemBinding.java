/*
 * Binds the view_tarot_detail_position_title_item layout, a ConstraintLayout root holding a
 * position title text and a showMoreDirection image. The inflate methods build the tree and call
 * bind, which requires both children and otherwise throws.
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

public final class ViewTarotDetailPositionTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView positionTitle;

  @NonNull
  public final AppCompatImageView showMoreDirection;

  /**
   * Reachable only from bind, after both lookups returned non-null views.
   */
  private ViewTarotDetailPositionTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView positionTitle, @NonNull AppCompatImageView showMoreDirection) {
    this.rootView = rootView;
    this.positionTitle = positionTitle;
    this.showMoreDirection = showMoreDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotDetailPositionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDetailPositionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens below so that inflate returns
    // this layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_tarot_detail_position_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarotDetailPositionTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With two lookups the error names positionTitle if it is absent, else showMoreDirection.
      id = R.id.positionTitle;
      AppCompatTextView positionTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle == null) {
        break missingId;
      }

      id = R.id.showMoreDirection;
      AppCompatImageView showMoreDirection = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDirection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ViewTarotDetailPositionTitleItemBinding((ConstraintLayout) rootView, positionTitle,
          showMoreDirection);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
