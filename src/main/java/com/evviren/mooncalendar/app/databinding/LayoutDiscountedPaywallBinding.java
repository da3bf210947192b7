/*
 * Declares the typed view references of the discounted paywall layout, together with the static
 * entry points that inflate or bind it. Each inflate and bind overload ends in a base-class call
 * with R.layout.layout_discounted_paywall, whose result is returned as this type. The overloads
 * without a component argument pass DataBindingUtil's default component. The constructor only
 * stores the views that the subclass pulls from its binding slots. No bindable variable is
 * declared, so views are changed from code through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class LayoutDiscountedPaywallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final AppCompatTextView header;

  /**
   * headerSeparator and step3Separator are typed as plain View, so only generic View calls are
   * available on them.
   */
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final AppCompatTextView limitedTimeText;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView restore;

  /**
   * A field that the subclass fills from binding slot 0, the root ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView seeAllPlans;

  @NonNull
  public final LinearLayout startBuyButton;

  @NonNull
  public final AppCompatTextView step1Desc;

  @NonNull
  public final AppCompatTextView step1Header;

  @NonNull
  public final AppCompatImageView step1Image;

  @NonNull
  public final AppCompatTextView step2Desc;

  @NonNull
  public final AppCompatTextView step2Header;

  @NonNull
  public final AppCompatImageView step2Image;

  @NonNull
  public final AppCompatTextView step3Desc;

  @NonNull
  public final AppCompatTextView step3Header;

  @NonNull
  public final AppCompatImageView step3Image;

  @NonNull
  public final View step3Separator;

  @NonNull
  public final AppCompatTextView terms;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed fields, and the
   * subclass passes 0. The views arrive in exactly this parameter order, so adding a view means
   * changing this list and the subclass's super call together.
   */
  protected LayoutDiscountedPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContent, AppCompatImageView closeButton, AppCompatTextView description1,
      AppCompatTextView description2, AppCompatTextView description3, AppCompatTextView header,
      View headerSeparator, AppCompatTextView limitedTimeText, AppCompatTextView privacy,
      AppCompatTextView restore, ConstraintLayout rootView, AppCompatTextView seeAllPlans,
      LinearLayout startBuyButton, AppCompatTextView step1Desc, AppCompatTextView step1Header,
      AppCompatImageView step1Image, AppCompatTextView step2Desc, AppCompatTextView step2Header,
      AppCompatImageView step2Image, AppCompatTextView step3Desc, AppCompatTextView step3Header,
      AppCompatImageView step3Image, View step3Separator, AppCompatTextView terms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.closeButton = closeButton;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.header = header;
    this.headerSeparator = headerSeparator;
    this.limitedTimeText = limitedTimeText;
    this.privacy = privacy;
    this.restore = restore;
    this.rootView = rootView;
    this.seeAllPlans = seeAllPlans;
    this.startBuyButton = startBuyButton;
    this.step1Desc = step1Desc;
    this.step1Header = step1Header;
    this.step1Image = step1Image;
    this.step2Desc = step2Desc;
    this.step2Header = step2Header;
    this.step2Image = step2Image;
    this.step3Desc = step3Desc;
    this.step3Header = step3Header;
    this.step3Image = step3Image;
    this.step3Separator = step3Separator;
    this.terms = terms;
  }

  /**
   * Uses the default component; when attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static LayoutDiscountedPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers supplying their own component; every inflate path ends either
   * here or in the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static LayoutDiscountedPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountedPaywallBinding>inflateInternal(inflater, R.layout.layout_discounted_paywall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutDiscountedPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountedPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDiscountedPaywallBinding>inflateInternal(inflater, R.layout.layout_discounted_paywall, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one, using the default
   * component.
   */
  @NonNull
  public static LayoutDiscountedPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountedPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type.
    return (LayoutDiscountedPaywallBinding)bind(component, view, R.layout.layout_discounted_paywall);
  }
}
