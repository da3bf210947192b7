/*
 * Exposes the views of the horoscope pager page as fields for calling code: the birth-details
 * prompt, the horoscope card with six header and body pairs, a content group and a blur image. The
 * layout declares no variables, so the class has no setters; code reads and writes these views
 * directly after inflating. The static inflate methods create fragment_horoscope_view_pager with
 * its binding, and bind attaches to a root that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for fragment_horoscope_view_pager: the birth-details prompt and today's horoscope
 * card.
 */
public abstract class FragmentHoroscopeViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFillBirth;

    @NonNull
    public final ConstraintLayout clHoroscope;

    /**
     * The layout's root view; the implementation takes it from slot 0, which is filled by the
     * root's layout tag rather than by the id table.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references together; its
     * members are listed in the layout, not in this class.
     */
    @NonNull
    public final Group groupContent;

    @NonNull
    public final AppCompatImageView ivBlur;

    @NonNull
    public final AppCompatImageView ivHoroscopeSign;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatTextView tvButtonFillDetails;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvEmotionBody;

    /**
     * Each topic has a header and a body view; the six topics are personal, health, emotion,
     * profession, luck and travel.
     */
    @NonNull
    public final AppCompatTextView tvEmotionHeader;

    @NonNull
    public final AppCompatTextView tvHeaderHoroscope;

    @NonNull
    public final AppCompatTextView tvHealthBody;

    @NonNull
    public final AppCompatTextView tvHealthHeader;

    @NonNull
    public final AppCompatTextView tvLuckBody;

    @NonNull
    public final AppCompatTextView tvLuckHeader;

    @NonNull
    public final AppCompatTextView tvPersonalBody;

    @NonNull
    public final AppCompatTextView tvPersonalHeader;

    @NonNull
    public final AppCompatTextView tvProfessionBody;

    @NonNull
    public final AppCompatTextView tvProfessionHeader;

    @NonNull
    public final AppCompatTextView tvTravelBody;

    @NonNull
    public final AppCompatTextView tvTravelHeader;

    /**
     * The parameters run in alphabetical order of field name, not layout order, so the
     * implementation must pass each slot in this order. Two text views passed in swapped positions
     * would still cast, but each would get the other's text.
     */
    protected FragmentHoroscopeViewPagerBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clFillBirth,
            ConstraintLayout clHoroscope,
            ConstraintLayout clRoot,
            Group groupContent,
            AppCompatImageView ivBlur,
            AppCompatImageView ivHoroscopeSign,
            AppCompatImageView shareButton,
            AppCompatTextView tvButtonFillDetails,
            AppCompatTextView tvDate,
            AppCompatTextView tvEmotionBody,
            AppCompatTextView tvEmotionHeader,
            AppCompatTextView tvHeaderHoroscope,
            AppCompatTextView tvHealthBody,
            AppCompatTextView tvHealthHeader,
            AppCompatTextView tvLuckBody,
            AppCompatTextView tvLuckHeader,
            AppCompatTextView tvPersonalBody,
            AppCompatTextView tvPersonalHeader,
            AppCompatTextView tvProfessionBody,
            AppCompatTextView tvProfessionHeader,
            AppCompatTextView tvTravelBody,
            AppCompatTextView tvTravelHeader) {
        // The implementation passes 0 here, so the base class tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFillBirth = clFillBirth;
        this.clHoroscope = clHoroscope;
        this.clRoot = clRoot;
        this.groupContent = groupContent;
        this.ivBlur = ivBlur;
        this.ivHoroscopeSign = ivHoroscopeSign;
        this.shareButton = shareButton;
        this.tvButtonFillDetails = tvButtonFillDetails;
        this.tvDate = tvDate;
        this.tvEmotionBody = tvEmotionBody;
        this.tvEmotionHeader = tvEmotionHeader;
        this.tvHeaderHoroscope = tvHeaderHoroscope;
        this.tvHealthBody = tvHealthBody;
        this.tvHealthHeader = tvHealthHeader;
        this.tvLuckBody = tvLuckBody;
        this.tvLuckHeader = tvLuckHeader;
        this.tvPersonalBody = tvPersonalBody;
        this.tvPersonalHeader = tvPersonalHeader;
        this.tvProfessionBody = tvProfessionBody;
        this.tvProfessionHeader = tvProfessionHeader;
        this.tvTravelBody = tvTravelBody;
        this.tvTravelHeader = tvTravelHeader;
    }

    @NonNull
    public static FragmentHoroscopeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHoroscopeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding created for this layout,
        // typed by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_horoscope_view_pager, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHoroscopeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, as the other parameterless overloads do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHoroscopeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the page's root gets no parent-specific layout params until a
        // container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_horoscope_view_pager, null, false,
                bindingComponent);
    }

    @NonNull
    public static FragmentHoroscopeViewPagerBinding bind(@NonNull View view) {
        // Uses the default component; the view passed in must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHoroscopeViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (FragmentHoroscopeViewPagerBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_horoscope_view_pager);
    }
}
