/*
 * Exposes the views of fragment_reminders by id: a title, a message, a settings row and its text,
 * four RemindersItemView rows, a separator and a done button. Instances come from inflate or bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated Object-taking versions, which pass R.layout.fragment_reminders to ViewDataBinding.
 * The view fields are final and are set only by the constructor.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.reminders.RemindersItemView;

/**
 * Each field refers to the view with the same id. The four RemindersItemView fields are separate
 * instances, one per item in the layout.
 */
public abstract class FragmentRemindersBinding extends ViewDataBinding {@NonNull
public final AppCompatTextView doneButton;
@NonNull
public final LinearLayout gotoSettingsContent;
@NonNull
public final AppCompatTextView gotoSettingsText;
@NonNull
public final RemindersItemView guidanceItem;
@NonNull
public final RemindersItemView healingItem;
@NonNull
public final RemindersItemView knowledgeItem;
@NonNull
public final AppCompatTextView message;
@NonNull
public final AppCompatTextView remindersTitle;
@NonNull
public final View separator;
/**
 * The constructor takes views in alphabetical field order, doneButton first and sleepItem last. A
 * subclass must unpack its views in exactly that order.
 */
@NonNull
public final RemindersItemView sleepItem;protected FragmentRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatTextView doneButton, LinearLayout gotoSettingsContent,
    AppCompatTextView gotoSettingsText, RemindersItemView guidanceItem,
    RemindersItemView healingItem, RemindersItemView knowledgeItem,
    AppCompatTextView message, AppCompatTextView remindersTitle, View separator,
    RemindersItemView sleepItem) {
  super(_bindingComponent, _root, _localFieldCount);
  this.doneButton = doneButton;
  this.gotoSettingsContent = gotoSettingsContent;
  this.gotoSettingsText = gotoSettingsText;
  this.guidanceItem = guidanceItem;
  this.healingItem = healingItem;
  this.knowledgeItem = knowledgeItem;
  this.message = message;
  this.remindersTitle = remindersTitle;
  this.separator = separator;
  this.sleepItem = sleepItem;
}

/**
 * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
 * layout params.
 */
@NonNull
public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // component may be null. inflateInternal inflates the reminders layout and returns its binding.
  return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, root, attachToRoot, component);
}

/**
 * Inflates with no parent and no attachment, so the caller adds the returned root view.
 */
@NonNull
public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, null, false, component);
}

/**
 * Reuses a view already inflated from fragment_reminders instead of inflating again.
 */
@NonNull
public static FragmentRemindersBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

/**
 * This method receives DataBindingComponent instance as type Object instead of
 * type DataBindingComponent.
 */
@Deprecated
@NonNull
public static FragmentRemindersBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast converts the general ViewDataBinding that the base bind returns.
  return (FragmentRemindersBinding)bind(component, view, R.layout.fragment_reminders);
}
}
