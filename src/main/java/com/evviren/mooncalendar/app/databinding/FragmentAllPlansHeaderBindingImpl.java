/*
 * Binds the all-plans header layout to typed view references. At construction it walks the
 * inflated view tree once, fills a four-slot array with the root and the three text views whose
 * ids appear in the static table, and hands the text views to the superclass. The layout has no
 * bindable variables, so the rebind cycle only sets and clears one dirty flag. The constructor
 * marks it dirty and schedules a rebind, and executeBindings later resets it to zero.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class FragmentAllPlansHeaderBindingImpl extends FragmentAllPlansHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is kept for the root layout, so the three ids take slots 1
        // to 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.letter, 2);
        sViewsWithIds.put(R.id.author, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;

    public FragmentAllPlansHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped ids, and it must stay one more than the
        // highest slot in the table or mapping writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllPlansHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order: slot 3 (author), then
        // slot 2 (letter), then slot 1 (title).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no public field, so it is cast from slot 0 here only to clear the tag that
        // was used to find it during mapping.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
