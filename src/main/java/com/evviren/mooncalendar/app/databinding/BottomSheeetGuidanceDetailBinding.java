/*
 * Declares the typed holder for the bottom_sheeet_guidance_detail data-binding layout, exposing
 * its views as public fields along with a bindable GuidanceDetailBindingModel. The class is
 * abstract: setModel is left to a concrete subclass, while the static inflate and bind methods go
 * through ViewDataBinding to obtain one. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take a component, which do the actual
 * work.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceDetailBindingModel;

public abstract class BottomSheeetGuidanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView cardDescription;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ConstraintLayout cardImageContent;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardTypeName;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView firstKeyWord;

  @NonNull
  public final AppCompatTextView gemTitle;

  @NonNull
  public final Guideline gemstoneTitleTop;

  @NonNull
  public final ConstraintLayout guidanceDetailRoot;

  @NonNull
  public final HorizontalScrollView keywordsContent;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final AppCompatTextView secondKeyWord;

  @NonNull
  public final AppCompatTextView seeAllCards;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorKeyWords;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView tarotTitle;

  @NonNull
  public final Guideline tarotTitleTop;

  @NonNull
  public final ConstraintLayout textContent;

  @NonNull
  public final AppCompatTextView thirdKeyWord;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Holds the model that a subclass's setModel stores. getModel returns it as is, so it may be
   * null.
   */
  @Bindable
  protected GuidanceDetailBindingModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks. The remaining arguments are views that have already been found, and they are stored
   * unchanged.
   */
  protected BottomSheeetGuidanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImage,
      AppCompatTextView cardDescription, AppCompatImageView cardImage,
      ConstraintLayout cardImageContent, AppCompatTextView cardName,
      AppCompatTextView cardTypeName, AppCompatImageView closeButton,
      AppCompatTextView firstKeyWord, AppCompatTextView gemTitle, Guideline gemstoneTitleTop,
      ConstraintLayout guidanceDetailRoot, HorizontalScrollView keywordsContent,
      LinearLayout linear, NestedScrollView scrollableContent, AppCompatTextView secondKeyWord,
      AppCompatTextView seeAllCards, View separator, View separatorKeyWords, LinearLayout share,
      AppCompatImageView shareIcon, AppCompatTextView tarotTitle, Guideline tarotTitleTop,
      ConstraintLayout textContent, AppCompatTextView thirdKeyWord,
      YouTubePlayerView youtubePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardImageContent = cardImageContent;
    this.cardName = cardName;
    this.cardTypeName = cardTypeName;
    this.closeButton = closeButton;
    this.firstKeyWord = firstKeyWord;
    this.gemTitle = gemTitle;
    this.gemstoneTitleTop = gemstoneTitleTop;
    this.guidanceDetailRoot = guidanceDetailRoot;
    this.keywordsContent = keywordsContent;
    this.linear = linear;
    this.scrollableContent = scrollableContent;
    this.secondKeyWord = secondKeyWord;
    this.seeAllCards = seeAllCards;
    this.separator = separator;
    this.separatorKeyWords = separatorKeyWords;
    this.share = share;
    this.shareIcon = shareIcon;
    this.tarotTitle = tarotTitle;
    this.tarotTitleTop = tarotTitleTop;
    this.textContent = textContent;
    this.thirdKeyWord = thirdKeyWord;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Abstract so the concrete binding decides how a new model updates the views. The annotation
   * allows null.
   */
  public abstract void setModel(@Nullable GuidanceDetailBindingModel model);

  @Nullable
  public GuidanceDetailBindingModel getModel() {
    return mModel;
  }

  /**
   * Detached inflate, equivalent to the component overload with no parent, no attach and the
   * default component.
   */
  @NonNull
  public static BottomSheeetGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheeetGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Unlike ActivityMainBinding, attaching is left to
    // ViewDataBinding.inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheeetGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheeet_guidance_detail and binds it, returning the
    // concrete subclass typed as this abstract class. The component is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheeet_guidance_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheeetGuidanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attach set to false.
    return ViewDataBinding.<BottomSheeetGuidanceDetailBinding>inflateInternal(inflater, R.layout.bottom_sheeet_guidance_detail, null, false, component);
  }

  @NonNull
  public static BottomSheeetGuidanceDetailBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheeetGuidanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the cast
    // narrows its result to this type.
    return (BottomSheeetGuidanceDetailBinding)bind(component, view, R.layout.bottom_sheeet_guidance_detail);
  }
}
