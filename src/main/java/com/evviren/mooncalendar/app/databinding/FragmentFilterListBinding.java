/*
 * Exposes the views of fragment_filter_list: eight AppCompatImageView check icons, eight text rows
 * and a save text view, with every ivCheck icon named to match a text view except ivCheckAll,
 * whose row is tvAllMeditations. Static factories either inflate the layout or wrap an existing
 * root. The no-component overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass R.layout.fragment_filter_list to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass returned by those calls
 * fills all seventeen final fields through the protected constructor.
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

import com.evviren.mooncalendar.app.R;

/**
 * Data binding for fragment_filter_list: sort and language rows, each with its check icon.
 */
public abstract class FragmentFilterListBinding extends ViewDataBinding {
    /**
     * All eight icons share one type, so the compiler cannot catch two of them being swapped in
     * the constructor call; the view id decides which icon lands here.
     */
    @NonNull
    public final AppCompatImageView ivCheckAll;

    @NonNull
    public final AppCompatImageView ivCheckDeutsch;

    @NonNull
    public final AppCompatImageView ivCheckEnglish;

    @NonNull
    public final AppCompatImageView ivCheckFrench;

    @NonNull
    public final AppCompatImageView ivCheckPopularity;

    @NonNull
    public final AppCompatImageView ivCheckRecent;

    @NonNull
    public final AppCompatImageView ivCheckSpanish;

    @NonNull
    public final AppCompatImageView ivCheckTurkish;

    /**
     * Its suffix differs from its icon's name: the matching check is ivCheckAll, not an
     * ivCheckAllMeditations field.
     */
    @NonNull
    public final AppCompatTextView tvAllMeditations;

    @NonNull
    public final AppCompatTextView tvDeutsch;

    @NonNull
    public final AppCompatTextView tvEnglish;

    @NonNull
    public final AppCompatTextView tvFrench;

    @NonNull
    public final AppCompatTextView tvPopularity;

    @NonNull
    public final AppCompatTextView tvRecent;

    /**
     * The only text view without an ivCheck partner, so nothing in this binding marks it as
     * selected.
     */
    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvSpanish;

    @NonNull
    public final AppCompatTextView tvTurkish;

    /**
     * Parameters run in alphabetical order of the field names, so all icons come before all text
     * views; a subclass must pass its mapped slots in exactly this order, since swapping two
     * arguments of the same type compiles but puts the wrong view behind a field.
     */
    protected FragmentFilterListBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView ivCheckAll,
            AppCompatImageView ivCheckDeutsch,
            AppCompatImageView ivCheckEnglish,
            AppCompatImageView ivCheckFrench,
            AppCompatImageView ivCheckPopularity,
            AppCompatImageView ivCheckRecent,
            AppCompatImageView ivCheckSpanish,
            AppCompatImageView ivCheckTurkish,
            AppCompatTextView tvAllMeditations,
            AppCompatTextView tvDeutsch,
            AppCompatTextView tvEnglish,
            AppCompatTextView tvFrench,
            AppCompatTextView tvPopularity,
            AppCompatTextView tvRecent,
            AppCompatTextView tvSave,
            AppCompatTextView tvSpanish,
            AppCompatTextView tvTurkish) {
        // _localFieldCount goes to ViewDataBinding unchanged; this class itself watches no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckAll = ivCheckAll;
        this.ivCheckDeutsch = ivCheckDeutsch;
        this.ivCheckEnglish = ivCheckEnglish;
        this.ivCheckFrench = ivCheckFrench;
        this.ivCheckPopularity = ivCheckPopularity;
        this.ivCheckRecent = ivCheckRecent;
        this.ivCheckSpanish = ivCheckSpanish;
        this.ivCheckTurkish = ivCheckTurkish;
        this.tvAllMeditations = tvAllMeditations;
        this.tvDeutsch = tvDeutsch;
        this.tvEnglish = tvEnglish;
        this.tvFrench = tvFrench;
        this.tvPopularity = tvPopularity;
        this.tvRecent = tvRecent;
        this.tvSave = tvSave;
        this.tvSpanish = tvSpanish;
        this.tvTurkish = tvTurkish;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_list, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply until the root is added
     * somewhere.
     */
    @NonNull
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_list, null, false,
                bindingComponent);
    }

    /**
     * Wraps a root already inflated from fragment_filter_list instead of inflating a new one.
     */
    @NonNull
    public static FragmentFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the mapper pick this class, so the view must be the layout's root.
        return (FragmentFilterListBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_filter_list);
    }
}
