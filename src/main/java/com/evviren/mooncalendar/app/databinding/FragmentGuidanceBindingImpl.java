/*
 * Keeps the card counter in step with the view model's selected card. Three things each set a bit
 * in mDirtyFlags and ask for a rebind: setting a view model, a change in its live data, and
 * invalidateAll. executeBindings then takes and clears the flags under the lock, re-reads the live
 * data, re-registers the observer and writes the counter text. The live data reaches onFieldChange
 * as local field 0, the slot updateLiveDataRegistration ties it to.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evviren.mooncalendar.app.BR;
import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel;

/**
 * Binds the card counter to guidanceViewModel.selectedCardLiveData. Dirty bits: 0x1 the observed
 * live data changed, 0x2 guidanceViewModel was set, 0x4 everything is invalid.
 */
public class FragmentGuidanceBindingImpl extends FragmentGuidanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is countContent, found by its binding_1 tag, so the ids start at 2.
        sViewsWithIds.put(R.id.ivInfo, 2);
        sViewsWithIds.put(R.id.dailyContent, 3);
        sViewsWithIds.put(R.id.vpCards, 4);
        sViewsWithIds.put(R.id.breathingContent, 5);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuidanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, countContent at 1 from its tag, and the four mapped ids at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the selected card live data, observed with the binding's lifecycle owner.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that mapBindings used to place these two views in slots 1 and 0.
        this.countContent.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks everything invalid, so the first pass runs even though the view model stays null
        // until setGuidanceViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only the guidanceViewModel id is accepted; any other id returns false, so the caller
        // knows nothing was set.
        if (BR.guidanceViewModel == variableId) {
            // A non-null value of another type throws ClassCastException here; null passes through
            // and clears the model.
            setGuidanceViewModel((GuidanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuidanceViewModel(@Nullable GuidanceViewModel GuidanceViewModel) {
        this.mGuidanceViewModel = GuidanceViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the guidanceViewModel property changed; this is
        // separate from the rebind scheduled below.
        notifyPropertyChanged(BR.guidanceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is the field id that live data changes arrive with, and 0 is the slot used by
        // updateLiveDataRegistration; anything else is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuidanceViewModel guidanceViewModel = mGuidanceViewModel;
        MutableLiveData<Integer> selectedCardLiveData = null;
        Integer selectedCard = null;
        String countText = null;

        // 0x7 covers all three bits, so any one of them reruns the whole block; there is a single
        // output, so no bit needs its own branch.
        if ((dirtyFlags & 0x7L) != 0) {
            if (guidanceViewModel != null) {
                selectedCardLiveData = guidanceViewModel.getSelectedCardLiveData();
            }
            // Runs even with null, which drops the observer left from an earlier model; with a new
            // model it moves the observer to that model's live data.
            updateLiveDataRegistration(0, selectedCardLiveData);
            if (selectedCardLiveData != null) {
                selectedCard = selectedCardLiveData.getValue();
            }
            // The pager posts a 1-based index among the four daily cards; nothing is shown until
            // the first page is selected.
            countText = selectedCard != null ? selectedCard + "/4" : null;
            // A selected value of 3 gives the text "3/4"; a null value passes null text, which
            // empties the view.
            TextViewBindingAdapter.setText(this.countContent, countText);
        }
    }
}
