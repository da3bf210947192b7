/*
 * Creates the spread binding from an inflated tree. mapBindings fills three slots, with the root
 * at 0, the story view at 1 and the RecyclerView at 2. The private constructor converts slot 1
 * into a nested ViewSpreadStoryViewBinding before handing everything to the superclass. With no
 * variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only manage
 * the dirty flag.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;

public class FragmentTarotSpreadBindingImpl extends FragmentTarotSpreadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.storyShareView, 1);
        sViewsWithIds.put(R.id.spreadRecyclerView, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentTarotSpreadBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTarotSpreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root container is slot 0, and the RecyclerView comes from slot 2 ahead of the story
        // view because of the superclass parameter order.
        super(bindingComponent, root, 0,

                (ConstraintLayout) bindings[0],

                (RecyclerView) bindings[2],

                // the story view is an included layout with its own binding
                bindings[1]  != null ?
                        ViewSpreadStoryViewBinding.bind((View) bindings[1])
                        : null

                );

        this.rootContent.setTag(null);

        setRootTag(root);

        // Sets the dirty flag and schedules a rebind; executeBindings then only clears the flag.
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

        // Accepts any id and value without storing them, returning true in every case.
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
