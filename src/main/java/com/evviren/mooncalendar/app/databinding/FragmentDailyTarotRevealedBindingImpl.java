/*
 * Connects the fragment_daily_tarot_revealed root to nine identified views and keeps a dirty flag
 * for the binding cycle. The public constructor runs mapBindings over the root to fill a ten-slot
 * array. The private constructor reorders those slots into the parent's constructor parameters and
 * keeps slot 0 as the root layout. invalidateAll then schedules a rebind. Because the layout has
 * no variables, executeBindings only clears the flag.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

/**
 * Binding for fragment_daily_tarot_revealed. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class FragmentDailyTarotRevealedBindingImpl extends FragmentDailyTarotRevealedBinding {

    /**
     * No included layouts, so only the root and the ids in sViewsWithIds are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id's slot number is the index used in the bindings casts below; the two must change
     * together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.contentLayout, 1);
        // Slots 5 and 7 (separator1, separator2) are cast to plain View, so any view type there
        // passes the cast.
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(R.id.separator1, 5);
        sViewsWithIds.put(R.id.cardName, 6);
        sViewsWithIds.put(R.id.separator2, 7);
        sViewsWithIds.put(R.id.learnButton, 8);
        sViewsWithIds.put(R.id.unlockContent, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyTarotRevealedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 10 covers slot 0 for the root plus the nine mapped ids, slots 1 to 9.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentDailyTarotRevealedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is alphabetical by id
        // name, not slot order: slot 2 (cardContent) comes first, then slot 6 (cardName), slot 1
        // (contentLayout), slot 3 (icon), slot 8 (learnButton), slots 5 and 7 (separators), slot 4
        // (topLine) and slot 9 (unlockContent).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag used during mapping before setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, as there are no variables to track one by one.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; as generated, every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the monitor with invalidateAll and hasPendingBindings, so the flag is never read
        // while it is half written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
