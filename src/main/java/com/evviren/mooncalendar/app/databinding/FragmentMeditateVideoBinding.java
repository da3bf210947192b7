/*
 * Exposes the meditate video layout's views as public fields: close and share buttons, a
 * background image, a title and a YouTubePlayerView from the android-youtube-player library. The
 * inflate overloads end in inflateInternal with R.layout.fragment_meditate_video, supplying
 * DataBindingUtil's default component when none is passed. bind casts the binding created for an
 * existing view. A subclass supplies the views through the protected constructor, which stores
 * each one as given.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentMeditateVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as YouTubePlayerView, so the player can be used directly without a cast.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  protected FragmentMeditateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton,
      AppCompatImageView ivBackground,
      AppCompatImageView shareButton,
      AppCompatTextView tvTitle,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ivBackground = ivBackground;
    this.shareButton = shareButton;
    this.tvTitle = tvTitle;
    this.youtubePlayer = youtubePlayer;
  }

  @NonNull
  public static FragmentMeditateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true receives the inflated view; with false, it only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeditateVideoBinding>inflateInternal(inflater, R.layout.fragment_meditate_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeditateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeditateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view carries no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentMeditateVideoBinding>inflateInternal(inflater, R.layout.fragment_meditate_video, null, false, component);
  }

  public static FragmentMeditateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeditateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from fragment_meditate_video; the result is cast to this type.
    return (FragmentMeditateVideoBinding)bind(component, view, R.layout.fragment_meditate_video);
  }
}
