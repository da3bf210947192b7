/*
 * Builds the view binding for the filter list screen. The public constructor walks the inflated
 * tree once with mapBindings, which fills an 18-slot array using the id-to-slot table in the
 * static block. The private constructor hands those slots to the base class as its view fields.
 * The layout binds no data, so the only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a pass is still due.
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
 * Binding for fragment_filter_list. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class FragmentFilterListBindingImpl extends FragmentFilterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the array that mapBindings fills; a view whose id is
     * absent here and that has no binding tag is not stored.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.tvRecent, 1);
        sViewsWithIds.put(R.id.ivCheckRecent, 2);
        sViewsWithIds.put(R.id.tvPopularity, 3);
        sViewsWithIds.put(R.id.ivCheckPopularity, 4);
        sViewsWithIds.put(R.id.tvAllMeditations, 5);
        sViewsWithIds.put(R.id.ivCheckAll, 6);
        sViewsWithIds.put(R.id.tvEnglish, 7);
        sViewsWithIds.put(R.id.ivCheckEnglish, 8);
        sViewsWithIds.put(R.id.tvDeutsch, 9);
        sViewsWithIds.put(R.id.ivCheckDeutsch, 10);
        sViewsWithIds.put(R.id.tvSpanish, 11);
        sViewsWithIds.put(R.id.ivCheckSpanish, 12);
        sViewsWithIds.put(R.id.tvFrench, 13);
        sViewsWithIds.put(R.id.ivCheckFrench, 14);
        sViewsWithIds.put(R.id.tvTurkish, 15);
        sViewsWithIds.put(R.id.ivCheckTurkish, 16);
        // tvSave takes the highest index, 17, which is why mapBindings is asked for 18 slots.
        sViewsWithIds.put(R.id.tvSave, 17);
    }

    /**
     * The layout root has no field in the base class, so it is kept here; slot 0 is filled from
     * the root's layout tag, not from the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilterListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings has to run before the base constructor, because the view fields passed to
        // super are read from the array it returns.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentFilterListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields, so nothing observable is registered. Arguments follow the base
        // constructor's parameter order, and each index comes from the table; for example, the
        // first argument is the view with id ivCheckAll, which sits in slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this object
        // instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // executePendingBindings checks this and skips executeBindings when it returns false.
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
        // There are no local fields, so no change is ever handled and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
