/*
 * Builds the compatibility view pager binding. mapBindings fills an 8-slot array with the root
 * ConstraintLayout in slot 0 and seven id-mapped views in slots 1 to 7, and the constructor hands
 * all eight to the superclass's public fields. No variables or observed fields exist, so the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evviren.mooncalendar.app.R;

/**
 * Generated binding impl for compatibility view pager layout (no variables).
 */
public class FragmentCompatibilityViewPagerBindingImpl extends FragmentCompatibilityViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table. For example, compabitilityGuide is slot 4, so bindings[4] becomes the
     * second constructor argument and ends up in the compabitilityGuide field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vpTopSigns, 1);
        sViewsWithIds.put(R.id.midGuide, 2);
        sViewsWithIds.put(R.id.ivCompatibilityIcon, 3);
        sViewsWithIds.put(R.id.compabitilityGuide, 4);
        sViewsWithIds.put(R.id.vpBottomSigns, 5);
        sViewsWithIds.put(R.id.endGuide, 6);
        sViewsWithIds.put(R.id.tvLearn, 7);
    }

    /**
     * -1L sets every bit, so the binding counts as dirty from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompatibilityViewPagerBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 8 slots: the root in slot 0 plus seven ids in slots 1 through 7.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCompatibilityViewPagerBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        // Unlike the other bindings, the root in slot 0 is passed up as the public clRoot field
        // instead of being kept privately here.
        super(component, root, 0,
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[4],
                (Guideline) bindings[6],
                (AppCompatImageView) bindings[3],
                (Guideline) bindings[2],
                (AppCompatTextView) bindings[7],
                (ViewPager2) bindings[5],
                (ViewPager2) bindings[1]);
        // The root's lookup tag is cleared through clRoot, because that field is the root view.
        clRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access stays under this lock so threads agree on whether a pass is pending.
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
            // The pass clears the flag and writes to no view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
