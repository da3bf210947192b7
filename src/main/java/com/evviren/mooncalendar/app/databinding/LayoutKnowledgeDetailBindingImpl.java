/*
 * Data-binds a KnowledgeDetailItem into layout_knowledge_detail, writing its title to itemTitle
 * and its content to content. The constructor resolves eight view slots, passes them to the
 * superclass fields and calls invalidateAll, which schedules a first pass. setModel and
 * invalidateAll raise bits in mDirtyFlags under the object lock before requesting a rebind.
 * executeBindings takes and clears those bits and rewrites both texts when either bit is set.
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
 * Dirty bits: 0x1 means the model changed and 0x2 means a full invalidation.
 */
public class LayoutKnowledgeDetailBindingImpl extends LayoutKnowledgeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 (itemTitle) and slot 2 (content) are bound by tag; the rest are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImage, 3);
    sViewsWithIds.put(R.id.indicatorsLayout, 4);
    sViewsWithIds.put(R.id.closeButton, 5);
    sViewsWithIds.put(R.id.shareButton, 6);
    sViewsWithIds.put(R.id.ivFavorite, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit; the constructor's invalidateAll replaces it with 0x2 before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutKnowledgeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutKnowledgeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    // Tags on content, itemTitle and the root are cleared once their slots are resolved.
    // setRootTag then stores this binding on the root view, where DataBindingUtil.getBinding can
    // retrieve it.
    this.content.setTag(null);
    this.itemTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 10 is the id of model.
    if (10 == variableId) {
      setModel((com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem) variable);
    }
    else {
      // Any other id leaves the binding unchanged and returns false, which tells the caller the
      // variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // Setting the bit before requestRebind makes sure the scheduled executeBindings sees the new
      // model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observable fields are registered
    // and every change callback returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock. A setModel that arrives during a pass
      // therefore sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evviren.mooncalendar.app.network.response.KnowledgeDetailItem model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelContent = null;

    // Mask 0x3 matches either bit. Both 0x1 from setModel and 0x2 from invalidateAll lead to
    // reading the model and rewriting both texts.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model both texts are set to null.
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
          // read model.content
          modelContent = model.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
    }
  }
}
