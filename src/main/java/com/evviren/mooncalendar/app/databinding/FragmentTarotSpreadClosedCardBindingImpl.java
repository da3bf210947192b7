/*
 * Fills the closed card binding. mapBindings walks the inflated tree into a four-slot array, with
 * the ConstraintLayout root at 0 and the shadow, surface and number views at 1 to 3. The private
 * constructor passes those views to the superclass and keeps the root privately. Nothing is bound
 * to data, so the dirty flag is the only state, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class FragmentTarotSpreadClosedCardBindingImpl extends FragmentTarotSpreadClosedCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root, and three ids plus
     * the root give the size 4 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backgroundShadow, 1);
        sViewsWithIds.put(R.id.cardSurface, 2);
        sViewsWithIds.put(R.id.cardNumber, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentTarotSpreadClosedCardBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTarotSpreadClosedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the number label, is passed before slot 2, the surface, to match the superclass
        // parameter order.
        super(bindingComponent, root, 0,

                (AppCompatImageView) bindings[1],

                (AppCompatTextView) bindings[3],

                (AppCompatImageView) bindings[2]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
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
