/*
 * Builds the country list binding from a 3-slot array: the root ConstraintLayout in slot 0, kept
 * privately, and the list and done label in slots 1 and 2, passed to the superclass. Nothing is
 * bound to data, so the work is one lookup in the constructor plus a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

/**
 * Generated binding impl for the country list fragment layout.
 */
public class FragmentCountryListBindingImpl extends FragmentCountryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rvList fills slot 1 and tvDone fills slot 2, the indices the constructor casts.
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.tvDone, 2);
    }

    /**
     * The layout root, which is not exposed by the superclass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set, so the binding counts as dirty before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentCountryListBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCountryListBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        super(component, root, 0,
                (RecyclerView) bindings[1],
                (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root.
        rootLayout.setTag(null);
        // Stores this binding on the root so lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag consistent across threads.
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
            // Clearing the flag is all the pass does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
