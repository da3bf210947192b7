/*
 * Sets the front image and title from the model and forwards the author, premium flag and model to
 * the nested back view binding, then runs that binding in the same pass. Changes are tracked in
 * mDirtyFlags: 0x1 for a change reported by backView, 0x2 for the model, 0x4 for the author, 0x8
 * for isPremium and 0x10 for a full rebind. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into backView so the two bindings stay in step.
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

public class ItemGuidanceCategoryBindingImpl extends ItemGuidanceCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, in slot 0, holds one include: the back view layout, whose binding goes in slot 3.
    // frontView and titleTopConstraint take slots 4 and 5, out of 6 in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_category_guidance_back_view"},
            new int[] {3},
            new int[] {R.layout.item_category_guidance_back_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frontView, 4);
    sViewsWithIds.put(R.id.titleTopConstraint, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGuidanceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGuidanceCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.evviren.mooncalendar.app.databinding.ItemCategoryGuidanceBackViewBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
    // Registers backView as observed local field 0, so its changes arrive through onFieldChange.
    setContainedBinding(this.backView);
    this.bottomTitle.setTag(null);
    this.frontImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Invalidating the child as well makes the next pass rebind both layouts.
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
    // A clean parent still reports pending work while the nested binding has some.
    if (backView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setModel((GuidanceCard) variable);
    }
    else if (1 == variableId) {
      setAuthor((String) variable);
    }
    else if (6 == variableId) {
      setIsPremium((Boolean) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setAuthor(@Nullable String Author) {
    this.mAuthor = Author;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setIsPremium(@Nullable Boolean IsPremium) {
    this.mIsPremium = IsPremium;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same lifecycle owner as the parent.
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
    // Sets bit 0x1, which no mask in executeBindings tests, so the resulting pass only runs
    // executeBindingsOn(backView).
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
    GuidanceCard model = mModel;
    int modelImage = 0;
    String modelButtonText = null;
    String author = mAuthor;
    Boolean isPremium = mIsPremium;

    if ((dirtyFlags & 0x12L) != 0) {



        // A null model leaves the image at 0 and the button text null, and those values are still
        // applied to the front views.
        if (model != null) {
          // read model.image
          modelImage = model.getImage();
          // read model.buttonText
          modelButtonText = model.getButtonText();
        }


    }

    if ((dirtyFlags & 0x12L) != 0) {
        BindingAdapters.setImage(this.frontImage, modelImage);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // read model.buttonText
        TextViewBindingAdapter.setText(this.bottomTitle, modelButtonText);
    }
    // Values go to backView before executeBindingsOn below, so the nested binding applies them in
    // this same pass. For example, setAuthor alone gives mask 0x4, which passes only the 0x14
    // test.
    if ((dirtyFlags & 0x14L) != 0) {
        // read author
        this.backView.setAuthor(author);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // read isPremium
        this.backView.setIsPremium(isPremium);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // read model
        this.backView.setModel(model);
    }
    // Runs the nested binding's pending work, if any, after its setters were called above.
    executeBindingsOn(backView);
  }

}
