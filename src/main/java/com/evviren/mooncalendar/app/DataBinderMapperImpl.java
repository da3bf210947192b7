/*
 * Turns Android layout resource IDs into ViewDataBinding objects for 65 layouts, and answers the
 * reverse lookups that a DataBinderMapper must provide. A layout resource ID is first mapped to a
 * local index from 1 to 65 through a static table. getDataBinder then splits that index into
 * blocks of 50 and hands it to one of two helpers. Each helper checks the root view's tag against
 * the exact string expected for that layout before it constructs the matching binding class.
 * getLayoutId maps such a tag back to its resource ID, and convertBrIdToString maps a small
 * integer to a property name, each through a nested holder whose table is built on first use; the
 * constants, lookup table, helper switches and tag strings must stay in step for a layout to
 * resolve.
 */
package com.evviren.mooncalendar.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evviren.mooncalendar.app.databinding.BottomSheeetGuidanceDetailBindingImpl;
import com.evviren.mooncalendar.app.databinding.BottomSheetAllCardsBindingImpl;
import com.evviren.mooncalendar.app.databinding.BottomSheetHealingPlayBindingImpl;
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotDetailBindingImpl;
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotHowToReadBindingImpl;
import com.evviren.mooncalendar.app.databinding.BottomSheetTarotSpreadHowToUseBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentActivateRemindersBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentAllPlansBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentAllPlansHeaderBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentAstrologyBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentBirthDetailsBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentCalendarBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentCalendarSignCardBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentCompatibilityDetailBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentCompatibilityViewPagerBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentCountryListBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentDailyTarotClosedBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentDailyTarotRevealedBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentDevicePermissionsBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentFilterListBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentGuidanceBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentHealingBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentHoroscopeViewPagerBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentKnowledgeBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentKnowledgeCategoryBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentKnowledgeViewPagerBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentLanguageBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentMainBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentMeditateBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentMeditateVideoBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentMonthlyCalendarBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentMonthlyCalendarViewPagerBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentNotificationBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentOnboardingBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentPaywallBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentPaywallMadduckBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentPracticeBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentRemindersBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSettingsBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSleepBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSleepPlayBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSleepSelectDurationBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSpecialOfferBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentSplashBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTakeOrSelectPhotoDialogBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTarotBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTarotDailyCardBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadClosedCardBindingImpl;
import com.evviren.mooncalendar.app.databinding.FragmentTarotSpreadRevealedCardBindingImpl;
import com.evviren.mooncalendar.app.databinding.InfoBottomSheetDialogBindingImpl;
import com.evviren.mooncalendar.app.databinding.ItemCategoryGuidanceBackViewBindingImpl;
import com.evviren.mooncalendar.app.databinding.ItemGuidanceCategoryBindingImpl;
import com.evviren.mooncalendar.app.databinding.ItemMoonSignViewBindingImpl;
import com.evviren.mooncalendar.app.databinding.ItemSignViewBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutBreathingExerciseMainBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutBreathingExercisePlayBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutDiscountedPaywallBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutKnowledgeDetailBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutKnowledgePlaylistBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutKnowledgeVideoBindingImpl;
import com.evviren.mooncalendar.app.databinding.LayoutOverviewDetailBindingImpl;
import com.evviren.mooncalendar.app.databinding.ViewCardOpenBindingImpl;
import com.evviren.mooncalendar.app.databinding.ViewLanguagesItemBindingImpl;
import com.evviren.mooncalendar.app.databinding.ViewPagerFragmentPaywallMadduckBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and filled once, so all instances of this mapper give the same answers and
 * no call changes shared state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 65 with no gaps, one per layout, in the same order as the table
   * entries below. 0 is left free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. Changing a value can move its layout to the other
   * helper, since indexes 1 to 50 go to internalGetViewDataBinding0 and 51 upward go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BOTTOMSHEEETGUIDANCEDETAIL = 1;

  private static final int LAYOUT_BOTTOMSHEETALLCARDS = 2;

  private static final int LAYOUT_BOTTOMSHEETHEALINGPLAY = 3;

  private static final int LAYOUT_BOTTOMSHEETTAROTDETAIL = 4;

  private static final int LAYOUT_BOTTOMSHEETTAROTHOWTOREAD = 5;

  private static final int LAYOUT_BOTTOMSHEETTAROTSPREADHOWTOUSE = 6;

  private static final int LAYOUT_FRAGMENTACTIVATEREMINDERS = 7;

  private static final int LAYOUT_FRAGMENTALLPLANS = 8;

  private static final int LAYOUT_FRAGMENTALLPLANSHEADER = 9;

  private static final int LAYOUT_FRAGMENTASTROLOGY = 10;

  private static final int LAYOUT_FRAGMENTBIRTHDETAILS = 11;

  private static final int LAYOUT_FRAGMENTCALENDAR = 12;

  private static final int LAYOUT_FRAGMENTCALENDARSIGNCARD = 13;

  private static final int LAYOUT_FRAGMENTCOMPATIBILITYDETAIL = 14;

  private static final int LAYOUT_FRAGMENTCOMPATIBILITYVIEWPAGER = 15;

  private static final int LAYOUT_FRAGMENTCOUNTRYLIST = 16;

  private static final int LAYOUT_FRAGMENTDAILYTAROTCLOSED = 17;

  private static final int LAYOUT_FRAGMENTDAILYTAROTREVEALED = 18;

  private static final int LAYOUT_FRAGMENTDEVICEPERMISSIONS = 19;

  private static final int LAYOUT_FRAGMENTFILTERLIST = 20;

  private static final int LAYOUT_FRAGMENTGUIDANCE = 21;

  private static final int LAYOUT_FRAGMENTHEALING = 22;

  private static final int LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER = 23;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 24;

  private static final int LAYOUT_FRAGMENTKNOWLEDGECATEGORY = 25;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEVIEWPAGER = 26;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTMEDITATE = 29;

  private static final int LAYOUT_FRAGMENTMEDITATEVIDEO = 30;

  private static final int LAYOUT_FRAGMENTMONTHLYCALENDAR = 31;

  private static final int LAYOUT_FRAGMENTMONTHLYCALENDARVIEWPAGER = 32;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 33;

  private static final int LAYOUT_FRAGMENTONBOARDING = 34;

  private static final int LAYOUT_FRAGMENTPAYWALL = 35;

  private static final int LAYOUT_FRAGMENTPAYWALLMADDUCK = 36;

  private static final int LAYOUT_FRAGMENTPRACTICE = 37;

  private static final int LAYOUT_FRAGMENTREMINDERS = 38;

  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSLEEP = 40;

  private static final int LAYOUT_FRAGMENTSLEEPPLAY = 41;

  private static final int LAYOUT_FRAGMENTSLEEPSELECTDURATION = 42;

  private static final int LAYOUT_FRAGMENTSPECIALOFFER = 43;

  private static final int LAYOUT_FRAGMENTSPLASH = 44;

  private static final int LAYOUT_FRAGMENTTAKEORSELECTPHOTODIALOG = 45;

  private static final int LAYOUT_FRAGMENTTAROT = 46;

  private static final int LAYOUT_FRAGMENTTAROTDAILYCARD = 47;

  private static final int LAYOUT_FRAGMENTTAROTSPREAD = 48;

  private static final int LAYOUT_FRAGMENTTAROTSPREADCLOSEDCARD = 49;

  /**
   * Index 50 is the last one in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * resolves this layout.
   */
  private static final int LAYOUT_FRAGMENTTAROTSPREADREVEALEDCARD = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every one after it, up
   * to 65, must be handled in internalGetViewDataBinding1's switch and not the first helper's.
   */
  private static final int LAYOUT_INFOBOTTOMSHEETDIALOG = 51;

  private static final int LAYOUT_ITEMCATEGORYGUIDANCEBACKVIEW = 52;

  private static final int LAYOUT_ITEMGUIDANCECATEGORY = 53;

  private static final int LAYOUT_ITEMMOONSIGNVIEW = 54;

  private static final int LAYOUT_ITEMSIGNVIEW = 55;

  private static final int LAYOUT_LAYOUTBREATHINGEXERCISEMAIN = 56;

  private static final int LAYOUT_LAYOUTBREATHINGEXERCISEPLAY = 57;

  private static final int LAYOUT_LAYOUTDISCOUNTEDPAYWALL = 58;

  private static final int LAYOUT_LAYOUTKNOWLEDGEDETAIL = 59;

  private static final int LAYOUT_LAYOUTKNOWLEDGEPLAYLIST = 60;

  private static final int LAYOUT_LAYOUTKNOWLEDGEVIDEO = 61;

  private static final int LAYOUT_LAYOUTOVERVIEWDETAIL = 62;

  private static final int LAYOUT_VIEWCARDOPEN = 63;

  private static final int LAYOUT_VIEWLANGUAGESITEM = 64;

  /**
   * This is the highest index, 65, which matches the sizes given to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the tag map; (65 - 1) / 50 = 1, so it still falls in the second block.
   */
  private static final int LAYOUT_VIEWPAGERFRAGMENTPAYWALLMADDUCK = 65;

  /**
   * Maps an R.layout resource ID to the local index above. The initial capacity only presizes the
   * array; the array holds exactly the 65 entries put in the static block, and any other key reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // The table is filled once at class initialization, before any getDataBinder call can run, so
    // lookups never see a half-built table. SparseIntArray.put replaces an existing key, so two
    // layouts sharing a resource ID would leave only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheeet_guidance_detail, LAYOUT_BOTTOMSHEEETGUIDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_all_cards, LAYOUT_BOTTOMSHEETALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_healing_play, LAYOUT_BOTTOMSHEETHEALINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tarot_detail, LAYOUT_BOTTOMSHEETTAROTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tarot_how_to_read, LAYOUT_BOTTOMSHEETTAROTHOWTOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tarot_spread_how_to_use, LAYOUT_BOTTOMSHEETTAROTSPREADHOWTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_reminders, LAYOUT_FRAGMENTACTIVATEREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_plans, LAYOUT_FRAGMENTALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_plans_header, LAYOUT_FRAGMENTALLPLANSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_astrology, LAYOUT_FRAGMENTASTROLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birth_details, LAYOUT_FRAGMENTBIRTHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_sign_card, LAYOUT_FRAGMENTCALENDARSIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compatibility_detail, LAYOUT_FRAGMENTCOMPATIBILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compatibility_view_pager, LAYOUT_FRAGMENTCOMPATIBILITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, LAYOUT_FRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_tarot_closed, LAYOUT_FRAGMENTDAILYTAROTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_tarot_revealed, LAYOUT_FRAGMENTDAILYTAROTREVEALED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_permissions, LAYOUT_FRAGMENTDEVICEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_list, LAYOUT_FRAGMENTFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guidance, LAYOUT_FRAGMENTGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_healing, LAYOUT_FRAGMENTHEALING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_horoscope_view_pager, LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_category, LAYOUT_FRAGMENTKNOWLEDGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_view_pager, LAYOUT_FRAGMENTKNOWLEDGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditate, LAYOUT_FRAGMENTMEDITATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meditate_video, LAYOUT_FRAGMENTMEDITATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_calendar, LAYOUT_FRAGMENTMONTHLYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_calendar_view_pager, LAYOUT_FRAGMENTMONTHLYCALENDARVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall, LAYOUT_FRAGMENTPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paywall_madduck, LAYOUT_FRAGMENTPAYWALLMADDUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice, LAYOUT_FRAGMENTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders, LAYOUT_FRAGMENTREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_play, LAYOUT_FRAGMENTSLEEPPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_select_duration, LAYOUT_FRAGMENTSLEEPSELECTDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_offer, LAYOUT_FRAGMENTSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_or_select_photo_dialog, LAYOUT_FRAGMENTTAKEORSELECTPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tarot, LAYOUT_FRAGMENTTAROT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tarot_daily_card, LAYOUT_FRAGMENTTAROTDAILYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tarot_spread, LAYOUT_FRAGMENTTAROTSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tarot_spread_closed_card, LAYOUT_FRAGMENTTAROTSPREADCLOSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tarot_spread_revealed_card, LAYOUT_FRAGMENTTAROTSPREADREVEALEDCARD);
    // This is the first entry of the second block: info_bottom_sheet_dialog maps to 51, which
    // getDataBinder routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_bottom_sheet_dialog, LAYOUT_INFOBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_guidance_back_view, LAYOUT_ITEMCATEGORYGUIDANCEBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guidance_category, LAYOUT_ITEMGUIDANCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moon_sign_view, LAYOUT_ITEMMOONSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_view, LAYOUT_ITEMSIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_breathing_exercise_main, LAYOUT_LAYOUTBREATHINGEXERCISEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_breathing_exercise_play, LAYOUT_LAYOUTBREATHINGEXERCISEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discounted_paywall, LAYOUT_LAYOUTDISCOUNTEDPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_detail, LAYOUT_LAYOUTKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_playlist, LAYOUT_LAYOUTKNOWLEDGEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_knowledge_video, LAYOUT_LAYOUTKNOWLEDGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_overview_detail, LAYOUT_LAYOUTOVERVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_open, LAYOUT_VIEWCARDOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_languages_item, LAYOUT_VIEWLANGUAGESITEM);
    // This is the last entry, and the table now holds one key for every constant from 1 to 65. A
    // layout ID not put here makes both getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_fragment_paywall_madduck, LAYOUT_VIEWPAGERFRAGMENTPAYWALLMADDUCK);
  }

  /**
   * Builds the binding for a single inflated root view. The resource ID is turned into a local
   * index, the view must carry a tag, and the index picks which helper's switch holds the layout;
   * that helper then compares the tag and constructs the binding. The method returns null when the
   * layout is not in the table, and it throws when a known layout's view has no tag or the wrong
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 for any resource ID that was not put in the static block, so the check below is
    // what screens out layouts this mapper does not bind.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not found, and every constant is at least 1, so any hit in the table passes this
    // test.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unknown layout
      // still yields null and not an exception.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails at once with its own
      // message instead of going on to the helper's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: index 50 gives 49 / 50 = 0 and goes to the first helper, index 51 gives 50
      // / 50 = 1 and goes to the second, and index 65 gives 64 / 50 = 1. An index of 101 or more
      // would give 2, which has no case here, so the call would fall through to the null return
      // below.
      switch(methodIndex) {
        case 0: {
          // Covers indexes 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers indexes 51 to 65.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout ID is unknown or the block index has no case; the caller gets no
    // binding and no exception.
    return null;
  }

  /**
   * The overload that takes a layout given as an array of root views. It never builds a binding:
   * it returns null for a null or empty array, for an unknown layout, or when the first view has a
   * tag. It throws only when the layout is known and views[0] is untagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for tag
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
      // The order of the || terms matters. views.length is read only after the null check, and
      // views[0] only after the length check, so an empty array is never indexed out of range.
      return null;
    }
    // Only the first element's tag is checked; the other views in the array are not examined.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Reverse lookup from a tag string such as layout/fragment_main_0 to its R.layout ID, through
   * the lazily built InnerLayoutIdLookup map. It returns 0 for a null tag or for a tag not in the
   * map, so 0 is the not-found value for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here also keeps the holder class from being initialized when there is
    // nothing to look up.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property ID into its name through InnerBrLookup. IDs 0 to 12 are present. Any
   * other ID returns null, because SparseArray.get gives null for a missing key, so callers must
   * handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: an ID of 5 gives guidanceViewModel, and 12 gives viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names one further mapper, from the data binding base adapters library, as a dependency of this
   * one. Each call creates a new list and a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one
    // but lives in the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local indexes 1 to 50. Each case accepts only the exact tag string for its layout and
   * then constructs that layout's binding from the component and the root view. Any other tag
   * throws IllegalArgumentException, naming the layout and the tag received. An index with no case
   * falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the compile-time constants above, so the switch matches the same numbers
    // that the lookup table produced.
    switch(localizedLayoutId) {
      // equals is called on the literal and not on the tag, so a tag of another type, such as an
      // Integer, simply compares unequal and reaches the throw below.
      case  LAYOUT_BOTTOMSHEEETGUIDANCEDETAIL: {
        if ("layout/bottom_sheeet_guidance_detail_0".equals(tag)) {
          return new BottomSheeetGuidanceDetailBindingImpl(component, view);
        }
        // A known layout with a mismatched tag is treated as a caller error and not as a miss: it
        // throws instead of returning null, and the message includes the tag that was received.
        throw new IllegalArgumentException("The tag for bottom_sheeet_guidance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETALLCARDS: {
        if ("layout/bottom_sheet_all_cards_0".equals(tag)) {
          return new BottomSheetAllCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_all_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHEALINGPLAY: {
        if ("layout/bottom_sheet_healing_play_0".equals(tag)) {
          return new BottomSheetHealingPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_healing_play is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAROTDETAIL: {
        if ("layout/bottom_sheet_tarot_detail_0".equals(tag)) {
          return new BottomSheetTarotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tarot_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAROTHOWTOREAD: {
        if ("layout/bottom_sheet_tarot_how_to_read_0".equals(tag)) {
          return new BottomSheetTarotHowToReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tarot_how_to_read is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAROTSPREADHOWTOUSE: {
        if ("layout/bottom_sheet_tarot_spread_how_to_use_0".equals(tag)) {
          return new BottomSheetTarotSpreadHowToUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tarot_spread_how_to_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATEREMINDERS: {
        if ("layout/fragment_activate_reminders_0".equals(tag)) {
          return new FragmentActivateRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPLANS: {
        if ("layout/fragment_all_plans_0".equals(tag)) {
          return new FragmentAllPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLPLANSHEADER: {
        if ("layout/fragment_all_plans_header_0".equals(tag)) {
          return new FragmentAllPlansHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_plans_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASTROLOGY: {
        if ("layout/fragment_astrology_0".equals(tag)) {
          return new FragmentAstrologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_astrology is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDETAILS: {
        if ("layout/fragment_birth_details_0".equals(tag)) {
          return new FragmentBirthDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_birth_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARSIGNCARD: {
        if ("layout/fragment_calendar_sign_card_0".equals(tag)) {
          return new FragmentCalendarSignCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_sign_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPATIBILITYDETAIL: {
        if ("layout/fragment_compatibility_detail_0".equals(tag)) {
          return new FragmentCompatibilityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compatibility_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPATIBILITYVIEWPAGER: {
        if ("layout/fragment_compatibility_view_pager_0".equals(tag)) {
          return new FragmentCompatibilityViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compatibility_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYLIST: {
        if ("layout/fragment_country_list_0".equals(tag)) {
          return new FragmentCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTAROTCLOSED: {
        if ("layout/fragment_daily_tarot_closed_0".equals(tag)) {
          return new FragmentDailyTarotClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_tarot_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYTAROTREVEALED: {
        if ("layout/fragment_daily_tarot_revealed_0".equals(tag)) {
          return new FragmentDailyTarotRevealedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_tarot_revealed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEPERMISSIONS: {
        if ("layout/fragment_device_permissions_0".equals(tag)) {
          return new FragmentDevicePermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERLIST: {
        if ("layout/fragment_filter_list_0".equals(tag)) {
          return new FragmentFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDANCE: {
        if ("layout/fragment_guidance_0".equals(tag)) {
          return new FragmentGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guidance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALING: {
        if ("layout/fragment_healing_0".equals(tag)) {
          return new FragmentHealingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_healing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOROSCOPEVIEWPAGER: {
        if ("layout/fragment_horoscope_view_pager_0".equals(tag)) {
          return new FragmentHoroscopeViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horoscope_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGE: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
          return new FragmentKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGECATEGORY: {
        if ("layout/fragment_knowledge_category_0".equals(tag)) {
          return new FragmentKnowledgeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEVIEWPAGER: {
        if ("layout/fragment_knowledge_view_pager_0".equals(tag)) {
          return new FragmentKnowledgeViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // Tag matching is exact string equality: layout/fragment_main_0 is accepted, while
      // layout/fragment_main or a tag with any other suffix throws.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDITATE: {
        if ("layout/fragment_meditate_0".equals(tag)) {
          return new FragmentMeditateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meditate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDITATEVIDEO: {
        if ("layout/fragment_meditate_video_0".equals(tag)) {
          return new FragmentMeditateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meditate_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYCALENDAR: {
        if ("layout/fragment_monthly_calendar_0".equals(tag)) {
          return new FragmentMonthlyCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYCALENDARVIEWPAGER: {
        if ("layout/fragment_monthly_calendar_view_pager_0".equals(tag)) {
          return new FragmentMonthlyCalendarViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_calendar_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYWALL: {
        if ("layout/fragment_paywall_0".equals(tag)) {
          return new FragmentPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall is invalid. Received: " + tag);
      }
      // A tag that belongs to a different layout also throws here. For example,
      // layout/fragment_paywall_0 arriving with the fragment_paywall_madduck index is rejected,
      // because a tag never redirects the call to another case.
      case  LAYOUT_FRAGMENTPAYWALLMADDUCK: {
        if ("layout/fragment_paywall_madduck_0".equals(tag)) {
          return new FragmentPaywallMadduckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paywall_madduck is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICE: {
        if ("layout/fragment_practice_0".equals(tag)) {
          return new FragmentPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERS: {
        if ("layout/fragment_reminders_0".equals(tag)) {
          return new FragmentRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEP: {
        if ("layout/fragment_sleep_0".equals(tag)) {
          return new FragmentSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPLAY: {
        if ("layout/fragment_sleep_play_0".equals(tag)) {
          return new FragmentSleepPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPSELECTDURATION: {
        if ("layout/fragment_sleep_select_duration_0".equals(tag)) {
          return new FragmentSleepSelectDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_select_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALOFFER: {
        if ("layout/fragment_special_offer_0".equals(tag)) {
          return new FragmentSpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEORSELECTPHOTODIALOG: {
        if ("layout/fragment_take_or_select_photo_dialog_0".equals(tag)) {
          return new FragmentTakeOrSelectPhotoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_or_select_photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAROT: {
        if ("layout/fragment_tarot_0".equals(tag)) {
          return new FragmentTarotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAROTDAILYCARD: {
        if ("layout/fragment_tarot_daily_card_0".equals(tag)) {
          return new FragmentTarotDailyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot_daily_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAROTSPREAD: {
        if ("layout/fragment_tarot_spread_0".equals(tag)) {
          return new FragmentTarotSpreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot_spread is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAROTSPREADCLOSEDCARD: {
        if ("layout/fragment_tarot_spread_closed_card_0".equals(tag)) {
          return new FragmentTarotSpreadClosedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot_spread_closed_card is invalid. Received: " + tag);
      }
      // This is the last case of this helper, index 50; getDataBinder never passes index 51 or
      // higher to this method.
      case  LAYOUT_FRAGMENTTAROTSPREADREVEALEDCARD: {
        if ("layout/fragment_tarot_spread_revealed_card_0".equals(tag)) {
          return new FragmentTarotSpreadRevealedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tarot_spread_revealed_card is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch. getDataBinder passes only 1 to 50
    // here, and each of those has a case, so in that use every path returns a binding or throws.
    return null;
  }

  /**
   * Applies the same pattern to local indexes 51 to 65: an exact tag check, then the binding for
   * that layout, and otherwise IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only the 15 constants from 51 to 65 appear as labels, so an index from the first block
    // passed here would match none of them and return null.
    switch(localizedLayoutId) {
      case  LAYOUT_INFOBOTTOMSHEETDIALOG: {
        if ("layout/info_bottom_sheet_dialog_0".equals(tag)) {
          return new InfoBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYGUIDANCEBACKVIEW: {
        if ("layout/item_category_guidance_back_view_0".equals(tag)) {
          return new ItemCategoryGuidanceBackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_guidance_back_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDANCECATEGORY: {
        if ("layout/item_guidance_category_0".equals(tag)) {
          return new ItemGuidanceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guidance_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOONSIGNVIEW: {
        if ("layout/item_moon_sign_view_0".equals(tag)) {
          return new ItemMoonSignViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moon_sign_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNVIEW: {
        if ("layout/item_sign_view_0".equals(tag)) {
          return new ItemSignViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBREATHINGEXERCISEMAIN: {
        if ("layout/layout_breathing_exercise_main_0".equals(tag)) {
          return new LayoutBreathingExerciseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_breathing_exercise_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBREATHINGEXERCISEPLAY: {
        if ("layout/layout_breathing_exercise_play_0".equals(tag)) {
          return new LayoutBreathingExercisePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_breathing_exercise_play is invalid. Received: " + tag);
      }
      // Example: index 58 with the tag layout/discounted_paywall_0 throws, because the expected
      // literal is the full layout/layout_discounted_paywall_0.
      case  LAYOUT_LAYOUTDISCOUNTEDPAYWALL: {
        if ("layout/layout_discounted_paywall_0".equals(tag)) {
          return new LayoutDiscountedPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discounted_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGEDETAIL: {
        if ("layout/layout_knowledge_detail_0".equals(tag)) {
          return new LayoutKnowledgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGEPLAYLIST: {
        if ("layout/layout_knowledge_playlist_0".equals(tag)) {
          return new LayoutKnowledgePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGEVIDEO: {
        if ("layout/layout_knowledge_video_0".equals(tag)) {
          return new LayoutKnowledgeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOVERVIEWDETAIL: {
        if ("layout/layout_overview_detail_0".equals(tag)) {
          return new LayoutOverviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overview_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDOPEN: {
        if ("layout/view_card_open_0".equals(tag)) {
          return new ViewCardOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_open is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLANGUAGESITEM: {
        if ("layout/view_languages_item_0".equals(tag)) {
          return new ViewLanguagesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_languages_item is invalid. Received: " + tag);
      }
      // This is the highest index, 65. A layout that lacks any one of its constant, its table
      // entry, its tag map entry or its case here will not resolve.
      case  LAYOUT_VIEWPAGERFRAGMENTPAYWALLMADDUCK: {
        if ("layout/view_pager_fragment_paywall_madduck_0".equals(tag)) {
          return new ViewPagerFragmentPaywallMadduckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_fragment_paywall_madduck is invalid. Received: " + tag);
      }
    }
    // Reached only for an index this switch has no case for; getDataBinder passes only 51 to 65
    // here, and all of those are covered.
    return null;
  }

  /**
   * Holds the ID-to-name table for convertBrIdToString. As a static nested class it is initialized
   * by the JVM on the first access to sKeys, so the table is built only if a name is ever
   * requested. Java class initialization also makes that build happen once, even with concurrent
   * callers.
   */
  private static class InnerBrLookup {
    /**
     * Holds thirteen entries, keys 0 to 12 with no gaps; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Key 0 maps to _all, and the other keys follow in alphabetical order of their names, so a
      // new name inserted in that order would shift the later IDs.
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "backImage");
      sKeys.put(3, "currentAction");
      sKeys.put(4, "data");
      sKeys.put(5, "guidanceViewModel");
      sKeys.put(6, "isPremium");
      sKeys.put(7, "isToday");
      sKeys.put(8, "itemBg");
      sKeys.put(9, "itemList");
      sKeys.put(10, "model");
      sKeys.put(11, "showPremium");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId, built lazily on first access in the same way as
   * InnerBrLookup. Its keys are the same tag literals that the helper switches compare against, so
   * the two must stay identical for a tag to map back to the layout whose binding accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized at 65 for the 65 tags put below. HashMap rounds that capacity up to 128, with a resize
     * threshold of 96, so all entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the root view tag for a layout and each value is its R.layout ID, the inverse
      // of the check getDataBinder makes. For example, getLayoutId of layout/fragment_main_0
      // returns R.layout.fragment_main.
      sKeys.put("layout/bottom_sheeet_guidance_detail_0", R.layout.bottom_sheeet_guidance_detail);
      sKeys.put("layout/bottom_sheet_all_cards_0", R.layout.bottom_sheet_all_cards);
      sKeys.put("layout/bottom_sheet_healing_play_0", R.layout.bottom_sheet_healing_play);
      sKeys.put("layout/bottom_sheet_tarot_detail_0", R.layout.bottom_sheet_tarot_detail);
      sKeys.put("layout/bottom_sheet_tarot_how_to_read_0", R.layout.bottom_sheet_tarot_how_to_read);
      sKeys.put("layout/bottom_sheet_tarot_spread_how_to_use_0", R.layout.bottom_sheet_tarot_spread_how_to_use);
      sKeys.put("layout/fragment_activate_reminders_0", R.layout.fragment_activate_reminders);
      sKeys.put("layout/fragment_all_plans_0", R.layout.fragment_all_plans);
      sKeys.put("layout/fragment_all_plans_header_0", R.layout.fragment_all_plans_header);
      sKeys.put("layout/fragment_astrology_0", R.layout.fragment_astrology);
      sKeys.put("layout/fragment_birth_details_0", R.layout.fragment_birth_details);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_sign_card_0", R.layout.fragment_calendar_sign_card);
      sKeys.put("layout/fragment_compatibility_detail_0", R.layout.fragment_compatibility_detail);
      sKeys.put("layout/fragment_compatibility_view_pager_0", R.layout.fragment_compatibility_view_pager);
      sKeys.put("layout/fragment_country_list_0", R.layout.fragment_country_list);
      sKeys.put("layout/fragment_daily_tarot_closed_0", R.layout.fragment_daily_tarot_closed);
      sKeys.put("layout/fragment_daily_tarot_revealed_0", R.layout.fragment_daily_tarot_revealed);
      sKeys.put("layout/fragment_device_permissions_0", R.layout.fragment_device_permissions);
      sKeys.put("layout/fragment_filter_list_0", R.layout.fragment_filter_list);
      sKeys.put("layout/fragment_guidance_0", R.layout.fragment_guidance);
      sKeys.put("layout/fragment_healing_0", R.layout.fragment_healing);
      sKeys.put("layout/fragment_horoscope_view_pager_0", R.layout.fragment_horoscope_view_pager);
      sKeys.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_knowledge_category_0", R.layout.fragment_knowledge_category);
      sKeys.put("layout/fragment_knowledge_view_pager_0", R.layout.fragment_knowledge_view_pager);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_meditate_0", R.layout.fragment_meditate);
      sKeys.put("layout/fragment_meditate_video_0", R.layout.fragment_meditate_video);
      sKeys.put("layout/fragment_monthly_calendar_0", R.layout.fragment_monthly_calendar);
      sKeys.put("layout/fragment_monthly_calendar_view_pager_0", R.layout.fragment_monthly_calendar_view_pager);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_paywall_0", R.layout.fragment_paywall);
      sKeys.put("layout/fragment_paywall_madduck_0", R.layout.fragment_paywall_madduck);
      sKeys.put("layout/fragment_practice_0", R.layout.fragment_practice);
      sKeys.put("layout/fragment_reminders_0", R.layout.fragment_reminders);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sleep_0", R.layout.fragment_sleep);
      sKeys.put("layout/fragment_sleep_play_0", R.layout.fragment_sleep_play);
      sKeys.put("layout/fragment_sleep_select_duration_0", R.layout.fragment_sleep_select_duration);
      sKeys.put("layout/fragment_special_offer_0", R.layout.fragment_special_offer);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_take_or_select_photo_dialog_0", R.layout.fragment_take_or_select_photo_dialog);
      sKeys.put("layout/fragment_tarot_0", R.layout.fragment_tarot);
      sKeys.put("layout/fragment_tarot_daily_card_0", R.layout.fragment_tarot_daily_card);
      sKeys.put("layout/fragment_tarot_spread_0", R.layout.fragment_tarot_spread);
      sKeys.put("layout/fragment_tarot_spread_closed_card_0", R.layout.fragment_tarot_spread_closed_card);
      sKeys.put("layout/fragment_tarot_spread_revealed_card_0", R.layout.fragment_tarot_spread_revealed_card);
      sKeys.put("layout/info_bottom_sheet_dialog_0", R.layout.info_bottom_sheet_dialog);
      sKeys.put("layout/item_category_guidance_back_view_0", R.layout.item_category_guidance_back_view);
      sKeys.put("layout/item_guidance_category_0", R.layout.item_guidance_category);
      sKeys.put("layout/item_moon_sign_view_0", R.layout.item_moon_sign_view);
      sKeys.put("layout/item_sign_view_0", R.layout.item_sign_view);
      sKeys.put("layout/layout_breathing_exercise_main_0", R.layout.layout_breathing_exercise_main);
      sKeys.put("layout/layout_breathing_exercise_play_0", R.layout.layout_breathing_exercise_play);
      sKeys.put("layout/layout_discounted_paywall_0", R.layout.layout_discounted_paywall);
      sKeys.put("layout/layout_knowledge_detail_0", R.layout.layout_knowledge_detail);
      sKeys.put("layout/layout_knowledge_playlist_0", R.layout.layout_knowledge_playlist);
      sKeys.put("layout/layout_knowledge_video_0", R.layout.layout_knowledge_video);
      sKeys.put("layout/layout_overview_detail_0", R.layout.layout_overview_detail);
      sKeys.put("layout/view_card_open_0", R.layout.view_card_open);
      sKeys.put("layout/view_languages_item_0", R.layout.view_languages_item);
      // This is the last entry. A tag missing from this map makes getLayoutId return 0 even where
      // a helper switch would accept that tag.
      sKeys.put("layout/view_pager_fragment_paywall_madduck_0", R.layout.view_pager_fragment_paywall_madduck);
    }
  }
}
