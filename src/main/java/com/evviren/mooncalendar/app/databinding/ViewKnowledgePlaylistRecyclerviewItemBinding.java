/*
 * Binds a knowledge playlist row: a ConstraintLayout root with a card, preview and blur images,
 * name, new-badge and playlist count text, a duration group, a lock icon and four guidelines,
 * fourteen children in all. The inflate overloads inflate detached, attach only on request and
 * pass the root to bind. bind resolves each child by id in one fixed order, building nothing until
 * all fourteen are found, and otherwise throws with the name of the first missing id. The root is
 * cast to ConstraintLayout only at construction, so getRoot returns that type.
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

public final class ViewKnowledgePlaylistRecyclerviewItemBinding implements ViewBinding {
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

  /**
   * Field names are camelCase while the layout ids for this field and tvPlaylistCount use
   * underscores (iv_blur, tv_playlist_count); lookups in bind must use the underscore ids.
   */
  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatImageView knowledgeLockIcon;

  @NonNull
  public final Guideline midGuide;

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

  @NonNull
  public final AppCompatTextView tvPlaylistCount;

  private ViewKnowledgePlaylistRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout durationLayout,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView durationUnit,
      @NonNull Guideline endGuide, @NonNull AppCompatImageView ivBlur,
      @NonNull AppCompatImageView knowledgeLockIcon, @NonNull Guideline midGuide,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView newIcon,
      @NonNull AppCompatImageView preview, @NonNull Guideline startGuide,
      @NonNull Guideline topGuide, @NonNull AppCompatTextView tvPlaylistCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.durationUnit = durationUnit;
    this.endGuide = endGuide;
    this.ivBlur = ivBlur;
    this.knowledgeLockIcon = knowledgeLockIcon;
    this.midGuide = midGuide;
    this.name = name;
    this.newIcon = newIcon;
    this.preview = preview;
    this.startGuide = startGuide;
    this.topGuide = topGuide;
    this.tvPlaylistCount = tvPlaylistCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKnowledgePlaylistRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned row has no parent and no
    // parent-derived layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKnowledgePlaylistRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so LayoutInflater returns the
    // row itself rather than the parent, and bind gets the row as its root.
    View root = inflater.inflate(R.layout.view_knowledge_playlist_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKnowledgePlaylistRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If the layout lacked iv_blur, the first five lookups succeed, id is R.id.iv_blur at the
    // break, and the message names iv_blur; later children are not looked up at all.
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

      id = R.id.iv_blur;
      AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.knowledgeLockIcon;
      AppCompatImageView knowledgeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLockIcon == null) {
        break missingId;
      }

      id = R.id.midGuide;
      Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
      if (midGuide == null) {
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

      // Last lookup; only after it passes is any binding built, so a partial binding never exists.
      id = R.id.tv_playlist_count;
      AppCompatTextView tvPlaylistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistCount == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a wrong root type surfaces as ClassCastException
      // only when every child was present.
      return new ViewKnowledgePlaylistRecyclerviewItemBinding((ConstraintLayout) rootView, cardView,
          durationLayout, durationText, durationUnit, endGuide, ivBlur, knowledgeLockIcon, midGuide,
          name, newIcon, preview, startGuide, topGuide, tvPlaylistCount);
    }
    // Runs only after a break; id holds the failed lookup because every step assigns id before
    // calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
