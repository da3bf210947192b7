/*
 * Gives typed access to the four views with ids in fragment_practice: a toolbar, a tab strip, a
 * separator and a ViewPager2. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated Object-taking
 * versions, which pass R.layout.fragment_practice to ViewDataBinding.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar;

/**
 * Fields are declared alphabetically by name, and the constructor takes its view arguments in that
 * same order.
 */
public abstract class FragmentPracticeBinding extends ViewDataBinding {@NonNull
public final View separator;
@NonNull
public final TabLayout tabLayout;
@NonNull
public final MoonCalendarToolbar toolBar;
@NonNull
public final ViewPager2 viewPager;protected FragmentPracticeBinding(Object _bindingComponent, View _root,
    int _localFieldCount, View separator, TabLayout tabLayout, MoonCalendarToolbar toolBar,
    ViewPager2 viewPager) {
  super(_bindingComponent, _root, _localFieldCount);
  this.separator = separator;
  this.tabLayout = tabLayout;
  this.toolBar = toolBar;
  this.viewPager = viewPager;
}

/**
 * attachToRoot true adds the result to root. With false, root is used only for layout params.
 */
@NonNull
public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // component may be null. inflateInternal inflates the practice layout and returns its binding.
  return ViewDataBinding.<FragmentPracticeBinding>inflateInternal(inflater, R.layout.fragment_practice, root, attachToRoot, component);
}

/**
 * No parent and no attachment, so the caller must add the returned root view itself.
 */
@NonNull
public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<FragmentPracticeBinding>inflateInternal(inflater, R.layout.fragment_practice, null, false, component);
}

/**
 * Attaches to an existing view inflated from fragment_practice rather than inflating a new one.
 */
@NonNull
public static FragmentPracticeBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentPracticeBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast is needed because the base bind returns ViewDataBinding.
  return (FragmentPracticeBinding)bind(component, view, R.layout.fragment_practice);
}
}
