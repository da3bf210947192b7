/*
 * Implements the open card binding by forwarding its four variables into the included back-view
 * binding. sIncludes says the root view at slot 0 includes item_category_guidance_back_view at
 * slot 1. mapBindings fills a two-slot array, and the constructor registers that slot as a
 * contained binding. Each setter sets one dirty bit (model 0x2, showPremium 0x4, backImage 0x8,
 * author 0x10), 0x20 means a full invalidate, and 0x1 records a change reported by the back view.
 * executeBindings clears the flags, calls the matching back-view setter for each dirty variable,
 * and then runs the back view's own bindings.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evviren.mooncalendar.app.R;

public class ViewCardOpenBindingImpl extends ViewCardOpenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for two binding slots. The entry states that view 0 contains the named include, whose
    // root goes in slot 1 and uses the back-view layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"item_category_guidance_back_view"}, 
        new int[] {1}, 
        new int[] {R.layout.item_category_guidance_back_view});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1L, with all bits set, until the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public ViewCardOpenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root ConstraintLayout at 0 and the included back-view binding at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewCardOpenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the included binding is observed as field 0 and handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.evviren.mooncalendar.app.databinding.ItemCategoryGuidanceBackViewBinding) bindings[1]
        );
    // Links backView to this binding, so its pending work is run from here through
    // executeBindingsOn.
    setContainedBinding(this.backView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included binding is also invalidated; without this, its views could keep values from
    // before the invalidate.
    backView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included binding alone is enough to report pending bindings.
    if (backView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids are 10 for model, 11 for showPremium, 2 for backImage and 1 for author. They
    // match the ids each setter passes to notifyPropertyChanged. Unknown ids return false.
    if (10 == variableId) {
      setModel((com.evviren.mooncalendar.app.data.GuidanceCard) variable);
    }
    else if (11 == variableId) {
      setShowPremium((java.lang.Boolean) variable);
    }
    else if (2 == variableId) {
      setBackImage((java.lang.Integer) variable);
    }
    else if (1 == variableId) {
      setAuthor((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.evviren.mooncalendar.app.data.GuidanceCard Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR keeps bits set by other setters, so several variables changed before one binding pass
      // are all forwarded.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setShowPremium(@Nullable java.lang.Boolean ShowPremium) {
    this.mShowPremium = ShowPremium;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setBackImage(@Nullable java.lang.Integer BackImage) {
    this.mBackImage = BackImage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setAuthor(@Nullable java.lang.String Author) {
    this.mAuthor = Author;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included binding observes with the same lifecycle as this one.
    this.backView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBackView((com.evviren.mooncalendar.app.databinding.ItemCategoryGuidanceBackViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBackView(com.evviren.mooncalendar.app.databinding.ItemCategoryGuidanceBackViewBinding BackView, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and is accepted; any other field change returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evviren.mooncalendar.app.data.GuidanceCard model = mModel;
    java.lang.Boolean showPremium = mShowPremium;
    java.lang.Integer backImage = mBackImage;
    java.lang.String author = mAuthor;

    // Each mask joins one variable bit with the invalidate bit 0x20. Example: after only
    // setAuthor, dirtyFlags is 0x10, and only 0x30 matches, so only the author is forwarded. After
    // invalidateAll, all four checks pass and null values may be forwarded.
    if ((dirtyFlags & 0x30L) != 0) {

      this.backView.setAuthor(author);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.backView.setBackImage(backImage);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.backView.setIsPremium(showPremium);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.backView.setModel(model);
    }
    // Runs the included binding's pending work in the same pass, so the values just forwarded
    // reach its views immediately.
    executeBindingsOn(backView);
  }
}
