/*
 * Connects the compatibility detail screen's views to their binding. mapBindings finds 31 views
 * once, in the constructor: the id table decides which array slot each view fills, and the
 * constructor casts the slots in the order the FragmentCompatibilityDetailBinding constructor
 * expects. The NestedScrollView root stays private here, and the other 30 views go to the
 * superclass. No variables or observed fields are bound, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evviren.mooncalendar.app.R;

/**
 * Generated binding impl for compatibility detail layout.
 */
public class FragmentCompatibilityDetailBindingImpl extends FragmentCompatibilityDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null and fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 30 are each used once; slot
     * 0 has no entry and is read as the root scroll view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.shareButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.csLayout, 4);
        // Entries need not be listed in slot order. ivCompatibilityIcon takes slot 6, and
        // ivSignLeft, listed after it, takes slot 5. Each slot number must match the index the
        // constructor casts.
        sViewsWithIds.put(R.id.ivCompatibilityIcon, 6);
        sViewsWithIds.put(R.id.ivSignLeft, 5);
        sViewsWithIds.put(R.id.ivSignRight, 7);
        sViewsWithIds.put(R.id.tvSignLeft, 8);
        sViewsWithIds.put(R.id.tvSignLeftDate, 9);
        sViewsWithIds.put(R.id.tvSignRight, 10);
        sViewsWithIds.put(R.id.tvSignRightDate, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvProgress, 13);
        sViewsWithIds.put(R.id.seperator, 14);
        sViewsWithIds.put(R.id.tvOverallHeader, 15);
        sViewsWithIds.put(R.id.tvOverallBody, 16);
        sViewsWithIds.put(R.id.tvLoveHeader, 17);
        sViewsWithIds.put(R.id.tvLoveBody, 18);
        sViewsWithIds.put(R.id.tvSexHeader, 19);
        sViewsWithIds.put(R.id.tvSexBody, 20);
        sViewsWithIds.put(R.id.tvRelationHeader, 21);
        sViewsWithIds.put(R.id.tvRelationBody, 22);
        sViewsWithIds.put(R.id.tvFriendHeader, 23);
        sViewsWithIds.put(R.id.tvFriendBody, 24);
        sViewsWithIds.put(R.id.tvPhilosophyHeader, 25);
        sViewsWithIds.put(R.id.tvPhilosophyBody, 26);
        sViewsWithIds.put(R.id.tvMoodsHeader, 27);
        sViewsWithIds.put(R.id.tvMoodsBody, 28);
        sViewsWithIds.put(R.id.tvIntellectHeader, 29);
        sViewsWithIds.put(R.id.tvIntellectBody, 30);
    }

    /**
     * The layout's root view, kept privately because the superclass receives only the 30 id-mapped
     * views.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Starts at -1L, with every bit set, so the binding counts as dirty before invalidateAll first
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * 31 sizes the array to slots 0 through 30, so this count must stay one above the highest slot
     * in the id table.
     */
    public FragmentCompatibilityDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentCompatibilityDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order. The second argument is
        // bindings[3], the closeButton slot, while bindings[2], shareButton, comes ninth. A wrong
        // index throws ClassCastException when the types differ, and wires the wrong view without
        // error when they match.
        super(component, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[7],
                (LinearProgressIndicator) bindings[12],
                (View) bindings[14],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11]);
        scrollView = (NestedScrollView) bindings[0];
        // The root's tag was only needed for mapBindings to find it, so it is cleared once the
        // view is held.
        scrollView.setTag(null);
        // Records this binding on the root view, so a later lookup or bind on that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only while holding this lock, so callers on different
        // threads see one consistent value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so scheduling the pass never happens while the flag is
        // locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no change is ever reported and false
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable is held; every id and value is accepted and ignored.
        return true;
    }
}
