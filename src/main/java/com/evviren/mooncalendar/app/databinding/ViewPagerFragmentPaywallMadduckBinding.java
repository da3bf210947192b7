/*
 * Declares the typed holder for the paywall pager page layout
 * R.layout.view_pager_fragment_paywall_madduck. It exposes the background, stars, review, author
 * and title views, the clIcons group, and four numbered icon image and text views. The static
 * factories pass this layout id to ViewDataBinding.inflateInternal or to the base bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is an implementation that the data binding runtime picks for
 * this layout.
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

import com.evviren.mooncalendar.app.R;

public abstract class ViewPagerFragmentPaywallMadduckBinding extends ViewDataBinding {
  /**
   * Bound by its own id alongside ivIcon1–4 and tvIcon1–4, so callers can reach the group as well
   * as each view.
   */
  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivStars;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvIcon1;

  @NonNull
  public final AppCompatTextView tvIcon2;

  @NonNull
  public final AppCompatTextView tvIcon3;

  @NonNull
  public final AppCompatTextView tvIcon4;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in field order. _localFieldCount sets how many observable fields the base class
   * watches.
   */
  protected ViewPagerFragmentPaywallMadduckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIcons, AppCompatImageView ivBackground,
      AppCompatImageView ivIcon1, AppCompatImageView ivIcon2, AppCompatImageView ivIcon3,
      AppCompatImageView ivIcon4, AppCompatImageView ivStars, AppCompatTextView tvAuthor,
      AppCompatTextView tvIcon1, AppCompatTextView tvIcon2, AppCompatTextView tvIcon3,
      AppCompatTextView tvIcon4, AppCompatTextView tvReview, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcons = clIcons;
    this.ivBackground = ivBackground;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivStars = ivStars;
    this.tvAuthor = tvAuthor;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewPagerFragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, inflateInternal adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerFragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerFragmentPaywallMadduckBinding>inflateInternal(inflater, R.layout.view_pager_fragment_paywall_madduck, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerFragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerFragmentPaywallMadduckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ViewPagerFragmentPaywallMadduckBinding>inflateInternal(inflater, R.layout.view_pager_fragment_paywall_madduck, null, false, component);
  }

  @NonNull
  public static ViewPagerFragmentPaywallMadduckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerFragmentPaywallMadduckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the implementation by layout id. The cast assumes the view came from
    // this layout.
    return (ViewPagerFragmentPaywallMadduckBinding)bind(component, view, R.layout.view_pager_fragment_paywall_madduck);
  }
}
