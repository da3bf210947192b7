/*
 * Declares typed handles for every named view of the birth-details form, plus the inflate and bind
 * entry points for R.layout.fragment_birth_details. The fields hold the form's containers, three
 * editable inputs, separators, a state Group, a photo view and the text views for labels and
 * values. A subclass sets them once in the constructor after locating the views. The inflate and
 * bind overloads without a component argument use DataBindingUtil's default component and forward
 * to the overloads that take one, so both routes reach the same inflateInternal or bind call.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.mooncalendar.app.R;

public abstract class FragmentBirthDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clOpacity;

  /**
   * clRoot is the layout's root itself, so its public field doubles as the handle that a caller
   * adds to a container.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  /**
   * etCity, etName and etSurname are the only editable fields. Birth date, birth time, country and
   * state values sit in plain text views, so they accept no typed input of their own.
   */
  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etSurname;

  /**
   * A ConstraintLayout Group has no children; it applies its visibility to the views it
   * references, so hiding it hides all of them together.
   */
  @NonNull
  public final Group groupState;

  /**
   * A ShapeableImageView, so the photo can be drawn clipped to a shape set in the layout or in
   * code.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final View seperatorName;

  @NonNull
  public final View seperatorSurname;

  @NonNull
  public final View stateSeperator;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvBirthDate;

  @NonNull
  public final AppCompatTextView tvBirthDateEdit;

  @NonNull
  public final AppCompatTextView tvBirthTime;

  @NonNull
  public final AppCompatTextView tvBirthTimeEdit;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryEdit;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateEdit;

  @NonNull
  public final AppCompatTextView tvSurname;

  /**
   * The parameters run alphabetically by field name, 29 views after the three base arguments. A
   * subclass must supply them in exactly this order, because each is stored unchanged into the
   * field of the same name.
   */
  protected FragmentBirthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPhoto, ConstraintLayout clForm, ConstraintLayout clOpacity,
      ConstraintLayout clRoot, View divider, AppCompatEditText etCity, AppCompatEditText etName,
      AppCompatEditText etSurname, Group groupState, ShapeableImageView ivPhoto,
      View seperatorName, View seperatorSurname, View stateSeperator,
      AppCompatTextView tvAddPhoto, AppCompatTextView tvBirthDate,
      AppCompatTextView tvBirthDateEdit, AppCompatTextView tvBirthTime,
      AppCompatTextView tvBirthTimeEdit, AppCompatTextView tvBody, AppCompatTextView tvCity,
      AppCompatTextView tvCountry, AppCompatTextView tvCountryEdit,
      AppCompatTextView tvDeleteAccount, AppCompatTextView tvHeader, AppCompatTextView tvName,
      AppCompatTextView tvSave, AppCompatTextView tvState, AppCompatTextView tvStateEdit,
      AppCompatTextView tvSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPhoto = clAddPhoto;
    this.clForm = clForm;
    this.clOpacity = clOpacity;
    this.clRoot = clRoot;
    this.divider = divider;
    this.etCity = etCity;
    this.etName = etName;
    this.etSurname = etSurname;
    this.groupState = groupState;
    this.ivPhoto = ivPhoto;
    this.seperatorName = seperatorName;
    this.seperatorSurname = seperatorSurname;
    this.stateSeperator = stateSeperator;
    this.tvAddPhoto = tvAddPhoto;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthDateEdit = tvBirthDateEdit;
    this.tvBirthTime = tvBirthTime;
    this.tvBirthTimeEdit = tvBirthTimeEdit;
    this.tvBody = tvBody;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvCountryEdit = tvCountryEdit;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvStateEdit = tvStateEdit;
    this.tvSurname = tvSurname;
  }

  @NonNull
  public static FragmentBirthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the form's root gets no layout params from a container
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_birth_details, null, false, component);
  }

  @NonNull
  public static FragmentBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params for the inflated root. attachToRoot decides whether
    // the tree is also added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthDetailsBinding>inflateInternal(inflater, R.layout.fragment_birth_details, root, attachToRoot, component);
  }

  public static FragmentBirthDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down selects this layout's binding implementation, so the cast to this
    // type holds.
    return (FragmentBirthDetailsBinding)bind(component, view, R.layout.fragment_birth_details);
  }
}
