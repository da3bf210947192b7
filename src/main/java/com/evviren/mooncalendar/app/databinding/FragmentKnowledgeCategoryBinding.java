/*
 * Exposes the close button, title and list of the knowledge category layout as public fields, and
 * offers the ways to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_knowledge_category. The overloads that take no component supply
 * DataBindingUtil's default component. bind casts the binding that ViewDataBinding creates for an
 * existing view, and a subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentKnowledgeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView title;

  protected FragmentKnowledgeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton,
      RecyclerView recyclerview,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @NonNull
  public static FragmentKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect with a non-null root; with false, root still supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeCategoryBinding>inflateInternal(inflater, R.layout.fragment_knowledge_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentKnowledgeCategoryBinding>inflateInternal(inflater, R.layout.fragment_knowledge_category, null, false, component);
  }

  public static FragmentKnowledgeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_knowledge_category; the result is cast to this type.
    return (FragmentKnowledgeCategoryBinding)bind(component, view, R.layout.fragment_knowledge_category);
  }
}
