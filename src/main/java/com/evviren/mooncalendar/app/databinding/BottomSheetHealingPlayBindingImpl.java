/*
 * Concrete binding for the healing player sheet. The constructor finds twelve views in one tree
 * walk, passes eleven to the base class, keeps the root ConstraintLayout itself, clears its tag
 * and queues a first pass. With no variables, the dirty flag is the only state, and
 * executeBindings does nothing but clear it.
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
 * Binding for bottom_sheet_healing_play. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class BottomSheetHealingPlayBindingImpl extends BottomSheetHealingPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.itemBg, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.shareButton, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.actionContent, 8);
        sViewsWithIds.put(R.id.playIcon, 9);
        sViewsWithIds.put(R.id.audioProgress, 10);
        sViewsWithIds.put(R.id.rewindButton, 11);
    }

    /**
     * The base class has no field for the root view, so this class holds slot 0 itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x1, and either
     * way the binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetHealingPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are twelve slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BottomSheetHealingPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Base-class parameters follow field-name order, so the slot numbers jump around: for
        // example, actionContent is slot 8 and audioProgress is slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.evviren.mooncalendar.app.ui.custom.ProgressBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock as the writes, so it never sees a half-updated long.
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
        // No local fields are registered, so no change callback reaches this method with work to
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
