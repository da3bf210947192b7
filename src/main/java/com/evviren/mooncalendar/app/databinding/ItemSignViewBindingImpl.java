/*
 * Renders a SignCompatibilityData into item_sign_view. setData stores the object and sets a dirty
 * bit. The next executeBindings pass reads sign, localizedDate and localizedSign. It passes the
 * sign string to BindingAdapters.setSign and the two ints to tvDate and tvSign as text resource
 * ids. ivBackground and tvYou are mapped but receive no bound values. Dirty flags guarded by the
 * instance lock carry changes from the setters to the pass.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class ItemSignViewBindingImpl extends ItemSignViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by plain id: ivBackground goes to slot 4 and tvYou to slot
        // 5. mapBindings fills slots 0 to 3 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 4);
        sViewsWithIds.put(R.id.tvYou, 5);
    }

    public ItemSignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 signView, 2 tvSign, 3 tvDate, 4 ivBackground, 5 tvYou. The
        // argument order differs from the slot order, so a wrong index here binds the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the four bound views have their tags cleared; ivBackground and tvYou were found by
        // id.
        this.clRoot.setTag(null);
        this.signView.setTag(null);
        this.tvDate.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind; the 0x3 mask in executeBindings picks it up together
                // with data changes.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; other ids return false. A value of another type
        // throws ClassCastException.
        if (4 == variableId) {
            setData((com.evviren.mooncalendar.app.network.response.SignCompatibilityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evviren.mooncalendar.app.network.response.SignCompatibilityData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing preserves a pending 0x2, so invalidateAll followed by setData leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter racing this pass schedules a new pass
            // instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSign = null;
        // Defaults kept when data is null: a null sign and zero for both int fields.
        int dataLocalizedDate = 0;
        com.evviren.mooncalendar.app.network.response.SignCompatibilityData data = mData;
        int dataLocalizedSign = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.localizedDate
                    dataLocalizedDate = data.getLocalizedDate();
                    // read data.sign
                    dataSign = data.getSign();
                    // read data.localizedSign
                    dataLocalizedSign = data.getLocalizedSign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evviren.mooncalendar.app.util.BindingAdapters.setSign(this.signView, dataSign);
            // setText(int) treats its argument as a string resource id, so localizedDate and
            // localizedSign are resource ids rather than numbers to display.
            this.tvDate.setText(dataLocalizedDate);
            this.tvSign.setText(dataLocalizedSign);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2. Flag 0 tracks
     * data; flag 1 is the full-rebind bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
