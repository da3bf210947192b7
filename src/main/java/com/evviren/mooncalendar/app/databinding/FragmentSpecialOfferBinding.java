/*
 * Gives typed access to nine views of the fragment_special_offer layout: a close image view and
 * eight text views for prices, offer text, a timer and the offer button. It also offers static
 * factories that create or attach the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking overloads. Those
 * call ViewDataBinding.inflateInternal, or the base bind for an existing view, with this layout
 * id. The protected constructor stores every view in a final field, and
 * FragmentSpecialOfferBindingImpl supplies them from its view-mapping array.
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

public abstract class FragmentSpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView currentlyPrice;

  @NonNull
  public final AppCompatTextView justText;

  @NonNull
  public final AppCompatTextView newWeeklyText;

  @NonNull
  public final AppCompatTextView offerButton;

  @NonNull
  public final AppCompatTextView offerText;

  @NonNull
  public final AppCompatTextView oldWeeklyPrice;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView timer;

  /**
   * Parameters come in alphabetical order by field name, not in the slot order the concrete class
   * uses, so callers must match positions exactly. Two swapped AppCompatTextView arguments would
   * still compile but would wire the wrong views.
   */
  protected FragmentSpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton,
      AppCompatTextView currentlyPrice,
      AppCompatTextView justText,
      AppCompatTextView newWeeklyText,
      AppCompatTextView offerButton,
      AppCompatTextView offerText,
      AppCompatTextView oldWeeklyPrice,
      AppCompatTextView saveText,
      AppCompatTextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.currentlyPrice = currentlyPrice;
    this.justText = justText;
    this.newWeeklyText = newWeeklyText;
    this.offerButton = offerButton;
    this.offerText = offerText;
    this.oldWeeklyPrice = oldWeeklyPrice;
    this.saveText = saveText;
    this.timer = timer;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<FragmentSpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_special_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialOfferBinding>inflateInternal(inflater, R.layout.fragment_special_offer, null, false, component);
  }

  public static FragmentSpecialOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecialOfferBinding)bind(component, view, R.layout.fragment_special_offer);
  }
}
