/*
 * Builds the horoscope page binding. mapBindings walks the inflated tree once into a 22-slot array
 * using the id table, and the constructor casts each slot to its view type and hands it to the
 * base class in that class's parameter order. The root fills slot 0 by its layout tag and becomes
 * the base field clRoot. With no variables, a binding pass only clears mDirtyFlags, which
 * invalidateAll sets to 0x1.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Binding for fragment_horoscope_view_pager. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class FragmentHoroscopeViewPagerBindingImpl extends FragmentHoroscopeViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A view whose id is absent from this table and that has no binding tag is not stored in the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.clFillBirth, 1);
        sViewsWithIds.put(R.id.tvButtonFillDetails, 2);
        sViewsWithIds.put(R.id.clHoroscope, 3);
        sViewsWithIds.put(R.id.ivHoroscopeSign, 4);
        sViewsWithIds.put(R.id.tvHeaderHoroscope, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.tvPersonalHeader, 8);
        sViewsWithIds.put(R.id.tvPersonalBody, 9);
        sViewsWithIds.put(R.id.tvHealthHeader, 10);
        sViewsWithIds.put(R.id.tvHealthBody, 11);
        sViewsWithIds.put(R.id.tvEmotionHeader, 12);
        sViewsWithIds.put(R.id.tvEmotionBody, 13);
        sViewsWithIds.put(R.id.tvProfessionHeader, 14);
        sViewsWithIds.put(R.id.tvProfessionBody, 15);
        sViewsWithIds.put(R.id.tvLuckHeader, 16);
        sViewsWithIds.put(R.id.tvLuckBody, 17);
        sViewsWithIds.put(R.id.tvTravelHeader, 18);
        sViewsWithIds.put(R.id.tvTravelBody, 19);
        sViewsWithIds.put(R.id.groupContent, 20);
        // groupContent and ivBlur take the last slots, 20 and 21, so 22 slots are requested.
        sViewsWithIds.put(R.id.ivBlur, 21);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHoroscopeViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings runs before super because the base fields are read from the array it
        // returns.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentHoroscopeViewPagerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump:
        // clFillBirth is slot 1, clHoroscope slot 3 and clRoot slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the root's layout tag after mapBindings has matched it to slot 0.
        this.clRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns it.
        setRootTag(root);
        // Queues a first pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later, on a frame callback, unless executePendingBindings forces it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // executePendingBindings skips executeBindings when this returns false.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; as generated, every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so no rebind is ever triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
