/*
 * Declares the typed holder for the languages list item layout, exposing checkMark and value. Its
 * static factories send inflation and binding through ViewDataBinding with
 * R.layout.view_languages_item. The class is abstract, so the object returned is an implementation
 * that the data binding runtime picks by layout id, such as ViewLanguagesItemBindingImpl. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking overloads, which do the work.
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

public abstract class ViewLanguagesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatTextView value;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view references
   * are stored once and never change.
   */
  protected ViewLanguagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkMark, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.value = value;
  }

  @NonNull
  public static ViewLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is passed through,
    // unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<ViewLanguagesItemBinding>inflateInternal(inflater, R.layout.view_languages_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanguagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLanguagesItemBinding>inflateInternal(inflater, R.layout.view_languages_item, null, false, component);
  }

  @NonNull
  public static ViewLanguagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanguagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the implementation for this layout id. The cast assumes the view was
    // inflated from view_languages_item.
    return (ViewLanguagesItemBinding)bind(component, view, R.layout.view_languages_item);
  }
}
