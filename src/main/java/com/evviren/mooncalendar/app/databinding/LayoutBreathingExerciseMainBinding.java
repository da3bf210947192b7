/*
 * Gives typed access to the views of the breathing-exercise main layout and holds its two bindable
 * variables: a shared item background and a list of exercise types. The setters are abstract;
 * LayoutBreathingExerciseMainBindingImpl implements them and turns the stored values into view
 * updates. The static inflate and bind helpers all resolve to the same layout resource, so either
 * path yields an instance of this type. Callers set the variables after inflating; the views
 * change only when the pending bindings run.
 */
package com.evviren.mooncalendar.app.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem;
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType;

import java.util.List;

public abstract class LayoutBreathingExerciseMainBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVerticalGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final BreathingExerciseMainItem item1;

  @NonNull
  public final BreathingExerciseMainItem item2;

  @NonNull
  public final BreathingExerciseMainItem item3;

  @NonNull
  public final BreathingExerciseMainItem item4;

  @NonNull
  public final BreathingExerciseMainItem item5;

  @NonNull
  public final BreathingExerciseMainItem item6;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  /**
   * Background drawable applied to all six exercise items. The subclass writes it through
   * setItemBg, which also marks it dirty so the next binding pass reapplies it.
   */
  @Bindable
  protected GradientDrawable mItemBg;

  /**
   * Exercise types whose entries at indexes 0 to 5 become the models of item1 to item6, in that
   * order. Entries past index 5 are never shown by this layout.
   */
  @Bindable
  protected List<BreathingExerciseType> mItemList;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. Each view argument is stored as it
   * arrives, so the caller must pass them in exactly this parameter order.
   */
  protected LayoutBreathingExerciseMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerVerticalGuide, Guideline endGuide,
      BreathingExerciseMainItem item1, BreathingExerciseMainItem item2,
      BreathingExerciseMainItem item3, BreathingExerciseMainItem item4,
      BreathingExerciseMainItem item5, BreathingExerciseMainItem item6, Guideline startGuide,
      AppCompatTextView title, AppCompatTextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVerticalGuide = centerVerticalGuide;
    this.endGuide = endGuide;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.startGuide = startGuide;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * The implementation stores the drawable, flags it dirty and requests a rebind. Passing null is
   * allowed and clears the background of all six items on the next pass.
   */
  public abstract void setItemBg(@Nullable GradientDrawable itemBg);

  @Nullable
  public GradientDrawable getItemBg() {
    return mItemBg;
  }

  /**
   * A null list, or one shorter than six, leaves the missing items with a null model after the
   * next binding pass.
   */
  public abstract void setItemList(@Nullable List<BreathingExerciseType> itemList);

  @Nullable
  public List<BreathingExerciseType> getItemList() {
    return mItemList;
  }

  /**
   * Uses the process-wide default binding component, so callers need not supply one.
   */
  @NonNull
  public static LayoutBreathingExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreathingExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true the inflated tree is added to root,
    // and when false root only supplies layout parameters.
    return ViewDataBinding.<LayoutBreathingExerciseMainBinding>inflateInternal(inflater, R.layout.layout_breathing_exercise_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBreathingExerciseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBreathingExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<LayoutBreathingExerciseMainBinding>inflateInternal(inflater, R.layout.layout_breathing_exercise_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutBreathingExerciseMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBreathingExerciseMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource; bind looks the binding up by that layout id
    // and the result is cast to this type.
    return (LayoutBreathingExerciseMainBinding)bind(component, view, R.layout.layout_breathing_exercise_main);
  }
}
