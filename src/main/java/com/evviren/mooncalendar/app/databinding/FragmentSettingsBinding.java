/*
 * Holds typed references to the views of the fragment_settings layout and offers static factories
 * that build the binding, either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper that is given
 * R.layout.fragment_settings, and that helper creates the concrete subclass. The subclass locates
 * each view and passes it to the protected constructor. The fields are final and set once there,
 * so after inflate or bind returns, callers read views straight from the fields instead of looking
 * them up by id. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evviren.mooncalendar.app.R;

/**
 * Abstract because the view lookup and the rebind cycle live in the subclass. Outside code gets
 * instances only through inflate or bind, which return this type.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allAccess;

  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final AppCompatTextView checkOtherApps;

  @NonNull
  public final ConstraintLayout clBirthDetails;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clEditPhoto;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * A different view from promoBanner: the subclass fills this field from slot 1 and promoBanner
   * from slot 23.
   */
  @NonNull
  public final ConstraintLayout clPromoBanner;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clRateShare;

  /**
   * Receives slot 0 of the subclass's lookup array, which is the layout's root view, so this is
   * the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clSignInfo;

  @NonNull
  public final AppCompatTextView crystals;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final AppCompatTextView followUsOnInstagram;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivEditPhoto;

  /**
   * The only ShapeableImageView among these fields; the other image fields are AppCompatImageView,
   * so shape styling applies to this view alone.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final LinearLayout languageContent;

  @NonNull
  public final LinearLayout llDevicePermissions;

  /**
   * The only ProgressBar in the binding; code that shows or hides loading state does so through
   * this field.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout promoBanner;

  @NonNull
  public final AppCompatTextView reminders;

  @NonNull
  public final AppCompatTextView runes;

  /**
   * Typed as plain View, like seperatorProfile, so callers get only View methods such as
   * setVisibility unless they cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperatorProfile;

  @NonNull
  public final AppCompatTextView support;

  @NonNull
  public final LinearLayout supportAndFaqContent;

  @NonNull
  public final AppCompatTextView tarotCards;

  @NonNull
  public final AppCompatTextView tvBirthDetailBody;

  @NonNull
  public final AppCompatTextView tvBirthDetailHeader;

  @NonNull
  public final AppCompatTextView tvButtonFillBirthDetail;

  @NonNull
  public final AppCompatTextView tvPermissionCount;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateBold;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareBold;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserDetail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView unlockText;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayout userIdContent;

  @NonNull
  public final AppCompatTextView version;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observable-field
   * tracking; the subclass passes 0. The view parameters are positional and many neighbours share
   * a type. Swapping two AppCompatTextView arguments would still compile and would put views into
   * the wrong fields, so the order must stay identical to the subclass's argument list.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allAccess, LinearLayout bottomContent, LinearLayout cardContent,
      AppCompatTextView checkOtherApps, ConstraintLayout clBirthDetails, ConstraintLayout clEdit,
      ConstraintLayout clEditPhoto, ConstraintLayout clPhoto, ConstraintLayout clProfile,
      ConstraintLayout clPromoBanner, ConstraintLayout clRate, ConstraintLayout clRateShare,
      ConstraintLayout clRoot, ConstraintLayout clShare, ConstraintLayout clSignInfo,
      AppCompatTextView crystals, AppCompatTextView faq, AppCompatTextView followUsOnInstagram,
      AppCompatImageView ivEdit, AppCompatImageView ivEditPhoto, ShapeableImageView ivPhoto,
      AppCompatImageView ivRate, AppCompatImageView ivShare, AppCompatImageView ivSign,
      AppCompatImageView ivWarning, AppCompatTextView language, LinearLayout languageContent,
      LinearLayout llDevicePermissions, ProgressBar loadingIndicator, ConstraintLayout promoBanner,
      AppCompatTextView reminders, AppCompatTextView runes, View seperator, View seperatorProfile,
      AppCompatTextView support, LinearLayout supportAndFaqContent, AppCompatTextView tarotCards,
      AppCompatTextView tvBirthDetailBody, AppCompatTextView tvBirthDetailHeader,
      AppCompatTextView tvButtonFillBirthDetail, AppCompatTextView tvPermissionCount,
      AppCompatTextView tvRate, AppCompatTextView tvRateBold, AppCompatTextView tvShare,
      AppCompatTextView tvShareBold, AppCompatTextView tvSignName, AppCompatTextView tvTitle,
      AppCompatTextView tvUserDetail, AppCompatTextView tvUserName, AppCompatTextView unlockText,
      AppCompatTextView userId, LinearLayout userIdContent, AppCompatTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAccess = allAccess;
    this.bottomContent = bottomContent;
    this.cardContent = cardContent;
    this.checkOtherApps = checkOtherApps;
    this.clBirthDetails = clBirthDetails;
    this.clEdit = clEdit;
    this.clEditPhoto = clEditPhoto;
    this.clPhoto = clPhoto;
    this.clProfile = clProfile;
    this.clPromoBanner = clPromoBanner;
    this.clRate = clRate;
    this.clRateShare = clRateShare;
    this.clRoot = clRoot;
    this.clShare = clShare;
    this.clSignInfo = clSignInfo;
    this.crystals = crystals;
    this.faq = faq;
    this.followUsOnInstagram = followUsOnInstagram;
    this.ivEdit = ivEdit;
    this.ivEditPhoto = ivEditPhoto;
    this.ivPhoto = ivPhoto;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.ivSign = ivSign;
    this.ivWarning = ivWarning;
    this.language = language;
    this.languageContent = languageContent;
    this.llDevicePermissions = llDevicePermissions;
    this.loadingIndicator = loadingIndicator;
    this.promoBanner = promoBanner;
    this.reminders = reminders;
    this.runes = runes;
    this.seperator = seperator;
    this.seperatorProfile = seperatorProfile;
    this.support = support;
    this.supportAndFaqContent = supportAndFaqContent;
    this.tarotCards = tarotCards;
    this.tvBirthDetailBody = tvBirthDetailBody;
    this.tvBirthDetailHeader = tvBirthDetailHeader;
    this.tvButtonFillBirthDetail = tvButtonFillBirthDetail;
    this.tvPermissionCount = tvPermissionCount;
    this.tvRate = tvRate;
    this.tvRateBold = tvRateBold;
    this.tvShare = tvShare;
    this.tvShareBold = tvShareBold;
    this.tvSignName = tvSignName;
    this.tvTitle = tvTitle;
    this.tvUserDetail = tvUserDetail;
    this.tvUserName = tvUserName;
    this.unlockText = unlockText;
    this.userId = userId;
    this.userIdContent = userIdContent;
    this.version = version;
  }

  /**
   * Inflates fragment_settings with the default component. When root is non-null it supplies
   * layout parameters for the inflated root view, and attachToRoot true also adds the view to
   * root, as LayoutInflater.inflate does.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the given component is passed straight to
   * inflateInternal, which hands it to the binding it creates.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and gets no parent layout
   * parameters. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, using the caller's component instead of
   * the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings. The layout id passed below tells
   * ViewDataBinding which concrete binding to build, so a view from another layout will not
   * produce this binding.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns ViewDataBinding, not this
    // subtype.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
