/*
 * Maps fourteen views of the sleep-play layout into an array in one pass over the inflated tree
 * and hands them to FragmentSleepPlayBinding. These include two ProgressBarLayout views, a
 * RecyclerView and a nested binding for the tooltip. The static ID table fixes each slot, the root
 * ConstraintLayout sits in slot 0, and the constructor reorders slots into the superclass
 * parameter order. No layouts are registered as includes, so the tooltip view is found like any
 * other ID and then wrapped by ViewScenePlayAddRemoveTooltipBinding.bind. A dirty flag under the
 * instance lock marks pending rebinds, and executeBindings only clears it.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class FragmentSleepPlayBindingImpl extends FragmentSleepPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table: the tooltip view in slot 13 is mapped as a plain view and bound
        // separately in the constructor.
        sIncludes = null;
        // Fourteen IDs in slots 1 to 14 plus the root slot give the 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.shareButton, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.actionContent, 8);
        sViewsWithIds.put(R.id.playIcon, 9);
        sViewsWithIds.put(R.id.audioProgress, 10);
        sViewsWithIds.put(R.id.remainingTime, 11);
        sViewsWithIds.put(R.id.completedText, 12);
        sViewsWithIds.put(R.id.toolTip, 13);
        sViewsWithIds.put(R.id.soundsRecyclerview, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSleepPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first argument is the R.id.actionContent view from slot 8, and the second
        // is the R.id.audioProgress view from slot 10. progressBar (slot 2) is a second
        // ProgressBarLayout, so these two must not be swapped. The tooltip slot is wrapped only
        // when non-null, so a tree without R.id.toolTip yields a null nested binding instead of a
        // bind call on null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (bindings[13] != null) ? ViewScenePlayAddRemoveTooltipBinding.bind((View) bindings[13]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind once every field, including the nested tooltip
        // binding, is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view in this layout receives values from bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
