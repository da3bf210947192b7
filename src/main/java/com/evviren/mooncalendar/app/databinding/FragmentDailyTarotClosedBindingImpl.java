/*
 * Builds the closed tarot card binding. mapBindings fills 3 slots: the root ConstraintLayout in
 * slot 0 stays private here, and the two image views in slots 1 and 2 go to the superclass. No
 * variables are bound, so only a dirty flag changes, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Generated binding impl for the daily tarot closed layout.
 */
public class FragmentDailyTarotClosedBindingImpl extends FragmentDailyTarotClosedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // backgroundShadow fills slot 1 and cardSurface fills slot 2, matching the constructor's
        // casts.
        sViewsWithIds.put(R.id.backgroundShadow, 1);
        sViewsWithIds.put(R.id.cardSurface, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyTarotClosedBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 3 slots, one above the highest id slot.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDailyTarotClosedBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        super(component, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once the view is held.
        rootLayout.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag reads and writes consistent between threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass clears the flag and touches no view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned every time.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
