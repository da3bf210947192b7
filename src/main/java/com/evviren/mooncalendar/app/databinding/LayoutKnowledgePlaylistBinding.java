/*
 * Declares the public entry points for the layout_knowledge_playlist data binding, which exposes
 * no view fields. Each inflate and bind overload without a component argument forwards to its
 * Deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins hand the layout id
 * to the ViewDataBinding helpers, which return the binding for that layout.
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

/**
 * Binding for layout_knowledge_playlist. The layout has no views with ids and no variables.
 */
public abstract class LayoutKnowledgePlaylistBinding extends ViewDataBinding {
  protected LayoutKnowledgePlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutKnowledgePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way, the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<LayoutKnowledgePlaylistBinding>inflateInternal(inflater, R.layout.layout_knowledge_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKnowledgePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKnowledgePlaylistBinding>inflateInternal(inflater, R.layout.layout_knowledge_playlist, null, false, component);
  }

  @NonNull
  public static LayoutKnowledgePlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKnowledgePlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout_knowledge_playlist inflation, because the
    // layout id passed here selects which binding is built.
    return (LayoutKnowledgePlaylistBinding)bind(component, view, R.layout.layout_knowledge_playlist);
  }
}
