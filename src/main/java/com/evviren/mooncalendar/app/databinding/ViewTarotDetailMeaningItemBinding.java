/*
 * Wraps the view_tarot_detail_meaning_item layout: a ConstraintLayout root with four text views
 * and a separator view. bind searches the root for each by id, stops at the first one absent and
 * reports it, and otherwise hands all five to the private constructor. The inflate overloads only
 * create the tree and delegate to bind.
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

public final class ViewTarotDetailMeaningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the bottomSeparator id satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatTextView recommendation;

  @NonNull
  public final AppCompatTextView recommendationTitle;

  private ViewTarotDetailMeaningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView orderTitle, @NonNull AppCompatTextView recommendation,
      @NonNull AppCompatTextView recommendationTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.description = description;
    this.orderTitle = orderTitle;
    this.recommendation = recommendation;
    this.recommendationTitle = recommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotDetailMeaningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDetailMeaningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tarot_detail_meaning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the missing id, or ClassCastException if a found view
   * or the root has a different class than declared.
   */
  @NonNull
  public static ViewTarotDetailMeaningItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // Checks run top to bottom; if bottomSeparator is present and description absent, the
      // exception names the description id and orderTitle is never searched.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.recommendation;
      AppCompatTextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendationTitle;
      AppCompatTextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }

      return new ViewTarotDetailMeaningItemBinding((ConstraintLayout) rootView, bottomSeparator,
          description, orderTitle, recommendation, recommendationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
