/*
 * Gives typed access to the twelve children of a list row layout: a card, a preview image, name
 * and new-badge text, a duration group with value and unit text, two lock icons (healingLockIcon
 * and knowledgeLockIcon) and three guidelines. Callers get the row from one of the inflate
 * overloads, which inflate detached, attach only on request and then call bind. bind resolves
 * every child by id in a fixed order before the constructor runs, so a binding exists only when
 * all twelve were found, both lock icons included.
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

public final class ViewHealingOrKnowledgeRecyclerviewItemBinding implements ViewBinding {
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

  /**
   * Guidelines are layout helpers, yet they are still looked up and required like visible views,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView healingLockIcon;

  @NonNull
  public final AppCompatImageView knowledgeLockIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView newIcon;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline topGuide;

  /**
   * Parameter order matches the field order and the lookup order in bind; a new child must be
   * added in all three places, or the constructor call in bind no longer compiles.
   */
  private ViewHealingOrKnowledgeRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout durationLayout,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView durationUnit,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView healingLockIcon,
      @NonNull AppCompatImageView knowledgeLockIcon, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView newIcon, @NonNull AppCompatImageView preview,
      @NonNull Guideline startGuide, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.durationUnit = durationUnit;
    this.endGuide = endGuide;
    this.healingLockIcon = healingLockIcon;
    this.knowledgeLockIcon = knowledgeLockIcon;
    this.name = name;
    this.newIcon = newIcon;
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
  public static ViewHealingOrKnowledgeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealingOrKnowledgeRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout params from parent
    // while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.view_healing_or_knowledge_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealingOrKnowledgeRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before testing, so at the break id names the child that was
    // missing; with cardView and durationLayout present but durationText absent, the exception
    // reports durationText.
    missingId: {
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

      id = R.id.healingLockIcon;
      AppCompatImageView healingLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (healingLockIcon == null) {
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

      // Reached only when all twelve lookups succeeded; the ConstraintLayout cast is the sole
      // remaining way to fail.
      return new ViewHealingOrKnowledgeRecyclerviewItemBinding((ConstraintLayout) rootView, cardView,
          durationLayout, durationText, durationUnit, endGuide, healingLockIcon, knowledgeLockIcon,
          name, newIcon, preview, startGuide, topGuide);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
