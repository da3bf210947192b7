/*
 * Binds the view_tarot_all_cards_title_item layout, whose ConstraintLayout root holds one required
 * text view, allCardsTitle. The inflate overloads build the tree and delegate to bind. bind either
 * returns a holder with both views or throws a NullPointerException naming the resource it could
 * not find.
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

public final class ViewTarotAllCardsTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allCardsTitle;

  private ViewTarotAllCardsTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allCardsTitle) {
    this.rootView = rootView;
    this.allCardsTitle = allCardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotAllCardsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotAllCardsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflation. Attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tarot_all_cards_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarotAllCardsTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allCardsTitle;
      AppCompatTextView allCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (allCardsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown in place of the missing-view error.
      return new ViewTarotAllCardsTitleItemBinding((ConstraintLayout) rootView, allCardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
