/*
 * Wraps the item_knowledge_category layout so callers get typed references to its ConstraintLayout
 * root, a RecyclerView and two text views without repeating id lookups. A caller can inflate the
 * layout with either inflate overload or pass an already inflated view to bind. Both paths end in
 * bind, which resolves every child id and builds the immutable holder. If any child is absent,
 * bind throws instead.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ItemKnowledgeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemKnowledgeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFavorites, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvSeeAll) {
    this.rootView = rootView;
    this.rvFavorites = rvFavorites;
    this.tvHeader = tvHeader;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand, so
    // bind always receives the layout root and not the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_knowledge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failed id. For example, a layout without tvHeader passes the first check, breaks
    // at the second, and the message names tvHeader.
    missingId: {
      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemKnowledgeCategoryBinding((ConstraintLayout) rootView, rvFavorites, tvHeader,
          tvSeeAll);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
