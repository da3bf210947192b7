/*
 * Implements the overview detail binding and writes the model's content string into the content
 * text view. The static sViewsWithIds table maps view ids to slots in the array that mapBindings
 * fills, and the private constructor casts each slot to its field. One long of dirty flags,
 * guarded by synchronized(this), records what changed: bit 0x1 for the model and bit 0x2 for a
 * full invalidate. setModel and invalidateAll set bits and request a rebind. executeBindings later
 * reads and clears the flags, and when either bit is set it writes the text.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.R;

public class LayoutOverviewDetailBindingImpl extends LayoutOverviewDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The values are slot indexes into the 15-element array from mapBindings. Slots 0 (the root
    // scroll view) and 1 (content) are not listed here; the constructor reads both and clears
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImage, 2);
    sViewsWithIds.put(R.id.shareButton, 3);
    sViewsWithIds.put(R.id.closeButton, 4);
    sViewsWithIds.put(R.id.categoryText, 5);
    sViewsWithIds.put(R.id.moonPhaseView, 6);
    sViewsWithIds.put(R.id.moonPhaseImage, 7);
    sViewsWithIds.put(R.id.moonText, 8);
    sViewsWithIds.put(R.id.signPhaseView, 9);
    sViewsWithIds.put(R.id.signPhaseImage, 10);
    sViewsWithIds.put(R.id.signText, 11);
    sViewsWithIds.put(R.id.constraint, 12);
    sViewsWithIds.put(R.id.itemTitle, 13);
    sViewsWithIds.put(R.id.ivFavorite, 14);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts at -1L, with every bit set, so any mask test passes until the flags are first replaced.
   * The constructor's invalidateAll sets them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutOverviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the number of binding slots, one more than the highest slot, 14, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutOverviewDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.content.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass writes content even if setModel is never
    // called. With no model, the text is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it. Dropping a pending 0x1 loses nothing, because
        // executeBindings tests both bits together with the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag word means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the variable id that maps to the model. Any other id leaves the binding unchanged and
    // returns false, so the caller can tell the variable does not belong to this layout.
    if (10 == variableId) {
      setModel((com.evviren.mooncalendar.app.network.response.OverviewDetailData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.evviren.mooncalendar.app.network.response.OverviewDetailData Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps any invalidate bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observed fields, so no field change is ever accepted here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means a setter running at the same moment
      // sets bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    com.evviren.mooncalendar.app.network.response.OverviewDetailData model = mModel;
    java.lang.String modelContent = null;

    // 0x3 is the model bit 0x1 plus the invalidate bit 0x2. Example: after setModel on a clean
    // binding, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so content is read. A null model leaves
    // modelContent null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.content
          modelContent = model.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
    }
  }
}
