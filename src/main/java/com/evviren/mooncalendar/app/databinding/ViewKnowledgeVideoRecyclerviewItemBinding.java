/*
 * Binds the knowledge video list item layout. inflate creates the tree from
 * R.layout.view_knowledge_video_recyclerview_item, attaches it to a parent only on request, and
 * passes it to bind. bind resolves twelve children below the root into public final fields and
 * keeps the root privately for getRoot. The children include three Guideline views, so code can
 * reach the guides as well as the visible views. Lookups run in declaration order, and the first
 * missing id aborts with a NullPointerException naming it.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewKnowledgeVideoRecyclerviewItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView durationUnit;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView knowledgeLockIcon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Bound as an AppCompatTextView, so it exposes text APIs rather than image ones.
   */
  @NonNull
  public final AppCompatTextView newIcon;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline topGuide;

  /**
   * Private: only bind creates instances, and only after every lookup has succeeded, so no field
   * is null.
   */
  private ViewKnowledgeVideoRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout durationLayout,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView durationUnit,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView knowledgeLockIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView newIcon,
      @NonNull AppCompatImageView playButton, @NonNull AppCompatImageView preview,
      @NonNull Guideline startGuide, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.durationUnit = durationUnit;
    this.endGuide = endGuide;
    this.knowledgeLockIcon = knowledgeLockIcon;
    this.name = name;
    this.newIcon = newIcon;
    this.playButton = playButton;
    this.preview = preview;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKnowledgeVideoRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKnowledgeVideoRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus a manual addView keeps the returned binding rooted at the item's own
    // view. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_knowledge_video_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKnowledgeVideoRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup returns null and the block is left, it
    // still holds the id that failed.
    int id;
    // The labeled block gives an early exit: any break skips the constructor call and falls
    // through to the exception.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // the root can never satisfy a child id.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationUnit;
      AppCompatTextView durationUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationUnit == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.knowledgeLockIcon;
      AppCompatImageView knowledgeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLockIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.newIcon;
      AppCompatTextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ViewKnowledgeVideoRecyclerviewItemBinding((ConstraintLayout) rootView, cardView,
          durationLayout, durationText, durationUnit, endGuide, knowledgeLockIcon, name, newIcon,
          playButton, preview, startGuide, topGuide);
    }
    // For example, if the layout lacks newIcon, id still holds R.id.newIcon and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
