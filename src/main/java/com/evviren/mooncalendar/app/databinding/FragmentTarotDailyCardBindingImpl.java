/*
 * Builds the daily card binding from an inflated view tree. mapBindings fills a three-slot array
 * with the root at slot 0, the RecyclerView at 1 and the story view at 2, and the private
 * constructor passes them to the superclass in that order. The class binds no variables, so its
 * rebind cycle only sets and clears the dirty flag.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardStoryView;

public class FragmentTarotDailyCardBindingImpl extends FragmentTarotDailyCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dailyCardRecyclerView, 1);
        sViewsWithIds.put(R.id.storyShareView, 2);
    }

    /**
     * There is no separate root field here, because the root container is already stored as
     * rootContent by the superclass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTarotDailyCardBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTarotDailyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (RecyclerView) bindings[1],

                (ConstraintLayout) bindings[0],

                (TarotDailyCardStoryView) bindings[2]
                );


        // Clears the root's plain tag before setRootTag attaches this binding to it, so the
        // binding can be looked up from the view later.
        this.rootContent.setTag(null);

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
