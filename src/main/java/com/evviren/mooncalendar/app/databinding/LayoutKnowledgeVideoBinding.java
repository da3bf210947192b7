/*
 * Holds the fourteen views of layout_knowledge_video as public final fields, including the close
 * and share buttons, the YouTube player view, the preview card and the video list. The protected
 * constructor receives the views already resolved by a subclass and stores each one. Callers get
 * an instance through the static inflate and bind methods. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to Deprecated variants, which pass the layout
 * id to the ViewDataBinding helpers.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of layout_knowledge_video, the screen for one knowledge video or playlist. The layout
 * declares no variables.
 */
public abstract class LayoutKnowledgeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPlayAll;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CardView cvPreview;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * field's visibility changes several views at once.
   */
  @NonNull
  public final Group groupFullScreen;

  @NonNull
  public final AppCompatImageView ivFavoritePlay;

  @NonNull
  public final AppCompatImageView ivFavoriteTitle;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvKnowledgeText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The binding only holds this player view reference; any player setup or lifecycle handling
   * happens outside this class.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order, because each one is assigned to the field at the same
   * position.
   */
  protected LayoutKnowledgeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPlayAll, AppCompatImageView closeButton, CardView cvPreview,
      Group groupFullScreen, AppCompatImageView ivFavoritePlay, AppCompatImageView ivFavoriteTitle,
      AppCompatImageView ivPreview, NestedScrollView nestedScrollView, RecyclerView rvVideos,
      AppCompatImageView shareButton, AppCompatTextView tvDescription,
      AppCompatTextView tvKnowledgeText, AppCompatTextView tvTitle,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPlayAll = clPlayAll;
    this.closeButton = closeButton;
    this.cvPreview = cvPreview;
    this.groupFullScreen = groupFullScreen;
    this.ivFavoritePlay = ivFavoritePlay;
    this.ivFavoriteTitle = ivFavoriteTitle;
    this.ivPreview = ivPreview;
    this.nestedScrollView = nestedScrollView;
    this.rvVideos = rvVideos;
    this.shareButton = shareButton;
    this.tvDescription = tvDescription;
    this.tvKnowledgeText = tvKnowledgeText;
    this.tvTitle = tvTitle;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static LayoutKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<LayoutKnowledgeVideoBinding>inflateInternal(inflater, R.layout.layout_knowledge_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKnowledgeVideoBinding>inflateInternal(inflater, R.layout.layout_knowledge_video, null, false, component);
  }

  @NonNull
  public static LayoutKnowledgeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_knowledge_video inflation, since the layout id passed
    // here selects which binding is built before the cast.
    return (LayoutKnowledgeVideoBinding)bind(component, view, R.layout.layout_knowledge_video);
  }
}
