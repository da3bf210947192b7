/*
 * Declares typed fields for every ID-bearing view of the fragment_all_plans layout, along with the
 * static entry points that inflate or bind it. The layout holds a video background, a header pager
 * with four dot views, three plan cards, a purchase area, and a row of text links. All inflate
 * overloads pass this layout's ID to ViewDataBinding.inflateInternal, and bind resolves an
 * existing view through the same layout ID. FragmentAllPlansBindingImpl locates each view and
 * hands it to the protected constructor. The fields are public and final, so callers wire text,
 * listeners and adapters straight onto them after creating the binding.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentAllPlansBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bestValue;

  /**
   * A LinearLayout container rather than a text view, so it exposes only layout-level operations.
   */
  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final AppCompatTextView buttonHeader;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView discountedYearlyPricing;

  /**
   * dot0 to dot3 are plain View instances with no widget-specific API; callers can change only
   * generic properties such as background or visibility.
   */
  @NonNull
  public final View dot0;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final AppCompatTextView getFullAccessText;

  /**
   * A ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 headerViewPager;

  @NonNull
  public final AppCompatTextView lifeTime;

  @NonNull
  public final AppCompatTextView lifetimePlanDiscountedPricing;

  @NonNull
  public final AppCompatTextView lifetimePlanInfo;

  @NonNull
  public final AppCompatTextView lifetimePlanPricing;

  @NonNull
  public final AppCompatTextView monthly;

  @NonNull
  public final AppCompatTextView monthlyPlanDiscountedPricing;

  @NonNull
  public final AppCompatTextView monthlyPlanInfo;

  @NonNull
  public final AppCompatTextView monthlyPlanPricing;

  /**
   * Each of the three plans is a CardView wrapping a ConstraintLayout content view. Only plan1 has
   * title and monthly-price fields named after it; plan2 and plan3 carry their text in the monthly
   * and lifeTime fields.
   */
  @NonNull
  public final CardView plan1;

  @NonNull
  public final ConstraintLayout plan1Content;

  /**
   * A container for the plan1 monthly price row, separate from the plan1MonthlyPricing text inside
   * it.
   */
  @NonNull
  public final LinearLayout plan1MonthlyPriceLayout;

  @NonNull
  public final AppCompatTextView plan1MonthlyPricing;

  @NonNull
  public final AppCompatTextView plan1Title;

  @NonNull
  public final CardView plan2;

  @NonNull
  public final ConstraintLayout plan2Content;

  @NonNull
  public final CardView plan3;

  @NonNull
  public final ConstraintLayout plan3Content;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView restore;

  @NonNull
  public final AppCompatTextView skipButton;

  /**
   * Despite its name, this is a LinearLayout, so click handling is attached to the container and
   * not to a Button widget.
   */
  @NonNull
  public final LinearLayout startBuyButton;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView textAnnual;

  /**
   * A VideoView plays nothing until a source is set and playback is started by the caller.
   */
  @NonNull
  public final VideoView videoBackground;

  @NonNull
  public final AppCompatTextView yearlyPricing;

  /**
   * Parameters follow the fields' alphabetical order. Many neighbours share the AppCompatTextView
   * type, so the compiler cannot catch a swapped argument; the subclass must pass each view in
   * exactly this order.
   */
  protected FragmentAllPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bestValue, LinearLayout bottomContent, AppCompatTextView buttonHeader,
      AppCompatTextView description1, AppCompatTextView description2,
      AppCompatTextView discountedYearlyPricing, View dot0, View dot1, View dot2, View dot3,
      AppCompatTextView getFullAccessText, ViewPager2 headerViewPager, AppCompatTextView lifeTime,
      AppCompatTextView lifetimePlanDiscountedPricing, AppCompatTextView lifetimePlanInfo,
      AppCompatTextView lifetimePlanPricing, AppCompatTextView monthly,
      AppCompatTextView monthlyPlanDiscountedPricing, AppCompatTextView monthlyPlanInfo,
      AppCompatTextView monthlyPlanPricing, CardView plan1, ConstraintLayout plan1Content,
      LinearLayout plan1MonthlyPriceLayout, AppCompatTextView plan1MonthlyPricing,
      AppCompatTextView plan1Title, CardView plan2, ConstraintLayout plan2Content, CardView plan3,
      ConstraintLayout plan3Content, AppCompatTextView privacy, AppCompatTextView restore,
      AppCompatTextView skipButton, LinearLayout startBuyButton, AppCompatTextView terms,
      AppCompatTextView textAnnual, VideoView videoBackground, AppCompatTextView yearlyPricing) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestValue = bestValue;
    this.bottomContent = bottomContent;
    this.buttonHeader = buttonHeader;
    this.description1 = description1;
    this.description2 = description2;
    this.discountedYearlyPricing = discountedYearlyPricing;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.getFullAccessText = getFullAccessText;
    this.headerViewPager = headerViewPager;
    this.lifeTime = lifeTime;
    this.lifetimePlanDiscountedPricing = lifetimePlanDiscountedPricing;
    this.lifetimePlanInfo = lifetimePlanInfo;
    this.lifetimePlanPricing = lifetimePlanPricing;
    this.monthly = monthly;
    this.monthlyPlanDiscountedPricing = monthlyPlanDiscountedPricing;
    this.monthlyPlanInfo = monthlyPlanInfo;
    this.monthlyPlanPricing = monthlyPlanPricing;
    this.plan1 = plan1;
    this.plan1Content = plan1Content;
    this.plan1MonthlyPriceLayout = plan1MonthlyPriceLayout;
    this.plan1MonthlyPricing = plan1MonthlyPricing;
    this.plan1Title = plan1Title;
    this.plan2 = plan2;
    this.plan2Content = plan2Content;
    this.plan3 = plan3;
    this.plan3Content = plan3Content;
    this.privacy = privacy;
    this.restore = restore;
    this.skipButton = skipButton;
    this.startBuyButton = startBuyButton;
    this.terms = terms;
    this.textAnnual = textAnnual;
    this.videoBackground = videoBackground;
    this.yearlyPricing = yearlyPricing;
  }

  @NonNull
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component before delegating to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_all_plans under parent, attaching only when attachToParent
    // is true, and builds the binding registered for that layout ID.
    return ViewDataBinding.<FragmentAllPlansBinding>inflateInternal(inflater, R.layout.fragment_all_plans, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached, without container layout params.
    return ViewDataBinding.<FragmentAllPlansBinding>inflateInternal(inflater, R.layout.fragment_all_plans, null, false, component);
  }

  @NonNull
  public static FragmentAllPlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_all_plans, since the lookup is keyed by
    // that layout ID.
    return (FragmentAllPlansBinding)bind(component, view, R.layout.fragment_all_plans);
  }
}
