/*
 * Holds typed references to the views of item_knowledge_search: a ShapeableImageView, a second
 * image view and a text view under a ConstraintLayout root. The inflate overloads only create the
 * view tree and delegate to bind. bind is the one place that checks that each child exists and
 * then builds the holder, whose fields never change afterwards.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.mooncalendar.app.R;

public final class ItemKnowledgeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivKnowledge;

  @NonNull
  public final AppCompatImageView ivStroke;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so a binding exists only after bind has located all three children.
   */
  private ItemKnowledgeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivKnowledge, @NonNull AppCompatImageView ivStroke,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivKnowledge = ivKnowledge;
    this.ivStroke = ivStroke;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added manually. This way bind gets the
    // layout's own root rather than the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_knowledge_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id. For
    // example, if ivStroke is missing, ivKnowledge is found, the break happens at the second
    // check, and the error reports ivStroke.
    missingId: {
      id = R.id.ivKnowledge;
      ShapeableImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.ivStroke;
      AppCompatImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new ItemKnowledgeSearchBinding((ConstraintLayout) rootView, ivKnowledge, ivStroke,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
