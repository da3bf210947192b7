/*
 * Binds a calendar sign card layout to two inputs, a nullable Boolean isToday and a Day, by
 * setting image URLs, header and body texts and visibilities on views looked up once in the
 * constructor. Each setter stores its value, raises a bit in mDirtyFlags under the object lock and
 * asks for a rebind. Later, executeBindings takes and clears those bits and recomputes only the
 * view groups whose inputs changed. Bit 0x1 tracks isToday, 0x2 tracks the Day, and 0x4, set by
 * invalidateAll, refreshes both groups. isToday drives only the visibility of a set of views,
 * while the Day supplies moon phase texts, a planet image and up to two sign images.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evviren.mooncalendar.app.R;

public class FragmentCalendarSignCardBindingImpl extends FragmentCalendarSignCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no IncludedLayouts, the nested layouts at slots 17 to 22 are wrapped in the
        // constructor by calling each nested binding's bind on the raw view.
        sIncludes = null;
        // Maps layout view ids to fixed slots in the bindings array; slots 17 to 51 come from this
        // table, so the array of 52 requested in the public constructor covers the highest slot,
        // 51, while slots 0 to 16 are read directly in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.suggestionFirst, 18);
        sViewsWithIds.put(R.id.suggestionSecond, 19);
        sViewsWithIds.put(R.id.promoBanner, 20);
        sViewsWithIds.put(R.id.heartAnimContent, 21);
        sViewsWithIds.put(R.id.gotoTodayLayout, 22);
        sViewsWithIds.put(R.id.pvBackgroundVideo, 23);
        sViewsWithIds.put(R.id.seperator, 24);
        sViewsWithIds.put(R.id.learnMore, 25);
        sViewsWithIds.put(R.id.rv_sign_items, 26);
        sViewsWithIds.put(R.id.tv_overview, 27);
        sViewsWithIds.put(R.id.healthText, 28);
        sViewsWithIds.put(R.id.familyText, 29);
        sViewsWithIds.put(R.id.businessText, 30);
        sViewsWithIds.put(R.id.relationsText, 31);
        sViewsWithIds.put(R.id.iv_info, 32);
        sViewsWithIds.put(R.id.iv_share, 33);
        sViewsWithIds.put(R.id.shareIcon, 34);
        sViewsWithIds.put(R.id.tv_feeling, 35);
        sViewsWithIds.put(R.id.tv_grateful, 36);
        sViewsWithIds.put(R.id.tv_excited, 37);
        sViewsWithIds.put(R.id.tv_happy, 38);
        sViewsWithIds.put(R.id.tv_calm, 39);
        sViewsWithIds.put(R.id.tv_sad, 40);
        sViewsWithIds.put(R.id.tv_tired, 41);
        sViewsWithIds.put(R.id.tv_sleepy, 42);
        sViewsWithIds.put(R.id.tv_stressed, 43);
        sViewsWithIds.put(R.id.tv_angry, 44);
        sViewsWithIds.put(R.id.tv_suggested, 45);
        sViewsWithIds.put(R.id.dividerBottom, 46);
        sViewsWithIds.put(R.id.iv_heart_bg_blur, 47);
        sViewsWithIds.put(R.id.iv_heart_bg, 48);
        sViewsWithIds.put(R.id.iv_heart, 49);
        sViewsWithIds.put(R.id.ticker, 50);
        sViewsWithIds.put(R.id.tv_people, 51);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * boundView11 to boundView14 and boundGroup are shown or hidden together with tvPeopleDesc
     * according to isToday.
     */
    @NonNull
    private final android.view.View boundView11;
    @NonNull
    private final android.view.View boundView12;
    @NonNull
    private final android.view.View boundView13;
    @NonNull
    private final android.view.View boundView14;
    @NonNull
    private final androidx.constraintlayout.widget.Group boundGroup;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4, which
     * matches both the 0x5 and 0x6 masks, so the first executeBindings refreshes both the isToday
     * and the Day views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCalendarSignCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 52 views under root into slots 0 to 51, using sViewsWithIds for the
        // id-mapped ones, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarSignCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base class in its parameter order, each cast to the widget type
        // the base expects; for nested layouts, an absent view gives null instead of a nested
        // binding, and the 0 means no observable fields are watched, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[17] != null ? ViewDividerBinding.bind((android.view.View) bindings[17]) : null
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , bindings[22] != null ? ViewGotoTodayBinding.bind((android.view.View) bindings[22]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , bindings[21] != null ? LayoutHeartAnimBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , bindings[20] != null ? ViewPromoBannerBinding.bind((android.view.View) bindings[20]) : null
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , bindings[18] != null ? ViewHealingOrKnowledgeRecyclerviewItemBinding.bind((android.view.View) bindings[18]) : null
            , bindings[19] != null ? ViewHealingOrKnowledgeRecyclerviewItemBinding.bind((android.view.View) bindings[19]) : null
            , (com.robinhood.ticker.TickerView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the tag on each view read from slots 0 to 16, so the tag is not left on the view
        // once the field holds it.
        this.clNewOrFullMoon.setTag(null);
        this.ivPlanet.setTag(null);
        this.ivSignFirst.setTag(null);
        this.ivSignSecond.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.boundView11 = (android.view.View) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.view.View) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.view.View) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.view.View) bindings[14];
        this.boundView14.setTag(null);
        this.boundGroup = (androidx.constraintlayout.widget.Group) bindings[16];
        this.boundGroup.setTag(null);
        this.scrollableContent.setTag(null);
        this.tvNewOrFullMoonBody1.setTag(null);
        this.tvNewOrFullMoonBody2.setTag(null);
        this.tvNewOrFullMoonHeader1.setTag(null);
        this.tvNewOrFullMoonHeader2.setTag(null);
        this.tvPeopleDesc.setTag(null);
        this.whiteArea.setTag(null);
        // Attaches this binding to root so a later lookup by the root view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null isToday and null
        // Day even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both masks tested
                // in executeBindings and so covers the 0x1 and 0x2 cases.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; views are not updated until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit set by a setter or invalidateAll has not yet been consumed by
        // executeBindings; the nested bindings are not consulted.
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
        // Ids 7 and 4 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong to this layout, and a
        // value of the wrong type fails the cast.
        if (7 == variableId) {
            setIsToday((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setData((com.evviren.mooncalendar.app.network.response.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToday(@Nullable java.lang.Boolean IsToday) {
        // The value is stored before bit 0x1 is raised inside the lock, so a bind that clears the
        // bits afterwards reads this value or a newer one; null is allowed and later unboxes to
        // false.
        this.mIsToday = IsToday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setData(@Nullable com.evviren.mooncalendar.app.network.response.Day Data) {
        // Null is accepted and leads to every Day-derived value staying null: clNewOrFullMoon
        // becomes GONE, the texts and URLs are null, and ivSignFirst stays VISIBLE because
        // isEclipse defaults to false.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields, so no field
        // change can require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the bits under the lock, so a setter that runs during this bind raises
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.evviren.mooncalendar.app.network.response.Sign> dataPrimarySignSign = null;
        boolean isToday = false;
        java.util.List<com.evviren.mooncalendar.app.network.response.Sign> dataSecondarySignSign = null;
        // The two inputs are read once into locals so that every derived value in this pass comes
        // from the same snapshot.
        java.lang.Boolean isToday1 = mIsToday;
        com.evviren.mooncalendar.app.network.response.Day data = mData;
        int isTodayViewVISIBLEViewGONE = 0;
        java.lang.String titleText1 = null;
        boolean dataIsEclipse1 = false;
        com.evviren.mooncalendar.app.network.response.Planet dataPlanet = null;
        com.evviren.mooncalendar.app.network.response.SignData dataSecondarySign = null;
        boolean dataIsEclipse = false;
        int dataSecondarySignViewVISIBLEViewGONE = 0;
        java.lang.String descriptionText2 = null;
        com.evviren.mooncalendar.app.network.response.Sign dataSecondarySignSign0 = null;
        boolean dataHasSecondarySign1 = false;
        com.evviren.mooncalendar.app.network.response.Sign dataPrimarySignSign0 = null;
        com.evviren.mooncalendar.app.network.response.SignData dataPrimarySign = null;
        java.lang.String titleText2 = null;
        int dataHasDescriptionText1ViewGONEViewVISIBLE = 0;
        java.lang.String dataSecondarySignSign0Url = null;
        com.evviren.mooncalendar.app.network.response.MoonPhaseDetail dataMoonPhaseDetail = null;
        boolean dataHasSecondarySign = false;
        java.lang.String dataPlanetUrl = null;
        java.lang.String dataPrimarySignSign0Url = null;
        java.lang.String descriptionText1 = null;
        java.lang.String dataSecondarySignDataSecondarySign0Url = null;
        int dataIsEclipse10 = 0;

        // 0x5 matches an isToday change or a full invalidation; safeUnbox turns a null isToday
        // into false, so the today-only views become GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read isToday
                    isToday = androidx.databinding.ViewDataBinding.safeUnbox(isToday1);


                    // read isToday ? VISIBLE : GONE
                    isTodayViewVISIBLEViewGONE = ((isToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every getter result keeps its null or false default, and the
                // later null-checked reads pass those defaults along.
                if (data != null) {
                    // read data.primarySign
                    dataPrimarySign = data.getPrimarySign();
                    // read data.isEclipse
                    dataIsEclipse = data.isEclipse();
                    // read data.secondarySign
                    dataSecondarySign = data.getSecondarySign();
                    // read data.hasSecondarySign
                    dataHasSecondarySign = data.hasSecondarySign();
                    // read data.moonPhaseDetail
                    dataMoonPhaseDetail = data.getMoonPhaseDetail();
                    // read data.planet
                    dataPlanet = data.getPlanet();
                }


                    // read data.primarySign.sign
                    dataPrimarySignSign = ((dataPrimarySign) != null) ? (dataPrimarySign.getSign()) : (null);
                    // read !data.isEclipse
                    dataIsEclipse1 = !(dataIsEclipse);
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataHasSecondarySign) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !data.isEclipse ? VISIBLE : GONE
                    dataIsEclipse10 = ((dataIsEclipse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsEclipse1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x100 records a non-null secondary sign so that the block further down reads
                // that sign's first image URL.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataSecondarySign != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read data.moonPhaseDetail.title1
                    titleText1 = (dataMoonPhaseDetail != null) ? dataMoonPhaseDetail.getTitle1() : null;
                    // read data.moonPhaseDetail.description1
                    descriptionText1 = (dataMoonPhaseDetail != null) ? dataMoonPhaseDetail.getDescription1() : null;
                    // read data.moonPhaseDetail.title2
                    titleText2 = (dataMoonPhaseDetail != null) ? dataMoonPhaseDetail.getTitle2() : null;
                    // read data.moonPhaseDetail.description2
                    descriptionText2 = (dataMoonPhaseDetail != null) ? dataMoonPhaseDetail.getDescription2() : null;

                    // read data.planet.url
                    dataPlanetUrl = ((dataPlanet) != null) ? (dataPlanet.getUrl()) : (null);


                    // read data.primarySign.sign.get(0)
                    dataPrimarySignSign0 = ((dataPrimarySignSign) != null) ? (getFromList(dataPrimarySignSign, 0)) : (null);


                if((dirtyFlags & 0x6L) != 0) {
                        // read descriptionText1 != null ? View.VISIBLE : View.GONE
                        dataHasDescriptionText1ViewGONEViewVISIBLE = ((descriptionText1 != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (descriptionText1 != null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read data.primarySign.sign.get(0).url
                    dataPrimarySignSign0Url = ((dataPrimarySignSign0) != null) ? (dataPrimarySignSign0.getUrl()) : (null);
        }
        if((dirtyFlags & 0x6L) != 0) {
            // read data.hasSecondarySign && !data.isEclipse
            dataHasSecondarySign1 = dataHasSecondarySign && dataIsEclipse1;
            if(dataHasSecondarySign1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read data.hasSecondarySign && !data.isEclipse ? VISIBLE : GONE
            dataSecondarySignViewVISIBLEViewGONE = ((dataHasSecondarySign1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the secondary sign object is non-null; otherwise its URL keeps the null
        // default.
        if ((dirtyFlags & 0x100L) != 0) {
            // read data.secondarySign.sign
            dataSecondarySignSign = ((dataSecondarySign) != null) ? (dataSecondarySign.getSign()) : (null);
            // read data.secondarySign.sign.get(0)
            dataSecondarySignSign0 = ((dataSecondarySignSign) != null) ? (getFromList(dataSecondarySignSign, 0)) : (null);
            // read data.secondarySign.sign.get(0).url
            dataSecondarySignSign0Url = (dataSecondarySignSign0 != null) ? dataSecondarySignSign0.getUrl() : null;
        }
        if((dirtyFlags & 0x6L) != 0) {
                // read data.secondarySign != null ? data.secondarySign.sign.get(0).url : null
                dataSecondarySignDataSecondarySign0Url = ((dataSecondarySign != null) ? (dataSecondarySignSign0Url) : (null));
        }

        // Applies every Day-derived value at once, so a Day change or full invalidation updates
        // visibility, images and texts in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clNewOrFullMoon.setVisibility(dataHasDescriptionText1ViewGONEViewVISIBLE);
            com.evviren.mooncalendar.app.util.BindingAdapters.setUrl(this.ivPlanet, dataPlanetUrl);
            this.ivSignFirst.setVisibility(dataIsEclipse10);
            com.evviren.mooncalendar.app.util.BindingAdapters.setUrl(this.ivSignFirst, dataPrimarySignSign0Url);
            this.ivSignSecond.setVisibility(dataSecondarySignViewVISIBLEViewGONE);
            com.evviren.mooncalendar.app.util.BindingAdapters.setUrl(this.ivSignSecond, dataSecondarySignDataSecondarySign0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewOrFullMoonBody1, descriptionText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewOrFullMoonBody2, descriptionText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewOrFullMoonHeader1, titleText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewOrFullMoonHeader2, titleText2);
        }
        // A single visibility value is applied to all six today-only views, so they always appear
        // or disappear together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.boundView11.setVisibility(isTodayViewVISIBLEViewGONE);
            this.boundView12.setVisibility(isTodayViewVISIBLEViewGONE);
            this.boundView13.setVisibility(isTodayViewVISIBLEViewGONE);
            this.boundView14.setVisibility(isTodayViewVISIBLEViewGONE);
            this.boundGroup.setVisibility(isTodayViewVISIBLEViewGONE);
            this.tvPeopleDesc.setVisibility(isTodayViewVISIBLEViewGONE);
        }
    }
}
