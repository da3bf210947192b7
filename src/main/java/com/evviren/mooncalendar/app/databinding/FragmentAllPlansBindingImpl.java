/*
 * Concrete binding for fragment_all_plans. A static table gives each of the layout's 37 view IDs a
 * slot in an array. The constructor fills that array from the inflated tree, then passes the slots
 * up to the parent's fields in parameter order. The layout has no variables or observed fields, so
 * the dirty-flag methods only track whether executeBindings has run since the last invalidateAll.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class FragmentAllPlansBindingImpl extends FragmentAllPlansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 37 follow the order of the views in this table. Slot 0 is kept for the root,
        // which gives the array size of 38 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoBackground, 1);
        sViewsWithIds.put(R.id.skipButton, 2);
        sViewsWithIds.put(R.id.headerViewPager, 3);
        sViewsWithIds.put(R.id.dot0, 4);
        sViewsWithIds.put(R.id.dot1, 5);
        sViewsWithIds.put(R.id.dot2, 6);
        sViewsWithIds.put(R.id.dot3, 7);
        sViewsWithIds.put(R.id.plan1, 8);
        sViewsWithIds.put(R.id.plan1Content, 9);
        sViewsWithIds.put(R.id.plan1Title, 10);
        sViewsWithIds.put(R.id.textAnnual, 11);
        sViewsWithIds.put(R.id.yearlyPricing, 12);
        sViewsWithIds.put(R.id.discountedYearlyPricing, 13);
        sViewsWithIds.put(R.id.plan1MonthlyPriceLayout, 14);
        sViewsWithIds.put(R.id.bestValue, 15);
        sViewsWithIds.put(R.id.plan1MonthlyPricing, 16);
        sViewsWithIds.put(R.id.plan2, 17);
        sViewsWithIds.put(R.id.plan2Content, 18);
        sViewsWithIds.put(R.id.monthly, 19);
        sViewsWithIds.put(R.id.monthlyPlanPricing, 20);
        sViewsWithIds.put(R.id.monthlyPlanDiscountedPricing, 21);
        sViewsWithIds.put(R.id.monthlyPlanInfo, 22);
        sViewsWithIds.put(R.id.plan3, 23);
        sViewsWithIds.put(R.id.plan3Content, 24);
        sViewsWithIds.put(R.id.lifeTime, 25);
        sViewsWithIds.put(R.id.lifetimePlanPricing, 26);
        sViewsWithIds.put(R.id.lifetimePlanDiscountedPricing, 27);
        sViewsWithIds.put(R.id.lifetimePlanInfo, 28);
        sViewsWithIds.put(R.id.description1, 29);
        sViewsWithIds.put(R.id.description2, 30);
        sViewsWithIds.put(R.id.startBuyButton, 31);
        sViewsWithIds.put(R.id.buttonHeader, 32);
        sViewsWithIds.put(R.id.getFullAccessText, 33);
        sViewsWithIds.put(R.id.bottomContent, 34);
        sViewsWithIds.put(R.id.restore, 35);
        sViewsWithIds.put(R.id.privacy, 36);
        sViewsWithIds.put(R.id.terms, 37);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAllPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, placing each view listed in sViewsWithIds at its
        // slot and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentAllPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its ID got above. For example, the first parameter,
        // bestValue, reads bindings[15] because R.id.bestValue was put at 15, and videoBackground,
        // near the end, reads bindings[1]. A wrong index either throws ClassCastException at
        // construction or hands a caller the wrong text view of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.VideoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 is the layout's root ConstraintLayout; the binding keeps its own reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag records this binding on the root so the view
        // can be traced back to it.
        setRootTag(root);
        // Marks the binding dirty right away, so one rebind pass is scheduled as soon as it is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 0x1, the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or an invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and every id gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll sets it to 0x1 before any
     * caller can use the binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
