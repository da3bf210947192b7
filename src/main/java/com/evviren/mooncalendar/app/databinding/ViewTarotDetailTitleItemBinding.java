/*
 * Binds the view_tarot_detail_title_item layout, whose ConstraintLayout root holds three text
 * views and a separator. Callers either inflate, which creates the tree and calls bind, or call
 * bind on an existing tree. bind returns only when all four children are found.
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

public final class ViewTarotDetailTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView majorIndex;

  @NonNull
  public final AppCompatTextView multipleMeaningInfo;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as plain View, so the lookup accepts a separator of any view class.
   */
  @NonNull
  public final View separator;

  private ViewTarotDetailTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView majorIndex, @NonNull AppCompatTextView multipleMeaningInfo,
      @NonNull AppCompatTextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.majorIndex = majorIndex;
    this.multipleMeaningInfo = multipleMeaningInfo;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tarot_detail_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in the order majorIndex, multipleMeaningInfo, name, separator; for example,
   * if only name is absent, id holds R.id.name at the break and the exception reports that name.
   */
  @NonNull
  public static ViewTarotDetailTitleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.majorIndex;
      AppCompatTextView majorIndex = ViewBindings.findChildViewById(rootView, id);
      if (majorIndex == null) {
        break missingId;
      }

      id = R.id.multipleMeaningInfo;
      AppCompatTextView multipleMeaningInfo = ViewBindings.findChildViewById(rootView, id);
      if (multipleMeaningInfo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Casting rootView requires the tree's top view to be a ConstraintLayout.
      return new ViewTarotDetailTitleItemBinding((ConstraintLayout) rootView, majorIndex,
          multipleMeaningInfo, name, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
