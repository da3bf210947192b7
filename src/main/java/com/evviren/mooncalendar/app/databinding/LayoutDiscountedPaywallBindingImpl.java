/*
 * Concrete binding for the discounted paywall layout that collects all 24 views into slots and
 * hands them to the base constructor. Every view except the root is found by id in slots 1 to 23,
 * while the root sits in slot 0 and has its tag cleared. The dirty-flag bookkeeping tracks a
 * single bit, and executeBindings only clears it, so a rebind pass changes no view.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class LayoutDiscountedPaywallBindingImpl extends LayoutDiscountedPaywallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 23 in layout order, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.limitedTimeText, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.headerSeparator, 4);
        sViewsWithIds.put(R.id.step1Image, 5);
        sViewsWithIds.put(R.id.step1Header, 6);
        sViewsWithIds.put(R.id.step1Desc, 7);
        sViewsWithIds.put(R.id.step2Image, 8);
        sViewsWithIds.put(R.id.step2Header, 9);
        sViewsWithIds.put(R.id.step2Desc, 10);
        sViewsWithIds.put(R.id.step3Image, 11);
        sViewsWithIds.put(R.id.step3Header, 12);
        sViewsWithIds.put(R.id.step3Desc, 13);
        sViewsWithIds.put(R.id.step3Separator, 14);
        sViewsWithIds.put(R.id.seeAllPlans, 15);
        sViewsWithIds.put(R.id.description1, 16);
        sViewsWithIds.put(R.id.description2, 17);
        sViewsWithIds.put(R.id.description3, 18);
        sViewsWithIds.put(R.id.startBuyButton, 19);
        sViewsWithIds.put(R.id.bottomContent, 20);
        sViewsWithIds.put(R.id.restore, 21);
        sViewsWithIds.put(R.id.privacy, 22);
        sViewsWithIds.put(R.id.terms, 23);
    }

    /**
     * Every bit is on at first, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutDiscountedPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountedPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the views follow the base constructor's parameter order,
        // so bottomContent comes from slot 20 and rootView from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Only the root's tag is cleared, because every other view was located by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit just marks that a pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
