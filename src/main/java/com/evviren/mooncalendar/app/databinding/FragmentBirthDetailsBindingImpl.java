/*
 * Supplies the concrete birth-details binding. A static table gives each of 28 view ids a slot
 * from 1 to 28, and mapBindings fills a 29-slot array from the inflated tree, with the root in
 * slot 0. The constructor casts each slot to its widget type and passes all 29 views to the
 * abstract parent, which stores them as public fields. The layout has no variables, so the rebind
 * cycle only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class FragmentBirthDetailsBindingImpl extends FragmentBirthDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so the first listed id, tvHeader, gets slot 1 and the list
        // runs in order to tvSave at 28.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvBody, 2);
        sViewsWithIds.put(R.id.clAddPhoto, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.tvAddPhoto, 5);
        sViewsWithIds.put(R.id.clForm, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.seperatorName, 9);
        sViewsWithIds.put(R.id.tvSurname, 10);
        sViewsWithIds.put(R.id.etSurname, 11);
        sViewsWithIds.put(R.id.seperatorSurname, 12);
        sViewsWithIds.put(R.id.tvBirthDate, 13);
        sViewsWithIds.put(R.id.tvBirthDateEdit, 14);
        sViewsWithIds.put(R.id.tvBirthTime, 15);
        sViewsWithIds.put(R.id.tvBirthTimeEdit, 16);
        sViewsWithIds.put(R.id.tvCountry, 17);
        sViewsWithIds.put(R.id.tvCountryEdit, 18);
        sViewsWithIds.put(R.id.tvState, 19);
        sViewsWithIds.put(R.id.tvStateEdit, 20);
        sViewsWithIds.put(R.id.stateSeperator, 21);
        sViewsWithIds.put(R.id.groupState, 22);
        sViewsWithIds.put(R.id.tvCity, 23);
        sViewsWithIds.put(R.id.etCity, 24);
        sViewsWithIds.put(R.id.clOpacity, 25);
        sViewsWithIds.put(R.id.tvDeleteAccount, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.tvSave, 28);
    }

    public FragmentBirthDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the root plus 28 ids; the count must exceed the highest slot in the
        // table by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentBirthDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to parameters by name, not slot. For example, tvHeader comes from slot
        // 1 yet is the 24th view argument, and clRoot comes from slot 0 as the 4th. A wrong cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Unlike layouts with a separate root field, the root here is clRoot, already stored by
        // the superclass. Its mapping tag is cleared through that field.
        this.clRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it lowers the all-ones starting flags to 0x1
        // and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and any non-zero value counts as pending.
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
        // With no variables in this layout, every id and value is accepted, nothing is stored, and
        // the result is true.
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
            // There is nothing to push into the views. Clearing the flags ends the rebind, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
