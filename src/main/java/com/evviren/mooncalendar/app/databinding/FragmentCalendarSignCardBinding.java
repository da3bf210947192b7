/*
 * Declares the view fields and two bindable variables for the sign card layout, and leaves the
 * setters for those variables to a concrete subclass. The protected constructor receives every
 * view already found in the inflated tree and keeps each in a final field, including bindings of
 * nested included layouts. The static inflate and bind methods are the ways to get an instance:
 * inflate builds the view tree from R.layout.fragment_calendar_sign_card, and bind wraps a view
 * already inflated from that layout. Callers set isToday and data after creation, and the getters
 * return whatever was last set.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.robinhood.ticker.TickerView;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.network.response.Day;

public abstract class FragmentCalendarSignCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView businessText;

  @NonNull
  public final ConstraintLayout clNewOrFullMoon;

  @NonNull
  public final ViewDividerBinding divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatTextView familyText;

  @NonNull
  public final ViewGotoTodayBinding gotoTodayLayout;

  @NonNull
  public final AppCompatTextView healthText;

  @NonNull
  public final LayoutHeartAnimBinding heartAnimContent;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivHeartBg;

  @NonNull
  public final ImageView ivHeartBgBlur;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final ImageView ivSignFirst;

  @NonNull
  public final ImageView ivSignSecond;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final ViewPromoBannerBinding promoBanner;

  /**
   * Only the reference is held here; nothing in this class sets a player on it.
   */
  @NonNull
  public final PlayerView pvBackgroundVideo;

  @NonNull
  public final AppCompatTextView relationsText;

  /**
   * No adapter or layout manager is assigned in this class; the code that uses the binding must
   * provide them.
   */
  @NonNull
  public final RecyclerView rvSignItems;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ViewHealingOrKnowledgeRecyclerviewItemBinding suggestionFirst;

  @NonNull
  public final ViewHealingOrKnowledgeRecyclerviewItemBinding suggestionSecond;

  @NonNull
  public final TickerView ticker;

  @NonNull
  public final TextView tvAngry;

  @NonNull
  public final TextView tvCalm;

  @NonNull
  public final TextView tvExcited;

  @NonNull
  public final TextView tvFeeling;

  @NonNull
  public final TextView tvGrateful;

  @NonNull
  public final TextView tvHappy;

  @NonNull
  public final AppCompatTextView tvNewOrFullMoonBody1;

  @NonNull
  public final AppCompatTextView tvNewOrFullMoonBody2;

  @NonNull
  public final AppCompatTextView tvNewOrFullMoonHeader1;

  @NonNull
  public final AppCompatTextView tvNewOrFullMoonHeader2;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleDesc;

  @NonNull
  public final TextView tvSad;

  @NonNull
  public final TextView tvSleepy;

  @NonNull
  public final TextView tvStressed;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final TextView tvTired;

  @NonNull
  public final ConstraintLayout whiteArea;

  @Bindable
  protected Boolean mIsToday;

  @Bindable
  protected Day mData;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments come in alphabetical order of field name, and the caller must pass
   * them in that same order.
   */
  protected FragmentCalendarSignCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView businessText, ConstraintLayout clNewOrFullMoon, ViewDividerBinding divider,
      View dividerBottom, AppCompatTextView familyText, ViewGotoTodayBinding gotoTodayLayout,
      AppCompatTextView healthText, LayoutHeartAnimBinding heartAnimContent, ImageView ivHeart,
      ImageView ivHeartBg, ImageView ivHeartBgBlur, AppCompatImageView ivInfo, ImageView ivPlanet,
      LinearLayout ivShare, ImageView ivSignFirst, ImageView ivSignSecond, AppCompatTextView learnMore,
      ViewPromoBannerBinding promoBanner, PlayerView pvBackgroundVideo, AppCompatTextView relationsText,
      RecyclerView rvSignItems, NestedScrollView scrollableContent, View seperator,
      AppCompatImageView shareIcon, ViewHealingOrKnowledgeRecyclerviewItemBinding suggestionFirst,
      ViewHealingOrKnowledgeRecyclerviewItemBinding suggestionSecond, TickerView ticker, TextView tvAngry,
      TextView tvCalm, TextView tvExcited, TextView tvFeeling, TextView tvGrateful, TextView tvHappy,
      AppCompatTextView tvNewOrFullMoonBody1, AppCompatTextView tvNewOrFullMoonBody2,
      AppCompatTextView tvNewOrFullMoonHeader1, AppCompatTextView tvNewOrFullMoonHeader2,
      TextView tvOverview, TextView tvPeople, TextView tvPeopleDesc, TextView tvSad, TextView tvSleepy,
      TextView tvStressed, TextView tvSuggested, TextView tvTired, ConstraintLayout whiteArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessText = businessText;
    this.clNewOrFullMoon = clNewOrFullMoon;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.familyText = familyText;
    this.gotoTodayLayout = gotoTodayLayout;
    this.healthText = healthText;
    this.heartAnimContent = heartAnimContent;
    this.ivHeart = ivHeart;
    this.ivHeartBg = ivHeartBg;
    this.ivHeartBgBlur = ivHeartBgBlur;
    this.ivInfo = ivInfo;
    this.ivPlanet = ivPlanet;
    this.ivShare = ivShare;
    this.ivSignFirst = ivSignFirst;
    this.ivSignSecond = ivSignSecond;
    this.learnMore = learnMore;
    this.promoBanner = promoBanner;
    this.pvBackgroundVideo = pvBackgroundVideo;
    this.relationsText = relationsText;
    this.rvSignItems = rvSignItems;
    this.scrollableContent = scrollableContent;
    this.seperator = seperator;
    this.shareIcon = shareIcon;
    this.suggestionFirst = suggestionFirst;
    this.suggestionSecond = suggestionSecond;
    this.ticker = ticker;
    this.tvAngry = tvAngry;
    this.tvCalm = tvCalm;
    this.tvExcited = tvExcited;
    this.tvFeeling = tvFeeling;
    this.tvGrateful = tvGrateful;
    this.tvHappy = tvHappy;
    this.tvNewOrFullMoonBody1 = tvNewOrFullMoonBody1;
    this.tvNewOrFullMoonBody2 = tvNewOrFullMoonBody2;
    this.tvNewOrFullMoonHeader1 = tvNewOrFullMoonHeader1;
    this.tvNewOrFullMoonHeader2 = tvNewOrFullMoonHeader2;
    this.tvOverview = tvOverview;
    this.tvPeople = tvPeople;
    this.tvPeopleDesc = tvPeopleDesc;
    this.tvSad = tvSad;
    this.tvSleepy = tvSleepy;
    this.tvStressed = tvStressed;
    this.tvSuggested = tvSuggested;
    this.tvTired = tvTired;
    this.whiteArea = whiteArea;
  }

  /**
   * Abstract, so storing the value and any refresh of the views happen in the concrete subclass.
   */
  public abstract void setIsToday(@Nullable Boolean isToday);

  @Nullable
  public Boolean getIsToday() {
    return mIsToday;
  }

  public abstract void setData(@Nullable Day data);

  @Nullable
  public Day getData() {
    return mData;
  }

  @NonNull
  public static FragmentCalendarSignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object, and the non-deprecated ones
   * delegate to them.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // applied until the view is added to a container.
    return ViewDataBinding.<FragmentCalendarSignCardBinding>inflateInternal(inflater, R.layout.fragment_calendar_sign_card, null, false, component);
  }

  @NonNull
  public static FragmentCalendarSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarSignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarSignCardBinding>inflateInternal(inflater, R.layout.fragment_calendar_sign_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarSignCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarSignCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_calendar_sign_card, since the
    // result is cast to this type.
    return (FragmentCalendarSignCardBinding)bind(component, view, R.layout.fragment_calendar_sign_card);
  }
}
