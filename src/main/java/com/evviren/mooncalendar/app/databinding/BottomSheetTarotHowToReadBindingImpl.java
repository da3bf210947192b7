/*
 * Connects the bottom_sheet_tarot_how_to_read root to its got-it button and keeps a dirty flag for
 * the binding cycle. The public constructor runs mapBindings over the root to fill a two-slot
 * array. The private constructor hands slot 1 to the parent as the button and keeps slot 0 as the
 * root layout. invalidateAll then marks the binding dirty and requests a rebind. executeBindings
 * only clears that flag, since there are no expressions to write into the views.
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
 * Binding for bottom_sheet_tarot_how_to_read. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class BottomSheetTarotHowToReadBindingImpl extends BottomSheetTarotHowToReadBinding {

    /**
     * With no included layouts, mapBindings resolves only the root and the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.gotItButton, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetTarotHowToReadBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * The array size of 2 in the public constructor matches slot 0 for the root plus slot 1 for
     * the button; a new id in the static block needs a larger size there.
     */
    private BottomSheetTarotHowToReadBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings relied on; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, because the layout has no variables to track
            // separately.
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
        // No observable fields are registered (the field count is 0), so no change ever calls for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same monitor that invalidateAll and hasPendingBindings use, so a
        // concurrent invalidate is not lost in a half-written state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
