/*
 * Exposes the main screen's views as public fields: the root and premium-button containers, the
 * ViewPager2, the bottom navigation, the premium animation view and the premium label. The inflate
 * overloads all end in inflateInternal with R.layout.fragment_main, adding DataBindingUtil's
 * default component where none is passed. bind casts the binding created for an existing view. A
 * subclass fills the fields through the protected constructor, which stores each view as given.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPremiumButton;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View premiumAnimation;

  @NonNull
  public final AppCompatTextView tvPremium;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPremiumButton,
      ConstraintLayout clRoot,
      ViewPager2 mainViewPager,
      BottomNavigationView navView,
      View premiumAnimation,
      AppCompatTextView tvPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPremiumButton = clPremiumButton;
    this.clRoot = clRoot;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.premiumAnimation = premiumAnimation;
    this.tvPremium = tvPremium;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no layout parameters from a parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from fragment_main; the result is cast to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
