/*
 * Exposes the eight views of the fragment_paywall layout as non-null final fields: a close image
 * view, a VideoView and six text views, including start, restore, terms and privacy. The static
 * inflate and bind factories hand the layout ID to ViewDataBinding, which builds the concrete
 * subclass. That subclass's constructor sets the fields once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView restore;

  @NonNull
  public final AppCompatTextView seeAllPlans;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView terms;

  /**
   * The only VideoView; every field other than closeButton and this one is an AppCompatTextView.
   */
  @NonNull
  public final VideoView videoBackground;

  /**
   * Parameters come in alphabetical field order. Six of them share the AppCompatTextView type, so
   * the caller's arguments must follow this order exactly.
   */
  protected FragmentPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton,
      AppCompatTextView description,
      AppCompatTextView privacy,
      AppCompatTextView restore,
      AppCompatTextView seeAllPlans,
      AppCompatTextView startButton,
      AppCompatTextView terms,
      VideoView videoBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.description = description;
    this.privacy = privacy;
    this.restore = restore;
    this.seeAllPlans = seeAllPlans;
    this.startButton = startButton;
    this.terms = terms;
    this.videoBackground = videoBackground;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the paywall layout. When attachToRoot is false, root still supplies layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view tree.
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, R.layout.fragment_paywall, null, false, component);
  }

  public static FragmentPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_paywall inflation for the cast result to hold the
    // paywall views.
    return (FragmentPaywallBinding)bind(component, view, R.layout.fragment_paywall);
  }
}
