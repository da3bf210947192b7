/*
 * Maps the views of the guidance card back layout, tracks which inputs changed in a bit mask, and
 * on each rebind pushes only the affected values into the views. The setters store a value, set
 * its bit in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * under the lock, then applies visibility and text updates for the bits it finds. The model's type
 * selects which text block is visible, the premium flag drives lockedImage, and the author fills
 * the inspiration caption.
 */
package com.evviren.mooncalendar.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.data.GuidanceCard;
import com.evviren.mooncalendar.app.util.BindingAdapters;

public class ItemCategoryGuidanceBackViewBindingImpl extends ItemCategoryGuidanceBackViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no expression get fixed slots 6 to 14 in the bindings array;
    // slots 0 to 5 hold the views that do take values, and mapBindings is told to allocate 15
    // slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backImage, 6);
    sViewsWithIds.put(R.id.gemstoneTitleTop, 7);
    sViewsWithIds.put(R.id.affirmationBackTextTopConstraint, 8);
    sViewsWithIds.put(R.id.inspirationBackTextTop, 9);
    sViewsWithIds.put(R.id.lockedTopGuide, 10);
    sViewsWithIds.put(R.id.buttonStartConstraint, 11);
    sViewsWithIds.put(R.id.buttonEndConstraint, 12);
    sViewsWithIds.put(R.id.buttonBottomConstraint, 13);
    sViewsWithIds.put(R.id.backBottomTitle, 14);
  }
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;

  /**
   * The bits are 0x1 for the model, 0x2 for isPremium, 0x8 for the author and 0x10 for a full
   * rebind; invalidateAll in the constructor replaces the all-ones start value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCategoryGuidanceBackViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemCategoryGuidanceBackViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
    // Clears the tags that mapBindings used to find the bound views, which leaves the view tags
    // free for other uses.
    this.affirmationBackText.setTag(null);
    this.constraintCard.setTag(null);
    this.gemBackTitle.setTag(null);
    this.inspirationBackText.setTag(null);
    this.lockedImage.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Variable ids 10, 6, 2 and 1 route to the matching setter; any other id returns false, so the
    // caller knows this layout has no such variable.
    if (10 == variableId) {
      setModel((GuidanceCard) variable);
    }
    else if (6 == variableId) {
      setIsPremium((Boolean) variable);
    }
    else if (2 == variableId) {
      setBackImage((Integer) variable);
    }
    else if (1 == variableId) {
      setAuthor((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GuidanceCard Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setIsPremium(@Nullable Boolean IsPremium) {
    this.mIsPremium = IsPremium;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setBackImage(@Nullable Integer BackImage) {
    this.mBackImage = BackImage;
  }

  @Override
  public void setAuthor(@Nullable String Author) {
    this.mAuthor = Author;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter that runs during this pass sets its bit
      // in a fresh mask and triggers another pass, so its change is not lost.
      mDirtyFlags = 0;
    }
    GuidanceCard model = mModel;
    Boolean isPremium = mIsPremium;
    String author = mAuthor;

    int modelType = 0;
    boolean modelTypeIsAffirmationModelTypeModelTypeInt1 = false;
    boolean modelTypeIsGemStoneModelTypeModelTypeInt4 = false;
    boolean modelTypeIsInspirationModelTypeModelTypeInt2 = false;
    boolean isPremiumBoolean = false;

    // Mask 0x11 means the model changed or everything is rebinding. A null model leaves modelType
    // at 0, so all three type checks are false; with type 2, for example, only inspirationBackText
    // and mboundView5 get true.
    if ((dirtyFlags & 0x11L) != 0) {



        if (model != null) {
          // read model.type
          modelType = model.getType();
        }


        modelTypeIsAffirmationModelTypeModelTypeInt1 =  modelType == 1;
        modelTypeIsGemStoneModelTypeModelTypeInt4 =  modelType == 4;
        modelTypeIsInspirationModelTypeModelTypeInt2 =  modelType == 2;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // safeUnbox turns a null Boolean into false.
        isPremiumBoolean = ViewDataBinding.safeUnbox(isPremium);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        BindingAdapters.isVisible(this.affirmationBackText, modelTypeIsAffirmationModelTypeModelTypeInt1);
        BindingAdapters.isVisible(this.gemBackTitle, modelTypeIsGemStoneModelTypeModelTypeInt4);
        BindingAdapters.isVisible(this.inspirationBackText, modelTypeIsInspirationModelTypeModelTypeInt2);
        BindingAdapters.isVisible(this.mboundView5, modelTypeIsInspirationModelTypeModelTypeInt2);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        BindingAdapters.isVisible(this.lockedImage, isPremiumBoolean);
    }
    // Example: after a bind, setAuthor alone leaves mask 0x8. Since 0x8 & 0x11 and 0x8 & 0x12 are
    // both zero, only this text update runs.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, author);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable inputs are registered here, so no field change ever needs a rebind.
    return false;
  }

}
