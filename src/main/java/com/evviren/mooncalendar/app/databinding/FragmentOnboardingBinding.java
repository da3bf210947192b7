/*
 * Holds non-null references to the thirteen views of the fragment_onboarding layout. They include
 * a RecyclerView, the title and description text, the skip and next text views, the indicator
 * LinearLayout, and the notification and comment areas. The static inflate and bind factories pass
 * the layout ID to ViewDataBinding, which creates the concrete subclass. That subclass's
 * constructor is where these final fields are set. Factory overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * Field order, like the constructor's parameter order, is alphabetical by name rather than by
   * position in the layout.
   */
  @NonNull
  public final RecyclerView affirmationRv;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView commentUserName;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final FrameLayout fakeNotificationLayout;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final FrameLayout moonLayout;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatTextView notificationText;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The thirteen views must arrive in exactly this order. Several share a type (seven are
   * AppCompatTextView, two LinearLayout, two FrameLayout), so a swap of two same-typed arguments
   * still compiles but stores the wrong view in a field.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView affirmationRv,
      AppCompatImageView backgroundImageView,
      LinearLayout commentLayout,
      AppCompatTextView commentText,
      AppCompatTextView commentUserName,
      AppCompatTextView descriptionTextView,
      FrameLayout fakeNotificationLayout,
      LinearLayout indicatorLayout,
      FrameLayout moonLayout,
      AppCompatTextView nextButton,
      AppCompatTextView notificationText,
      AppCompatTextView skipButton,
      AppCompatTextView titleTextView) {
    // Passes the observable field count to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmationRv = affirmationRv;
    this.backgroundImageView = backgroundImageView;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.commentUserName = commentUserName;
    this.descriptionTextView = descriptionTextView;
    this.fakeNotificationLayout = fakeNotificationLayout;
    this.indicatorLayout = indicatorLayout;
    this.moonLayout = moonLayout;
    this.nextButton = nextButton;
    this.notificationText = notificationText;
    this.skipButton = skipButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_onboarding; attachToRoot decides whether the new tree is added to
    // root.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so it is returned detached.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Uses the default component, as the overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
