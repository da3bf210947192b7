/*
 * Binds the breathing-exercise play screen by collecting the inflated layout's views into slots
 * and keeping two variables, the exercise model and the current action. setModel and
 * setCurrentAction store the value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock and redoes only the groups whose bits were set. Model
 * bits drive the circle image, the name text and the start color, while action bits drive the
 * action text and the visibility of seven views. mDirtyFlags is the state every method shares, and
 * it is guarded by synchronizing on this.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class LayoutBreathingExercisePlayBindingImpl extends LayoutBreathingExercisePlayBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 28; slots 0 to 9 hold the views the constructor
        // reads directly and clears the tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuide, 10);
        sViewsWithIds.put(R.id.endGuide, 11);
        sViewsWithIds.put(R.id.bottomGuide, 12);
        sViewsWithIds.put(R.id.shareButton, 13);
        sViewsWithIds.put(R.id.closeButton, 14);
        sViewsWithIds.put(R.id.titleGuide, 15);
        sViewsWithIds.put(R.id.playAreaGuide, 16);
        sViewsWithIds.put(R.id.startContent, 17);
        sViewsWithIds.put(R.id.inhaleTickerText, 18);
        sViewsWithIds.put(R.id.soundContent, 19);
        sViewsWithIds.put(R.id.soundImage, 20);
        sViewsWithIds.put(R.id.hapticContent, 21);
        sViewsWithIds.put(R.id.hapticImage, 22);
        sViewsWithIds.put(R.id.writingDots, 23);
        sViewsWithIds.put(R.id.message1, 24);
        sViewsWithIds.put(R.id.message2, 25);
        sViewsWithIds.put(R.id.message3, 26);
        sViewsWithIds.put(R.id.message4, 27);
        sViewsWithIds.put(R.id.remainingTime, 28);
    }
    /**
     * These views have no public field, yet executeBindings updates them: the root in slot 0 and
     * the views in slots 2, 5, 6, 8 and 9.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * Bit set of pending work that starts with every bit on; bits 3 and 4 of the mapping below are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): currentAction
        flag 2 (0x4L): null
        flag 3 (0x8L): currentAction == NONE
        flag 4 (0x10L): currentAction != NONE
      flag mapping end*/
    public LayoutBreathingExercisePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, because indices 0 to 28 cover the ten tag-cleared views plus the
        // nineteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutBreathingExercisePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is watched, which is why onFieldChange always returns
        // false; the views follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            );
        // Clears the tag on each slot 0 to 9 view that exposes a public field; the private ones
        // follow below.
        this.actionName.setTag(null);
        this.inhaleCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.messagesContainer.setTag(null);
        this.startText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, but both the 0x5 and 0x6 tests in executeBindings include it,
                // so both the model group and the action group are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two below leaves both variables untouched and returns false.
        boolean variableSet = true;
        // 10: model, 3: currentAction
        if (10 == variableId) {
            // The cast throws if a value of another type is passed under id 10.
            setModel((com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType) variable);
        }
        else if (3 == variableId) {
            setCurrentAction((com.evviren.mooncalendar.app.ui.guidance.ExerciseAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType Model) {
        // The field is written outside the lock; the dirty bit set afterwards is what makes
        // executeBindings pick it up.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits accumulate with OR, so one executeBindings pass covers every setter call made since
        // the previous pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCurrentAction(@Nullable com.evviren.mooncalendar.app.ui.guidance.ExerciseAction CurrentAction) {
        this.mCurrentAction = CurrentAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass leaves fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a group is not dirty or the model is null: ints stay 0
        // and booleans stay false.
        int modelInhaleCircle = 0;
        int modelStartColor = 0;
        int modelExerciseNameRes = 0;
        com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseType model = mModel;
        com.evviren.mooncalendar.app.ui.guidance.ExerciseAction currentAction = mCurrentAction;
        boolean isCurrentActionCOMPLETED = false;
        boolean isCurrentActionNotNone = false;
        boolean isCurrentActionNone = false;
        boolean isCurrentActionNotCOMPLETED = false;
        boolean isCurrentActionInProgress = false;

        // 0x5 is the model bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model, all three values stay 0 and are still applied below.
                if (model != null) {
                    // read model.inhaleCircle
                    modelInhaleCircle = model.getInhaleCircle();
                    // read model.startColor
                    modelStartColor = model.getStartColor();
                    // read model.exerciseNameRes
                    modelExerciseNameRes = model.getExerciseNameRes();
                }
        }
        // 0x6 is the action bit plus the invalidate-all bit; for example, a null currentAction
        // gives COMPLETED false, NotNone true and None false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (currentAction == com.evviren.mooncalendar.app.ui.guidance.ExerciseAction.COMPLETED) {
                        isCurrentActionCOMPLETED = true;
                }
                else {
                        isCurrentActionCOMPLETED = false;
                }
                if (currentAction != com.evviren.mooncalendar.app.ui.guidance.ExerciseAction.NONE) {
                        isCurrentActionNotNone = true;
                }
                else {
                        isCurrentActionNotNone = false;
                }
                if (currentAction == com.evviren.mooncalendar.app.ui.guidance.ExerciseAction.NONE) {
                        isCurrentActionNone = true;
                }
                else {
                        isCurrentActionNone = false;
                }
            // Records on the local copy only which way the NONE test went: 0x10 means not NONE and
            // 0x8 means NONE, and only the 0x10 case needs the COMPLETED test below.
            if((dirtyFlags & 0x6L) != 0) {
                if(isCurrentActionNotNone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Skipped when currentAction is NONE; the value then stays false, and the ternary below
        // never reads it in that case.
        if ((dirtyFlags & 0x10L) != 0) {
                // read currentAction != COMPLETED
                isCurrentActionNotCOMPLETED = currentAction != com.evviren.mooncalendar.app.ui.guidance.ExerciseAction.COMPLETED;
        }
        // NONE gives false, and COMPLETED gives NotNone true but NotCOMPLETED false, so also
        // false; any other action, null included, gives true.
        if ((dirtyFlags & 0x6L) != 0) {
                // started and not yet completed
                isCurrentActionInProgress = ((isCurrentActionNotNone) ? (isCurrentActionNotCOMPLETED) : (false));
        }
        // Slots 5 and 8 depend on completed, the groups in slots 6 and 9 on in progress, and the
        // messages container and start text on NONE; exactly one of the three conditions holds for
        // any action, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evviren.mooncalendar.app.util.BindingAdapters.setActionText(this.actionName, currentAction);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.mboundView5, isCurrentActionCOMPLETED);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.mboundView6, isCurrentActionInProgress);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.mboundView8, isCurrentActionCOMPLETED);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.mboundView9, isCurrentActionInProgress);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.messagesContainer, isCurrentActionNone);
            com.evviren.mooncalendar.app.util.BindingAdapters.isVisible(this.startText, isCurrentActionNone);
        }
        // A model change alone reaches only this block, and an action change alone reaches only
        // the one above; mboundView8 gets its color here and its visibility there.
        if ((dirtyFlags & 0x5L) != 0) {

            com.evviren.mooncalendar.app.util.BindingAdapters.setImage(this.inhaleCircle, modelInhaleCircle);
            this.mboundView2.setText(modelExerciseNameRes);
            com.evviren.mooncalendar.app.util.BindingAdapters.setTextColor(this.mboundView8, modelStartColor);
        }
    }
}
