/*
 * Concrete binding for fragment_settings: it finds every view once, passes the views to the
 * superclass constructor, and keeps a dirty flag that drives ViewDataBinding's rebind cycle. The
 * public constructor runs mapBindings over the root with a static table from view id to array
 * slot. The private constructor then casts each slot to the type of its field. This class stores
 * no variables and watches no observable fields, so setVariable, onFieldChange and executeBindings
 * touch no views, and a rebind only clears the flag. Construction ends with invalidateAll, which
 * queues one rebind for every new instance.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Null means there are no included layouts to expand, so mapBindings treats each slot as a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the index mapBindings fills for it. Index 0 is reserved for the
        // root, which is why the numbers run from 1 to 52 and the array is sized 53. For example,
        // R.id.allAccess maps to 24, and bindings[24] becomes the first view argument, the
        // allAccess field.
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of the puts does not affect lookup, but each slot number must be unique and
        // below the size passed to mapBindings.
        sViewsWithIds.put(R.id.clPromoBanner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.seperator, 3);
        sViewsWithIds.put(R.id.clBirthDetails, 4);
        sViewsWithIds.put(R.id.ivWarning, 5);
        sViewsWithIds.put(R.id.tvBirthDetailHeader, 6);
        sViewsWithIds.put(R.id.tvBirthDetailBody, 7);
        sViewsWithIds.put(R.id.tvButtonFillBirthDetail, 8);
        sViewsWithIds.put(R.id.clSignInfo, 9);
        sViewsWithIds.put(R.id.clProfile, 10);
        sViewsWithIds.put(R.id.clPhoto, 11);
        sViewsWithIds.put(R.id.ivPhoto, 12);
        sViewsWithIds.put(R.id.loadingIndicator, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.clEditPhoto, 15);
        sViewsWithIds.put(R.id.ivEditPhoto, 16);
        sViewsWithIds.put(R.id.seperatorProfile, 17);
        sViewsWithIds.put(R.id.ivSign, 18);
        sViewsWithIds.put(R.id.tvSignName, 19);
        sViewsWithIds.put(R.id.clEdit, 20);
        sViewsWithIds.put(R.id.ivEdit, 21);
        sViewsWithIds.put(R.id.tvUserDetail, 22);
        sViewsWithIds.put(R.id.promoBanner, 23);
        sViewsWithIds.put(R.id.allAccess, 24);
        sViewsWithIds.put(R.id.unlockText, 25);
        sViewsWithIds.put(R.id.cardContent, 26);
        sViewsWithIds.put(R.id.tarotCards, 27);
        sViewsWithIds.put(R.id.runes, 28);
        sViewsWithIds.put(R.id.crystals, 29);
        sViewsWithIds.put(R.id.bottomContent, 30);
        sViewsWithIds.put(R.id.userIdContent, 31);
        sViewsWithIds.put(R.id.userId, 32);
        sViewsWithIds.put(R.id.reminders, 33);
        sViewsWithIds.put(R.id.languageContent, 34);
        sViewsWithIds.put(R.id.language, 35);
        sViewsWithIds.put(R.id.llDevicePermissions, 36);
        sViewsWithIds.put(R.id.tvPermissionCount, 37);
        sViewsWithIds.put(R.id.clRateShare, 38);
        sViewsWithIds.put(R.id.clShare, 39);
        sViewsWithIds.put(R.id.ivShare, 40);
        sViewsWithIds.put(R.id.tvShareBold, 41);
        sViewsWithIds.put(R.id.tvShare, 42);
        sViewsWithIds.put(R.id.clRate, 43);
        sViewsWithIds.put(R.id.ivRate, 44);
        sViewsWithIds.put(R.id.tvRateBold, 45);
        sViewsWithIds.put(R.id.tvRate, 46);
        sViewsWithIds.put(R.id.checkOtherApps, 47);
        sViewsWithIds.put(R.id.supportAndFaqContent, 48);
        sViewsWithIds.put(R.id.support, 49);
        sViewsWithIds.put(R.id.faq, 50);
        sViewsWithIds.put(R.id.followUsOnInstagram, 51);
        // Slot 52 is the highest in use. A new view needs a new slot here, a larger count in
        // mapBindings, and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.version, 52);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. The first is bindings[24]
     * (allAccess) and the second is bindings[30] (bottomContent). The 0 is the local field count,
     * since nothing observable is tracked.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            );
        // Clears the tag that marked the root for mapBindings, leaving the root's ordinary tag
        // free for app code.
        clRoot.setTag(null);
        // Stores this binding on the root view so that the data-binding library can find it again
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings. Both values are nonzero, so hasPendingBindings is true until that runs.
        invalidateAll();
    }

    /**
     * Sets the flag under this object's monitor and then calls requestRebind. That call schedules
     * executeBindings instead of running it now, so several calls before the next rebind still
     * cost a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. It returns
     * true from construction or invalidateAll until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever requests a rebind. With a local field count of 0,
     * nothing observable is registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock; no view is changed, so a rebind has no visible effect.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
