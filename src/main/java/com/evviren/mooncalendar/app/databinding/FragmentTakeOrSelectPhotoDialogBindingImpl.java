/*
 * Wraps the inflated take-or-select-photo dialog layout. The public constructor has mapBindings
 * walk the view tree into a seven-slot array, and the private constructor casts those slots into
 * the superclass's view fields and attaches the binding to the root. The class holds no variables
 * or observed fields, so its only state is the dirty flag, which invalidateAll raises and
 * executeBindings clears with nothing else to apply.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class FragmentTakeOrSelectPhotoDialogBindingImpl extends FragmentTakeOrSelectPhotoDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids use slots 1 to 6 and the array size passed below is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tvTakePhoto, 2);
        sViewsWithIds.put(R.id.seperator, 3);
        sViewsWithIds.put(R.id.tvChoosePhoto, 4);
        sViewsWithIds.put(R.id.seperator2, 5);
        sViewsWithIds.put(R.id.tvRemovePhoto, 6);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentTakeOrSelectPhotoDialogBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTakeOrSelectPhotoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: 1, 3, 5, 4, 6,
        // then 2.
        super(bindingComponent, root, 0,

                (ConstraintLayout) bindings[1],

                (View) bindings[3],

                (View) bindings[5],

                (AppCompatTextView) bindings[4],

                (AppCompatTextView) bindings[6],

                (AppCompatTextView) bindings[2]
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
