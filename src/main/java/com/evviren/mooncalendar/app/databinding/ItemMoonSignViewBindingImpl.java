/*
 * Applies a Phase to the moon image. setData stores the value and sets a dirty bit.
 * executeBindings, run after requestRebind, reads data.moonPhaseId.moonPhase and passes it to
 * BindingAdapters.setMoonPhase. A long of dirty flags, accessed under the instance lock, records
 * what changed between setData or invalidateAll and the next binding pass.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMoonSignViewBindingImpl extends ItemMoonSignViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoonSignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots: index 0 is the root ConstraintLayout and index 1 the
        // moon image. No views are found by plain id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoonSignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mark bound views, since mapBindings has already used them to fill
        // the bindings array.
        this.mboundView0.setTag(null);
        this.moonPhaseView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image adapter runs even if setData is never called; with
        // mData null it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full rebind with no variable change. executeBindings tests the
                // mask 0x3, so it treats this flag the same as a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false and changes nothing.
        // A value that is not a Phase throws ClassCastException.
        if (4 == variableId) {
            setData((com.evviren.mooncalendar.app.network.response.Phase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evviren.mooncalendar.app.network.response.Phase Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so after invalidateAll and setData the flags
            // are 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setData arriving
            // during this pass then sets fresh flags and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evviren.mooncalendar.app.network.response.Phase data = mData;
        java.lang.String moonPhaseIdMoonPhase = null;
        com.evviren.mooncalendar.app.network.response.PhaseId moonPhaseId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data or its moonPhaseId is null, moonPhaseIdMoonPhase stays null and the
                // adapter is still called, with null.
                if (data != null) {
                    // read data.moonPhaseId
                    moonPhaseId = data.getMoonPhaseId();
                }


                if (moonPhaseId != null) {
                    // read data.moonPhaseId.moonPhase
                    moonPhaseIdMoonPhase = moonPhaseId.getMoonPhase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evviren.mooncalendar.app.util.BindingAdapters.setMoonPhase(this.moonPhaseView, moonPhaseIdMoonPhase);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true until a pass runs; the constructor's
     * invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
