/*
 * Binds the video-or-playlist detail item layout. inflate builds the view tree from
 * R.layout.view_knowledge_video_or_playlist_detail_item without attaching it, adds it to a parent
 * only on request, and then passes it to bind. bind looks up each required child by id and packs
 * them into one holder with final fields. The lookups run in a fixed order, and the first absent
 * id ends bind with a NullPointerException that names it. The root must be a ConstraintLayout, and
 * it also serves as clVideoItem.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewKnowledgeVideoOrPlaylistDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdPreview;

  /**
   * Same object as the root view: bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clVideoItem;

  @NonNull
  public final AppCompatImageView ivPlayButton;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewKnowledgeVideoOrPlaylistDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdPreview, @NonNull ConstraintLayout clVideoItem,
      @NonNull AppCompatImageView ivPlayButton, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cdPreview = cdPreview;
    this.clVideoItem = clVideoItem;
    this.ivPlayButton = ivPlayButton;
    this.ivPreview = ivPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKnowledgeVideoOrPlaylistDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKnowledgeVideoOrPlaylistDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own top view and bind receives that view, not the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_knowledge_video_or_playlist_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKnowledgeVideoOrPlaylistDetailItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view for the error message.
    int id;
    missingId: {
      id = R.id.cd_preview;
      CardView cdPreview = ViewBindings.findChildViewById(rootView, id);
      if (cdPreview == null) {
        break missingId;
      }

      // No lookup here, because the root view itself is clVideoItem. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-id exception.
      ConstraintLayout clVideoItem = (ConstraintLayout) rootView;

      id = R.id.iv_play_button;
      AppCompatImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewKnowledgeVideoOrPlaylistDetailItemBinding((ConstraintLayout) rootView, cdPreview,
          clVideoItem, ivPlayButton, ivPreview, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as the one for iv_preview, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
