/*
 * Finds the thirteen onboarding views in one pass over the inflated tree and passes them to
 * FragmentOnboardingBinding. The static table fixes each view's slot in the array that mapBindings
 * fills, and the root ConstraintLayout stays in slot 0. The constructor then reads the slots back
 * in the superclass's alphabetical parameter order. With no variables or observed fields, the only
 * state is a dirty flag guarded by the instance lock, which invalidateAll sets and executeBindings
 * clears.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 in table order. With the root in slot 0, the array needs 13 + 1 = 14
        // entries, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 1);
        sViewsWithIds.put(R.id.indicatorLayout, 2);
        sViewsWithIds.put(R.id.skipButton, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.moonLayout, 6);
        sViewsWithIds.put(R.id.affirmationRv, 7);
        sViewsWithIds.put(R.id.fakeNotificationLayout, 8);
        sViewsWithIds.put(R.id.notificationText, 9);
        sViewsWithIds.put(R.id.commentLayout, 10);
        sViewsWithIds.put(R.id.commentText, 11);
        sViewsWithIds.put(R.id.commentUserName, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: affirmationRv is the first parameter but the seventh table entry, so
        // bindings[7] goes first, followed by backgroundImageView from bindings[1]. Any change to
        // the table needs the same change to these indices.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag used to match this layout during mapping. setRootTag then stores the
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, leaving the flag at 1 and a rebind scheduled.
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
            // True while a rebind from invalidateAll is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view property in this layout comes from a binding
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
