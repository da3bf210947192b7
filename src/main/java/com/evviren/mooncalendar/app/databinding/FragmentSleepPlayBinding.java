/*
 * Holds typed references to the views of the fragment_sleep_play layout and offers static inflate
 * and bind factories. The factories hand R.layout.fragment_sleep_play to ViewDataBinding helpers,
 * which build the concrete subclass. That subclass passes the found views to the protected
 * constructor, where they are stored once in final fields. One field, toolTip, holds another
 * binding object rather than a view, so callers reach its content through that object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout;

public abstract class FragmentSleepPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionContent;

  @NonNull
  public final ProgressBarLayout audioProgress;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView completedText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * Has the same type as audioProgress but is a separate view. The two come 2nd and 9th among the
   * view parameters, so swapping them in the constructor call would still compile.
   */
  @NonNull
  public final ProgressBarLayout progressBar;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * This binding does not set an adapter or a layout manager on this view.
   */
  @NonNull
  public final RecyclerView soundsRecyclerview;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewScenePlayAddRemoveTooltipBinding toolTip;

  /**
   * Parameters are positional, and several neighbours share a type, such as the four
   * AppCompatImageView views and the several AppCompatTextView views. The subclass's argument
   * order must match exactly, or views end up in the wrong fields without any compile error.
   */
  protected FragmentSleepPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionContent, ProgressBarLayout audioProgress,
      AppCompatImageView backgroundImage, AppCompatImageView closeButton,
      AppCompatTextView completedText, ConstraintLayout contentLayout, AppCompatTextView header,
      AppCompatImageView playIcon, ProgressBarLayout progressBar, AppCompatTextView remainingTime,
      AppCompatImageView shareButton, RecyclerView soundsRecyclerview, AppCompatTextView title,
      ViewScenePlayAddRemoveTooltipBinding toolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContent = actionContent;
    this.audioProgress = audioProgress;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.completedText = completedText;
    this.contentLayout = contentLayout;
    this.header = header;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.remainingTime = remainingTime;
    this.shareButton = shareButton;
    this.soundsRecyclerview = soundsRecyclerview;
    this.title = title;
    this.toolTip = toolTip;
  }

  /**
   * Uses the default component. A non-null root supplies layout parameters, and attachToRoot true
   * also adds the inflated view to it.
   */
  @NonNull
  public static FragmentSleepPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPlayBinding>inflateInternal(inflater, R.layout.fragment_sleep_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, passing the caller's component through to the
   * new binding.
   */
  @Deprecated
  @NonNull
  public static FragmentSleepPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPlayBinding>inflateInternal(inflater, R.layout.fragment_sleep_play, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_sleep_play, since that layout id selects
   * which binding is created.
   */
  @NonNull
  public static FragmentSleepPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited static bind to this type.
    return (FragmentSleepPlayBinding)bind(component, view, R.layout.fragment_sleep_play);
  }
}
