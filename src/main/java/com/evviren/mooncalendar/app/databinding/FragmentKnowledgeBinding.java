/*
 * Exposes the knowledge screen's views as fields: a toolbar, a search bar with a text field and a
 * delete icon, and two lists. The static inflate methods create fragment_knowledge with its
 * binding, and bind attaches to an already inflated root. No bindable variable is declared, so
 * calling code works on the views directly. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.custom.MoonCalendarToolbar;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Each of the two RecyclerViews shows items only after calling code gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final MoonCalendarToolbar toolBar;

  /**
   * The views arrive cast from the implementation in this parameter order, which is alphabetical
   * by field name.
   */
  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch,
      AppCompatEditText etSearch,
      AppCompatImageView ivDelete,
      ConstraintLayout rootContainer,
      RecyclerView rvCategory,
      RecyclerView rvSearch,
      MoonCalendarToolbar toolBar) {
    // The local field count is handed to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.rootContainer = rootContainer;
    this.rvCategory = rvCategory;
    this.rvSearch = rvSearch;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what the generic inflateInternal returns for this layout
    // id.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent-specific layout params until it is added.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    // Delegates with the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind; the cast holds only when view is the root of
    // a fragment_knowledge layout.
    return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
  }
}
