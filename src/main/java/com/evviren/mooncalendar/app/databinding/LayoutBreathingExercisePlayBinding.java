/*
 * Gives typed access to the views of the breathing-exercise play screen and holds two bindable
 * variables: the selected exercise type and the exercise action in progress. The abstract setters
 * are left to a concrete subclass, which decides how those values reach the views. The getters
 * return the values last stored through those setters. The static inflate and bind helpers all use
 * the same layout resource. The overloads without a component use the process-wide default binding
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType;
import com.evviren.mooncalendar.app.ui.guidance.ExerciseAction;

public abstract class LayoutBreathingExercisePlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionName;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ConstraintLayout hapticContent;

  @NonNull
  public final AppCompatImageView hapticImage;

  @NonNull
  public final AppCompatImageView inhaleCircle;

  @NonNull
  public final AppCompatTextView inhaleTickerText;

  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  @NonNull
  public final AppCompatTextView message3;

  @NonNull
  public final AppCompatTextView message4;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final Guideline playAreaGuide;

  @NonNull
  public final AppCompatTextView remainingTime;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ConstraintLayout soundContent;

  @NonNull
  public final AppCompatImageView soundImage;

  @NonNull
  public final ConstraintLayout startContent;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final Guideline titleGuide;

  @NonNull
  public final AppCompatImageView writingDots;

  /**
   * Exercise type the screen is showing. It is written only by the subclass's setModel and read
   * back through getModel.
   */
  @Bindable
  protected BreathingExerciseType mModel;

  /**
   * Current step of the exercise. Like mModel, it is stored by the subclass setter and returned
   * unchanged by getCurrentAction.
   */
  @Bindable
  protected ExerciseAction mCurrentAction;

  /**
   * All 23 views are stored exactly as passed, in parameter order. A subclass that fills these
   * from a bindings array must match each slot to the right parameter, because a mismatch assigns
   * the wrong view or fails the cast.
   */
  protected LayoutBreathingExercisePlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionName, Guideline bottomGuide,
      AppCompatImageView closeButton, Guideline endGuide, ConstraintLayout hapticContent,
      AppCompatImageView hapticImage, AppCompatImageView inhaleCircle,
      AppCompatTextView inhaleTickerText, AppCompatTextView message1, AppCompatTextView message2,
      AppCompatTextView message3, AppCompatTextView message4, LinearLayout messagesContainer,
      Guideline playAreaGuide, AppCompatTextView remainingTime, AppCompatImageView shareButton,
      ConstraintLayout soundContent, AppCompatImageView soundImage,
      ConstraintLayout startContent, Guideline startGuide, AppCompatTextView startText,
      Guideline titleGuide, AppCompatImageView writingDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.bottomGuide = bottomGuide;
    this.closeButton = closeButton;
    this.endGuide = endGuide;
    this.hapticContent = hapticContent;
    this.hapticImage = hapticImage;
    this.inhaleCircle = inhaleCircle;
    this.inhaleTickerText = inhaleTickerText;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.messagesContainer = messagesContainer;
    this.playAreaGuide = playAreaGuide;
    this.remainingTime = remainingTime;
    this.shareButton = shareButton;
    this.soundContent = soundContent;
    this.soundImage = soundImage;
    this.startContent = startContent;
    this.startGuide = startGuide;
    this.startText = startText;
    this.titleGuide = titleGuide;
    this.writingDots = writingDots;
  }

  /**
   * Implementations store the value in mModel. Until this is first called, getModel returns null.
   */
  public abstract void setModel(@Nullable BreathingExerciseType model);

  @Nullable
  public BreathingExerciseType getModel() {
    return mModel;
  }

  /**
   * Implementations store the value in mCurrentAction. Until this is first called,
   * getCurrentAction returns null.
   */
  public abstract void setCurrentAction(@Nullable ExerciseAction currentAction);

  @Nullable
  public ExerciseAction getCurrentAction() {
    return mCurrentAction;
  }

  @NonNull
  public static LayoutBreathingExercisePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreathingExercisePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutBreathingExercisePlayBinding>inflateInternal(inflater, R.layout.layout_breathing_exercise_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBreathingExercisePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreathingExercisePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no container layout
    // parameters until it is placed in one.
    return ViewDataBinding.<LayoutBreathingExercisePlayBinding>inflateInternal(inflater, R.layout.layout_breathing_exercise_play, null, false, component);
  }

  public static LayoutBreathingExercisePlayBinding bind(@NonNull View view) {
    // Binds a view already inflated from the play layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBreathingExercisePlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind matches the view against this layout id and casts the result. A view from another
    // layout does not produce a usable binding of this type.
    return (LayoutBreathingExercisePlayBinding)bind(component, view, R.layout.layout_breathing_exercise_play);
  }
}
