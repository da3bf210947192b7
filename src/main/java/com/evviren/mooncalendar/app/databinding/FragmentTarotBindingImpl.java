/*
 * Fills the tarot screen binding. The public constructor maps the view tree into a three-slot
 * array, with the coordinator root at slot 0 and the pager and tab strip at slots 1 and 2, and the
 * private constructor hands those to the superclass. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only raise, test and clear the dirty flag.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evviren.mooncalendar.app.R;

public class FragmentTarotBindingImpl extends FragmentTarotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Starts at -1 so every bit is set before the first pass. invalidateAll narrows it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentTarotBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTarotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab strip is slot 2 and the pager slot 1, swapped relative to slot order to match
        // the superclass parameters.
        super(bindingComponent, root, 0,

                (TabLayout) bindings[2],

                (ViewPager2) bindings[1]
                );

        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
