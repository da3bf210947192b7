/*
 * Concrete binding for the info bottom sheet. The constructor maps five views into slots, keeps
 * the root, an image view and two text views privately, and hands doneText (slot 4) to the parent.
 * Two dirty bits drive updates: setModel sets 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings read title, body and backgroundRes from the current model. It then pushes them
 * to the views through BindingAdapters.setImage and TextViewBindingAdapter.setText.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceInfoModel;
import com.evviren.mooncalendar.app.util.BindingAdapters;

public class InfoBottomSheetDialogBindingImpl extends InfoBottomSheetDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only doneText is looked up by id; mapBindings fills slots 1 to 3 from the layout's
        // binding tags, and those views stay private.
        sViewsWithIds.put(R.id.doneText, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public InfoBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is kept apart from setModel's 0x1, and
                // executeBindings tests both together with the 0x3 mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same property id that setModel passes to notifyPropertyChanged; for any other
        // id nothing is stored and false is returned.
        if (10 == variableId) {
            setModel((GuidanceInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GuidanceInfoModel Model) {
        // Stores the model, then ORs in 0x1 so that a pending 0x2 bit is kept, notifies listeners
        // of property 10, and schedules a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setModel that arrives during the rest
        // of this method therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuidanceInfoModel model = mModel;
        String modelTitle = null;
        String modelBody = null;
        int modelBackgroundRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stay, so null text and resource 0 reach the
                // views. Right after construction, for example, the flags are 0x2, 0x2 & 0x3 is
                // nonzero, and the views are bound to these defaults.
                if (model != null) {
                    // read model.title, model.body, model.backgroundRes
                    modelTitle = model.getTitle();
                    modelBody = model.getBody();
                    modelBackgroundRes = model.getBackgroundRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImage(this.mboundView1, modelBackgroundRes);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
