/*
 * Gives access to the knowledge view-pager layout through inflate and bind entry points; the
 * layout exposes no views as fields. All inflate overloads resolve to inflateInternal with
 * R.layout.fragment_knowledge_view_pager, and the shorter ones add DataBindingUtil's default
 * component. bind casts the binding created for an existing view.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public abstract class FragmentKnowledgeViewPagerBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observable field count, because no child views are exposed.
   */
  protected FragmentKnowledgeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKnowledgeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_knowledge_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowledgeViewPagerBinding>inflateInternal(inflater, R.layout.fragment_knowledge_view_pager, null, false, component);
  }

  public static FragmentKnowledgeViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (FragmentKnowledgeViewPagerBinding)bind(component, view, R.layout.fragment_knowledge_view_pager);
  }
}
