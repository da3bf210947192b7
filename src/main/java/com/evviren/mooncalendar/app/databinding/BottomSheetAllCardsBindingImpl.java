/*
 * Concrete binding for the all-cards sheet. The constructor maps the five views, clears the root's
 * tag and queues a first pass, and after that the dirty flag is the only state it keeps. Because
 * nothing is bound, executeBindings just clears the flag, and hasPendingBindings turns false after
 * the first pass until invalidateAll runs again.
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
 * Binding for bottom_sheet_all_cards. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class BottomSheetAllCardsBindingImpl extends BottomSheetAllCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cardsPager, 3);
        sViewsWithIds.put(R.id.pageCount, 4);
    }

    private long mDirtyFlags = -1L;

    public BottomSheetAllCardsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has five slots, one for the root and one for each of the four ids above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetAllCardsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is exposed as rootContainer, so no separate field is kept for slot 0, and its
        // binding tag is cleared here.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and 0x1 is the only bit this binding uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }
}
