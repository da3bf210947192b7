/*
 * Connects the fragment_device_permissions root to its two row containers, two footers and save
 * view, and keeps a dirty flag for the binding cycle. The public constructor runs mapBindings over
 * the root to fill a six-slot array. The private constructor passes the slots to the parent in the
 * parent's parameter order and keeps slot 0 as the root layout. invalidateAll then schedules a
 * rebind, and executeBindings only resets the flag because the layout binds no expressions.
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
 * Binding for fragment_device_permissions. The layout declares no variables,
 * so binding only tracks dirty state.
 */
public class FragmentDevicePermissionsBindingImpl extends FragmentDevicePermissionsBinding {

    /**
     * No included layouts, so only the root and the ids listed below are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here are the indexes read in the private constructor; changing one means
     * changing the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds.put(R.id.clCamera, 1);
        sViewsWithIds.put(R.id.tvCameraFooter, 2);
        // Slot 3 goes to the parent's second view parameter while slot 2 goes to the third,
        // because the parent lists both containers before the footers.
        sViewsWithIds.put(R.id.clNotification, 3);
        sViewsWithIds.put(R.id.tvNotificationFooter, 4);
        sViewsWithIds.put(R.id.tvSave, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports true right after construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentDevicePermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 6 covers slot 0 for the root plus the five ids in slots 1 to 5.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDevicePermissionsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order is clCamera (slot 1), clNotification (slot 3), tvCameraFooter (slot 2),
        // tvNotificationFooter (slot 4), tvSave (slot 5), which matches the parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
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
            // Only bit 0 is used, since there are no variables to flag separately.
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
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets under the same lock as invalidateAll, so a pass started after an invalidate
        // always leaves the flag consistent.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
