/*
 * Implements the main-layout binding by tracking which variables changed in a bit set and pushing
 * only those changes into the six item views. The constructor maps the inflated tree into a
 * 12-slot array: index 0 is the scrolling root, indexes 1 to 6 are the items, and indexes 7 to 11
 * are the views listed in sViewsWithIds. Each setter sets its dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under a lock, gives every item the shared
 * background and gives each item one list entry as its model. invalidateAll sets a third bit that
 * forces both updates at once.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evviren.mooncalendar.app.R;

public class LayoutBreathingExerciseMainBindingImpl extends LayoutBreathingExerciseMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array, so mapBindings can place these
        // five views at indexes 7 to 11. They are found by id, not by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 7);
        sViewsWithIds.put(R.id.endGuide, 8);
        sViewsWithIds.put(R.id.centerVerticalGuide, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.title2, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutBreathingExerciseMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the size of the bindings array. It must cover the highest index used
        // below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBreathingExerciseMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes do not follow the parameter order. For example, centerVerticalGuide
        // comes from slot 9 and startGuide from slot 7, so a new view must be matched to the slot
        // that sViewsWithIds or its tag gives it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[1]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[2]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[3]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[4]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[5]
            , (com.evviren.mooncalendar.app.ui.custom.BreathingExerciseMainItem) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the tagged views, after they have been
        // captured in fields.
        this.item1.setTag(null);
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.item4.setTag(null);
        this.item5.setTag(null);
        this.item6.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Sets the all-bindings bit so the first pass fills every item even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit: bit 0x4 alone already selects both the
                // background and the list updates in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whichever variable caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemBg((android.graphics.drawable.GradientDrawable) variable);
        }
        else if (9 == variableId) {
            setItemList((java.util.List<com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBg(@Nullable android.graphics.drawable.GradientDrawable ItemBg) {
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // reads the new value.
        this.mItemBg = ItemBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable java.util.List<com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType> ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0), so it never reports a change
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means that a setter called
            // during this pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable itemBg = mItemBg;
        java.util.List<com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType> itemList = mItemList;
        // 0x6 is the list bit 0x2 plus the all-bindings bit 0x4. After only setItemBg the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the item models are left alone.
        long dirtyFlagsAndItemList = dirtyFlags & 0x6L;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem5 = null;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem3 = null;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem1 = null;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem4 = null;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem2 = null;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType itemListItem0 = null;
        // 0x5 is the background bit 0x1 plus the all-bindings bit 0x4. After invalidateAll, 0x4 &
        // 0x5 is nonzero, so the background is reapplied.
        boolean dirtyFlagsAndItemBg = (dirtyFlags & 0x5L) != 0;

        if (dirtyFlagsAndItemList != 0) {



                // If the list is null, all six locals stay null, and the block below still runs
                // and clears every item's model. getFromList returns null for an index past the
                // end of the list, so a four-entry list leaves item5 and item6 with null models.
                if (itemList != null) {
                    // read itemList[5]
                    itemListItem5 = getFromList(itemList, 5);
                    // read itemList[3]
                    itemListItem3 = getFromList(itemList, 3);
                    // read itemList[1]
                    itemListItem1 = getFromList(itemList, 1);
                    // read itemList[4]
                    itemListItem4 = getFromList(itemList, 4);
                    // read itemList[2]
                    itemListItem2 = getFromList(itemList, 2);
                    // read itemList[0]
                    itemListItem0 = getFromList(itemList, 0);
                }
        }
        if (dirtyFlagsAndItemBg) {

            // The same drawable instance becomes the background of all six items.
            ViewBindingAdapter.setBackground(this.item1, itemBg);
            ViewBindingAdapter.setBackground(this.item2, itemBg);
            ViewBindingAdapter.setBackground(this.item3, itemBg);
            ViewBindingAdapter.setBackground(this.item4, itemBg);
            ViewBindingAdapter.setBackground(this.item5, itemBg);
            ViewBindingAdapter.setBackground(this.item6, itemBg);
        }
        if (dirtyFlagsAndItemList != 0) {

            // Each item is one position ahead of its list index: item1 shows entry 0 and item6
            // shows entry 5.
            this.item1.setModel(itemListItem0);
            this.item2.setModel(itemListItem1);
            this.item3.setModel(itemListItem2);
            this.item4.setModel(itemListItem3);
            this.item5.setModel(itemListItem4);
            this.item6.setModel(itemListItem5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBg
        flag 1 (0x2L): itemList
        flag 2 (0x4L): null
    flag mapping end*/
}
