/*
 * Binds the guidance detail bottom sheet to a GuidanceDetailBindingModel. setModel stores the
 * model, marks it dirty and schedules a rebind. executeBindings later copies the model's image,
 * type, names, description, link text and first three keywords into the views, and chooses which
 * title and keyword labels show. mModel and the dirty flags are the state shared between the
 * setter and the binding pass, and the flags are read and cleared under the instance lock. Views
 * in slots 11 to 24 are only located, never bound.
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
import com.evviren.mooncalendar.app.ui.guidance.GuidanceDetailBindingModel;
import com.evviren.mooncalendar.app.util.BindingAdapters;

import java.util.List;

/**
 * Dirty bits are 0x1 for model and 0x2 for a full invalidate. Slots 1 to 10 are the views bound to
 * the model, found by their binding_N tags.
 */
public class BottomSheeetGuidanceDetailBindingImpl extends BottomSheeetGuidanceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding tag to slots 11 to 24 of the 25-slot array that
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gemstoneTitleTop, 11);
    sViewsWithIds.put(R.id.tarotTitleTop, 12);
    sViewsWithIds.put(R.id.closeButton, 13);
    sViewsWithIds.put(R.id.scrollableContent, 14);
    sViewsWithIds.put(R.id.textContent, 15);
    sViewsWithIds.put(R.id.cardImageContent, 16);
    sViewsWithIds.put(R.id.cardImage, 17);
    sViewsWithIds.put(R.id.youtubePlayer, 18);
    sViewsWithIds.put(R.id.separator, 19);
    sViewsWithIds.put(R.id.separatorKeyWords, 20);
    sViewsWithIds.put(R.id.keywordsContent, 21);
    sViewsWithIds.put(R.id.linear, 22);
    sViewsWithIds.put(R.id.share, 23);
    sViewsWithIds.put(R.id.shareIcon, 24);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomSheeetGuidanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns 25 slots: 0 for the root, 1 to 10 by tag
    // and 11 to 24 by id. The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private BottomSheeetGuidanceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.HorizontalScrollView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[18]
        );
    // Clears the binding tags that mapBindings used to locate these eleven views.
    this.backgroundImage.setTag(null);
    this.cardDescription.setTag(null);
    this.cardName.setTag(null);
    this.cardTypeName.setTag(null);
    this.firstKeyWord.setTag(null);
    this.gemTitle.setTag(null);
    this.guidanceDetailRoot.setTag(null);
    this.secondKeyWord.setTag(null);
    this.seeAllCards.setTag(null);
    this.tarotTitle.setTag(null);
    this.thirdKeyWord.setTag(null);
    setRootTag(root);
    // Queues a first binding pass, so the views get default values even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, because 0x2 alone already makes
        // executeBindings refresh every bound view.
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
    // 10 is BR.model, the only variable of this layout.
    if (10 == variableId) {
      setModel((GuidanceDetailBindingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GuidanceDetailBindingModel Model) {
    // There is no equality check, so setting the same model again still marks it dirty and
    // rebinds.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs listeners registered on this binding that the model property changed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock. A setModel that arrives during this
      // pass then sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GuidanceDetailBindingModel model = mModel;
    // These are the defaults used when the model is null: image 0, type 0, and null texts and
    // keywords.
    int modelBackgroundImage = 0;
    int modelType = 0;
    String modelCardTypeName = null;
    String modelTranslatedName = null;
    String modelCardDescription = null;
    String modelSeeAllCardsText = null;
    List<String> modelKeywords = null;
    String modelKeywords0 = null;
    String modelKeywords1 = null;
    String modelKeywords2 = null;

    // Either bit, 0x1 or 0x2, triggers a full read. There is no per-property tracking, so all
    // values are refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          modelBackgroundImage = model.getBackgroundImage();
          modelType = model.getType();
          modelCardTypeName = model.getCardTypeName();
          modelTranslatedName = model.getTranslatedName();
          modelCardDescription = model.getCardDescription();
          modelSeeAllCardsText = model.getSeeAllCardsText();
          modelKeywords = model.getKeywords();
        }
        // getFromList gives null past the end of the list, so missing keywords hide their labels.
        modelKeywords0 = getFromList(modelKeywords, 0);
        // Example: keywords ["calm", "focus"] give calm and focus for the first two labels and
        // null for the third, which the visibility calls below then hide.
        modelKeywords1 = getFromList(modelKeywords, 1);
        modelKeywords2 = getFromList(modelKeywords, 2);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A model that set no image leaves resource 0, which clears the header image.
        BindingAdapters.setImage(this.backgroundImage, modelBackgroundImage);
        // Type 4 is a gemstone; the other cards use the tarot title position.
        BindingAdapters.isVisible(this.gemTitle, modelType == 4);
        // A null model leaves type 0, so the tarot title shows and the gemstone title is hidden.
        BindingAdapters.isVisible(this.tarotTitle, modelType != 4);
        // The same type name feeds both titles and the card type label, so whichever title is
        // visible shows it.
        TextViewBindingAdapter.setText(this.gemTitle, modelCardTypeName);
        TextViewBindingAdapter.setText(this.tarotTitle, modelCardTypeName);
        TextViewBindingAdapter.setText(this.cardTypeName, modelCardTypeName);
        TextViewBindingAdapter.setText(this.cardName, modelTranslatedName);
        TextViewBindingAdapter.setText(this.cardDescription, modelCardDescription);
        TextViewBindingAdapter.setText(this.seeAllCards, modelSeeAllCardsText);
        TextViewBindingAdapter.setText(this.firstKeyWord, modelKeywords0);
        TextViewBindingAdapter.setText(this.secondKeyWord, modelKeywords1);
        TextViewBindingAdapter.setText(this.thirdKeyWord, modelKeywords2);
        // Visibility follows the keyword values computed above, so a model with an empty or null
        // keyword list hides all three labels.
        BindingAdapters.isVisible(this.firstKeyWord, modelKeywords0 != null);
        BindingAdapters.isVisible(this.secondKeyWord, modelKeywords1 != null);
        BindingAdapters.isVisible(this.thirdKeyWord, modelKeywords2 != null);
    }
  }
}
