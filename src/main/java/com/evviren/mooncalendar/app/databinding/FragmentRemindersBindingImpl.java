/*
 * Concrete binding for fragment_reminders. The ten views with ids fill an 11-slot array and go to
 * the parent's fields, while slot 0, the root ConstraintLayout, is kept here. The layout binds no
 * variables and observes no fields, so mDirtyFlags is the only state. invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class FragmentRemindersBindingImpl extends FragmentRemindersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 10; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remindersTitle, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.gotoSettingsContent, 3);
        sViewsWithIds.put(R.id.gotoSettingsText, 4);
        sViewsWithIds.put(R.id.guidanceItem, 5);
        sViewsWithIds.put(R.id.healingItem, 6);
        sViewsWithIds.put(R.id.knowledgeItem, 7);
        sViewsWithIds.put(R.id.sleepItem, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.doneButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the ten id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are unpacked in the parent's alphabetical order, not slot order. doneButton comes
        // first but reads bindings[10], since R.id.doneButton was mapped to 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.evviren.mooncalendar.app.ui.reminders.RemindersItemView) bindings[5]
            , (com.evviren.mooncalendar.app.ui.reminders.RemindersItemView) bindings[6]
            , (com.evviren.mooncalendar.app.ui.reminders.RemindersItemView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.evviren.mooncalendar.app.ui.reminders.RemindersItemView) bindings[8]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view for later lookups.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // No variables exist in this layout, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
