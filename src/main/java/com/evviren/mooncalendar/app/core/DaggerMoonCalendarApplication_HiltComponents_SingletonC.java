/*
 * Builds and wires the app's object graph. A chain of component objects, each made by a small
 * builder from its parent, supplies the application, services, activities, fragments, views and
 * view models with their dependencies. SingletonCImpl holds one cached provider per app-wide
 * object, and every repository built here takes its singleton ApiService, which sits on top of
 * Retrofit, OkHttpClient and a logging interceptor. Each provider resolves its object through a
 * SwitchingProvider that dispatches on an integer id. Whether a provider is wrapped in DoubleCheck
 * decides whether its object is cached or made anew on every request. Nothing is constructed until
 * some provider's get runs, so construction follows first use, not declaration order.
 */
package com.evviren.mooncalendar.app.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.evviren.mooncalendar.app.base.BaseFragment_MembersInjector;
import com.evviren.mooncalendar.app.firebase.AnalyticsManager;
import com.evviren.mooncalendar.app.firebase.FcmMessagingManager;
import com.evviren.mooncalendar.app.firebase.FcmMessagingService;
import com.evviren.mooncalendar.app.firebase.FcmMessagingService_MembersInjector;
import com.evviren.mooncalendar.app.firebase.FirebaseRepository;
import com.evviren.mooncalendar.app.main.MainActivity;
import com.evviren.mooncalendar.app.main.MainActivity_MembersInjector;
import com.evviren.mooncalendar.app.main.MainRepository;
import com.evviren.mooncalendar.app.main.MainViewModel;
import com.evviren.mooncalendar.app.main.MainViewModel_HiltModules;
import com.evviren.mooncalendar.app.main.NavigationRepository;
import com.evviren.mooncalendar.app.main.NavigationViewModel;
import com.evviren.mooncalendar.app.main.NavigationViewModel_HiltModules;
import com.evviren.mooncalendar.app.network.ApiService;
import com.evviren.mooncalendar.app.ui.ShareRepository;
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment;
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsFragment;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsRepository;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailFragment;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailRepository;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityViewPagerFragment;
import com.evviren.mooncalendar.app.ui.astrology.CountryListFragment;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeRepository;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewPagerFragment;
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment;
import com.evviren.mooncalendar.app.ui.calendar.CalendarRepository;
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel;
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.calendar.MonthlyCalendarFragment;
import com.evviren.mooncalendar.app.ui.calendar.MonthlyCalendarViewPagerFragment;
import com.evviren.mooncalendar.app.ui.calendar.OverviewDetailFragment;
import com.evviren.mooncalendar.app.ui.calendar.SignViewPagerFragment;
import com.evviren.mooncalendar.app.ui.calendar.SignViewPagerFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsFragment;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsRepository;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.guidance.AllCardsBottomSheetDialog;
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseMainDialog;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailBottomSheetDialog;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailBottomSheetDialog_MembersInjector;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceFragment;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceRepository;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.healing.HealingFragment;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeFragment;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeRepository;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeSeeAllFragment;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoRepository;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.main.MainFragment;
import com.evviren.mooncalendar.app.ui.meditate.MeditateFragment;
import com.evviren.mooncalendar.app.ui.meditate.MeditateRepository;
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel;
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.notification.NotificationFragment;
import com.evviren.mooncalendar.app.ui.notification.NotificationRepository;
import com.evviren.mooncalendar.app.ui.notification.NotificationViewModel;
import com.evviren.mooncalendar.app.ui.notification.NotificationViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingFragment;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingRepository;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.paywall.AllPlansFragment;
import com.evviren.mooncalendar.app.ui.paywall.DiscountedPaywallFragment;
import com.evviren.mooncalendar.app.ui.paywall.PayWallFragment;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckFragment;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckRepository;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.paywall.SubscriptionStarterFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.practice.PracticeFragment;
import com.evviren.mooncalendar.app.ui.practice.TarotRepository;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailBottomSheetDialog;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailBottomSheetDialog_MembersInjector;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardFragment;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadFragment;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.reminders.RemindersFragment;
import com.evviren.mooncalendar.app.ui.reminders.RemindersRepository;
import com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel;
import com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.settings.LanguageFragment;
import com.evviren.mooncalendar.app.ui.settings.LanguageRepository;
import com.evviren.mooncalendar.app.ui.settings.LanguageViewModel;
import com.evviren.mooncalendar.app.ui.settings.LanguageViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.settings.SettingsFragment;
import com.evviren.mooncalendar.app.ui.settings.SettingsFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepBasePlayFragment_MembersInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepFragment;
import com.evviren.mooncalendar.app.ui.sleep.SleepRepository;
import com.evviren.mooncalendar.app.ui.sleep.SleepScenePlayFragment;
import com.evviren.mooncalendar.app.ui.sleep.SleepSoundPlayFragment;
import com.evviren.mooncalendar.app.ui.sleep.SleepViewModel;
import com.evviren.mooncalendar.app.ui.sleep.SleepViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferFragment;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferRepository;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.splash.SplashFragment;
import com.evviren.mooncalendar.app.util.S3UploadUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Suppresses the unchecked and raw-type warnings raised by the (T) casts in each SwitchingProvider
 * and by the raw Provider casts in getHiltViewModelMap.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMoonCalendarApplication_HiltComponents_SingletonC {
  // No instances are made. The outer class only groups builder() and the nested component and
  // builder types.
  private DaggerMoonCalendarApplication_HiltComponents_SingletonC() {
  }

  // Entry point for the app-wide graph. Each call returns a fresh Builder with no modules set, so
  // applicationContextModule must be supplied before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required. build() refuses to proceed without it, and every case below that needs a Context
     * reads it through this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. If it is still null when build() runs, a default instance is created there.
     */
    private SingletonComponentModule singletonComponentModule;

    private Builder() {
    }

    /**
     * Passing null fails at once with NullPointerException from checkNotNull. A module that was
     * simply never set is caught later, in build(). Returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as the context setter. A module given here replaces the default that build()
     * would otherwise create.
     */
    public Builder singletonComponentModule(SingletonComponentModule singletonComponentModule) {
      this.singletonComponentModule = Preconditions.checkNotNull(singletonComponentModule);
      return this;
    }

    public MoonCalendarApplication_HiltComponents.SingletonC build() {
      // The required module is checked first, so build() with no applicationContextModule throws
      // IllegalStateException before anything is created. The optional module is filled in only
      // when absent, so a caller-supplied SingletonComponentModule always wins.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (singletonComponentModule == null) {
        this.singletonComponentModule = new SingletonComponentModule();
      }
      // Constructing SingletonCImpl only assigns providers. No singleton such as ApiService or
      // OkHttpClient exists until something calls get on its provider.
      return new SingletonCImpl(applicationContextModule, singletonComponentModule);
    }
  }

  // Builds the retained component and is created by SingletonCImpl.retainedComponentBuilder. It
  // captures the singleton parent, so the retained component and everything built under it reach
  // the same app-wide providers.
  private static final class ActivityRetainedCBuilder implements MoonCalendarApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Must be set before build(). It is the only input the retained component takes besides its
     * parent.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected immediately with NullPointerException. Returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set. Each build() makes a new
      // ActivityRetainedCImpl, so two calls yield two independent retained components, each with
      // its own cached lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds the per-activity component and is created by
  // ActivityRetainedCImpl.activityComponentBuilder. That method passes in the retained component
  // and its singleton parent, so the activity component shares their providers.
  private static final class ActivityCBuilder implements MoonCalendarApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set through activity(). build() requires it.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected at once with NullPointerException. An activity that was never set is caught
     * in build() instead.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity was not set. Otherwise it returns a new
      // ActivityCImpl bound to the captured parents.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds the per-fragment component and is created by ActivityCImpl.fragmentComponentBuilder. It
  // carries the parent chain down to the activity component, so the fragment's view-model factory
  // and any child view builder can reach those parents.
  private static final class FragmentCBuilder implements MoonCalendarApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected immediately. Returns this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment was not set. A new FragmentCImpl is made on every
      // build() call, and it holds no cached objects of its own.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view hosted inside a fragment.
  // FragmentCImpl.viewWithFragmentComponentBuilder creates it, and it keeps the full four-level
  // parent chain.
  private static final class ViewWithFragmentCBuilder implements MoonCalendarApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null is rejected with NullPointerException. Returns this for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ViewWithFragmentC build() {
      // The view must be set first, or build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached directly under an activity.
  // ActivityCImpl.viewComponentBuilder creates it, and unlike ViewWithFragmentCBuilder it has no
  // fragment parent.
  private static final class ViewCBuilder implements MoonCalendarApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the view-model component. ActivityCImpl creates a new one on every
  // getHiltInternalFactoryFactory or getViewModelComponentBuilder call. It receives the singleton
  // and retained parents but not the activity component, so nothing built for a view model can
  // reach an activity-level object.
  private static final class ViewModelCBuilder implements MoonCalendarApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null handles are rejected at once with NullPointerException.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same immediate null check as the handle setter.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required, and the handle is checked first. When both are missing, the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a fresh ViewModelCImpl with its own repository caches, so repositories
      // are never shared across separately built view-model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the per-service component and is created by SingletonCImpl.serviceComponentBuilder. It
  // links straight to the singleton component and skips the retained and activity levels.
  private static final class ServiceCBuilder implements MoonCalendarApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected immediately. Returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MoonCalendarApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was not set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside a fragment. It only stores its parent references and declares no
  // providers or injection methods.
  private static final class ViewWithFragmentCImpl extends MoonCalendarApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Each public inject override forwards to a private helper that writes
  // the fragment's fields from singleton providers. It caches nothing itself, so every injected
  // object is either a shared singleton or a fresh Lazy wrapper around one.
  private static final class FragmentCImpl extends MoonCalendarApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder, so child view components know which
     * fragment component they belong to.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's view models therefore come from the same
     * key set and the same singleton and retained parents as its activity's, and a new factory and
     * ViewModelCBuilder are made on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component and all its parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every public inject method from here down forwards to a matching private helper with the
     * suffix 2 and ignores the instance it returns. The helpers hold the actual field writes.
     */
    @Override
    public void injectAstrologyFragment(AstrologyFragment astrologyFragment) {
      injectAstrologyFragment2(astrologyFragment);
    }

    @Override
    public void injectBirthDetailsFragment(BirthDetailsFragment birthDetailsFragment) {
      injectBirthDetailsFragment2(birthDetailsFragment);
    }

    @Override
    public void injectCompatibilityDetailFragment(
        CompatibilityDetailFragment compatibilityDetailFragment) {
      injectCompatibilityDetailFragment2(compatibilityDetailFragment);
    }

    @Override
    public void injectCompatibilityViewPagerFragment(
        CompatibilityViewPagerFragment compatibilityViewPagerFragment) {
      injectCompatibilityViewPagerFragment2(compatibilityViewPagerFragment);
    }

    @Override
    public void injectCountryListFragment(CountryListFragment countryListFragment) {
      injectCountryListFragment2(countryListFragment);
    }

    @Override
    public void injectHoroscopeViewPagerFragment(
        HoroscopeViewPagerFragment horoscopeViewPagerFragment) {
      injectHoroscopeViewPagerFragment2(horoscopeViewPagerFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectMonthlyCalendarFragment(MonthlyCalendarFragment monthlyCalendarFragment) {
      injectMonthlyCalendarFragment2(monthlyCalendarFragment);
    }

    @Override
    public void injectMonthlyCalendarViewPagerFragment(
        MonthlyCalendarViewPagerFragment monthlyCalendarViewPagerFragment) {
      injectMonthlyCalendarViewPagerFragment2(monthlyCalendarViewPagerFragment);
    }

    @Override
    public void injectOverviewDetailFragment(OverviewDetailFragment overviewDetailFragment) {
      injectOverviewDetailFragment2(overviewDetailFragment);
    }

    @Override
    public void injectSignViewPagerFragment(SignViewPagerFragment signViewPagerFragment) {
      injectSignViewPagerFragment2(signViewPagerFragment);
    }

    @Override
    public void injectDevicePermissionsFragment(
        DevicePermissionsFragment devicePermissionsFragment) {
      injectDevicePermissionsFragment2(devicePermissionsFragment);
    }

    @Override
    public void injectAllCardsBottomSheetDialog(AllCardsBottomSheetDialog allCardsBottomSheetDialog) {
      injectAllCardsBottomSheetDialog2(allCardsBottomSheetDialog);
    }

    @Override
    public void injectBreathingExerciseMainDialog(
        BreathingExerciseMainDialog breathingExerciseMainDialog) {
      injectBreathingExerciseMainDialog2(breathingExerciseMainDialog);
    }

    @Override
    public void injectGuidanceCardDetailBottomSheetDialog(
        GuidanceCardDetailBottomSheetDialog guidanceCardDetailBottomSheetDialog) {
      injectGuidanceCardDetailBottomSheetDialog2(guidanceCardDetailBottomSheetDialog);
    }

    @Override
    public void injectGuidanceFragment(GuidanceFragment guidanceFragment) {
      injectGuidanceFragment2(guidanceFragment);
    }

    @Override
    public void injectHealingFragment(HealingFragment healingFragment) {
      injectHealingFragment2(healingFragment);
    }

    @Override
    public void injectKnowledgeDetailFragment(KnowledgeDetailFragment knowledgeDetailFragment) {
      injectKnowledgeDetailFragment2(knowledgeDetailFragment);
    }

    @Override
    public void injectKnowledgeFragment(KnowledgeFragment knowledgeFragment) {
      injectKnowledgeFragment2(knowledgeFragment);
    }

    @Override
    public void injectKnowledgePlaylistOrVideoFragment(
        KnowledgePlaylistOrVideoFragment knowledgePlaylistOrVideoFragment) {
      injectKnowledgePlaylistOrVideoFragment2(knowledgePlaylistOrVideoFragment);
    }

    @Override
    public void injectKnowledgeSeeAllFragment(KnowledgeSeeAllFragment knowledgeSeeAllFragment) {
      injectKnowledgeSeeAllFragment2(knowledgeSeeAllFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectMeditateFragment(MeditateFragment meditateFragment) {
      injectMeditateFragment2(meditateFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectAllPlansFragment(AllPlansFragment allPlansFragment) {
      injectAllPlansFragment2(allPlansFragment);
    }

    @Override
    public void injectDiscountedPaywallFragment(
        DiscountedPaywallFragment discountedPaywallFragment) {
      injectDiscountedPaywallFragment2(discountedPaywallFragment);
    }

    @Override
    public void injectPayWallFragment(PayWallFragment payWallFragment) {
      injectPayWallFragment2(payWallFragment);
    }

    @Override
    public void injectPaywallMadduckFragment(PaywallMadduckFragment paywallMadduckFragment) {
      injectPaywallMadduckFragment2(paywallMadduckFragment);
    }

    @Override
    public void injectPracticeFragment(PracticeFragment practiceFragment) {
      injectPracticeFragment2(practiceFragment);
    }

    @Override
    public void injectTarotCardDetailBottomSheetDialog(
        TarotCardDetailBottomSheetDialog tarotCardDetailBottomSheetDialog) {
      injectTarotCardDetailBottomSheetDialog2(tarotCardDetailBottomSheetDialog);
    }

    @Override
    public void injectTarotDailyCardFragment(TarotDailyCardFragment tarotDailyCardFragment) {
      injectTarotDailyCardFragment2(tarotDailyCardFragment);
    }

    @Override
    public void injectTarotSpreadFragment(TarotSpreadFragment tarotSpreadFragment) {
      injectTarotSpreadFragment2(tarotSpreadFragment);
    }

    @Override
    public void injectRemindersFragment(RemindersFragment remindersFragment) {
      injectRemindersFragment2(remindersFragment);
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
      injectLanguageFragment2(languageFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectSleepFragment(SleepFragment sleepFragment) {
      injectSleepFragment2(sleepFragment);
    }

    @Override
    public void injectSleepScenePlayFragment(SleepScenePlayFragment sleepScenePlayFragment) {
      injectSleepScenePlayFragment2(sleepScenePlayFragment);
    }

    @Override
    public void injectSleepSoundPlayFragment(SleepSoundPlayFragment sleepSoundPlayFragment) {
      injectSleepSoundPlayFragment2(sleepSoundPlayFragment);
    }

    @Override
    public void injectSpecialOfferFragment(SpecialOfferFragment specialOfferFragment) {
      injectSpecialOfferFragment2(specialOfferFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    /**
     * Writes run in member-injector order: base-class fields first, then the subclass's billing
     * field. AnalyticsManager is wrapped in a Lazy, so it is built only when the fragment first
     * calls get. S3UploadUtil is fetched now, so a first injection here also builds ApiService and
     * the network chain beneath it.
     */
    private AstrologyFragment injectAstrologyFragment2(AstrologyFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      // The billing client is also deferred. Its provider is a DoubleCheck, so every fragment's
      // Lazy resolves to the same singleton BillingClientApi.
      AstrologyFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * Uses the bottom-sheet base injector, which takes only the lazy AnalyticsManager, so
     * injecting this fragment constructs no singleton at all.
     */
    private BirthDetailsFragment injectBirthDetailsFragment2(BirthDetailsFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Bottom-sheet analytics plus the fragment's own S3UploadUtil field. The upload utility is
     * fetched eagerly, so the first injection here builds S3UploadUtil together with ApiService,
     * Retrofit, OkHttpClient and the logging interceptor, unless they already exist.
     */
    private CompatibilityDetailFragment injectCompatibilityDetailFragment2(
        CompatibilityDetailFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      CompatibilityDetailFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * The same two base fields as AstrologyFragment, without billing: a lazy AnalyticsManager and
     * an eagerly fetched S3UploadUtil.
     */
    private CompatibilityViewPagerFragment injectCompatibilityViewPagerFragment2(
        CompatibilityViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Only the lazy analytics field, as for the other screens injected through the bottom-sheet
     * base.
     */
    private CountryListFragment injectCountryListFragment2(CountryListFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern. Because S3UploadUtil is read through its DoubleCheck provider, every
     * fragment of this kind receives the same instance.
     */
    private HoroscopeViewPagerFragment injectHoroscopeViewPagerFragment2(
        HoroscopeViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern: deferred analytics and an eager, shared S3UploadUtil.
     */
    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern. Creating this fragment builds nothing until its analytics Lazy is
     * first used.
     */
    private MonthlyCalendarFragment injectMonthlyCalendarFragment2(
        MonthlyCalendarFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern, identical to CalendarFragment's.
     */
    private MonthlyCalendarViewPagerFragment injectMonthlyCalendarViewPagerFragment2(
        MonthlyCalendarViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private OverviewDetailFragment injectOverviewDetailFragment2(OverviewDetailFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern plus a third field. The fragment gets a lazy handle to the singleton
     * ExoMediaCacheDataSource, so the media cache, built from the application Context, is made
     * only when the fragment first asks for it.
     */
    private SignViewPagerFragment injectSignViewPagerFragment2(SignViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      SignViewPagerFragment_MembersInjector.injectCacheDataSource(instance, DoubleCheck.lazy(singletonCImpl.exoMediaCacheDataSourceProvider));
      return instance;
    }

    /**
     * Bottom-sheet pattern. Injection has no side effects beyond wrapping the analytics provider.
     */
    private DevicePermissionsFragment injectDevicePermissionsFragment2(
        DevicePermissionsFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private AllCardsBottomSheetDialog injectAllCardsBottomSheetDialog2(
        AllCardsBottomSheetDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Injected through the BaseFragment injector rather than the bottom-sheet one. It therefore
     * receives both the lazy AnalyticsManager and an eagerly fetched S3UploadUtil.
     */
    private BreathingExerciseMainDialog injectBreathingExerciseMainDialog2(
        BreathingExerciseMainDialog instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet analytics plus its own S3UploadUtil field. The utility is fetched eagerly, as
     * in CompatibilityDetailFragment.
     */
    private GuidanceCardDetailBottomSheetDialog injectGuidanceCardDetailBottomSheetDialog2(
        GuidanceCardDetailBottomSheetDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      GuidanceCardDetailBottomSheetDialog_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern: lazy analytics and an eager S3UploadUtil.
     */
    private GuidanceFragment injectGuidanceFragment2(GuidanceFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern, same pair of fields.
     */
    private HealingFragment injectHealingFragment2(HealingFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private KnowledgeDetailFragment injectKnowledgeDetailFragment2(
        KnowledgeDetailFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern: lazy analytics and an eager, shared S3UploadUtil.
     */
    private KnowledgeFragment injectKnowledgeFragment2(KnowledgeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern, with nothing built at injection time.
     */
    private KnowledgePlaylistOrVideoFragment injectKnowledgePlaylistOrVideoFragment2(
        KnowledgePlaylistOrVideoFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private KnowledgeSeeAllFragment injectKnowledgeSeeAllFragment2(
        KnowledgeSeeAllFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern. S3UploadUtil is fetched during injection, so if this is the first
     * fragment injected, the network chain is constructed here.
     */
    private MainFragment injectMainFragment2(MainFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern: lazy analytics and an eager S3UploadUtil.
     */
    private MeditateFragment injectMeditateFragment2(MeditateFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * BaseFragment pattern, same pair of fields.
     */
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Combines the bottom-sheet analytics field with SubscriptionStarterFragment's lazy billing
     * field. AllPlansFragment, DiscountedPaywallFragment, PayWallFragment, PaywallMadduckFragment
     * and SpecialOfferFragment all receive exactly this pair, and every one of their billing
     * Lazies points at the same singleton provider.
     */
    private AllPlansFragment injectAllPlansFragment2(AllPlansFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SubscriptionStarterFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * Same analytics and lazy billing pair as AllPlansFragment.
     */
    private DiscountedPaywallFragment injectDiscountedPaywallFragment2(
        DiscountedPaywallFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SubscriptionStarterFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * Same analytics and lazy billing pair, so building this screen does not yet create the
     * billing client.
     */
    private PayWallFragment injectPayWallFragment2(PayWallFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SubscriptionStarterFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * Same analytics and lazy billing pair as the other subscription screens.
     */
    private PaywallMadduckFragment injectPaywallMadduckFragment2(PaywallMadduckFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SubscriptionStarterFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * BaseFragment pattern: lazy analytics and an eager S3UploadUtil.
     */
    private PracticeFragment injectPracticeFragment2(PracticeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet analytics plus an eagerly fetched S3UploadUtil through the dialog's own
     * injector.
     */
    private TarotCardDetailBottomSheetDialog injectTarotCardDetailBottomSheetDialog2(
        TarotCardDetailBottomSheetDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      TarotCardDetailBottomSheetDialog_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern, same pair of fields.
     */
    private TarotDailyCardFragment injectTarotDailyCardFragment2(TarotDailyCardFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern, same pair of fields.
     */
    private TarotSpreadFragment injectTarotSpreadFragment2(TarotSpreadFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Bottom-sheet pattern: only the deferred AnalyticsManager.
     */
    private RemindersFragment injectRemindersFragment2(RemindersFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Bottom-sheet pattern, with nothing built at injection time.
     */
    private LanguageFragment injectLanguageFragment2(LanguageFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Bottom-sheet analytics plus an eagerly fetched S3UploadUtil through SettingsFragment's own
     * injector.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SettingsFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * BaseFragment pattern: lazy analytics and an eager S3UploadUtil.
     */
    private SleepFragment injectSleepFragment2(SleepFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }

    /**
     * Both sleep play screens get the lazy analytics field and, through SleepBasePlayFragment's
     * injector, a lazy ExoMediaCacheDataSource. The cache is a DoubleCheck singleton, so scene and
     * sound players resolve to the same instance.
     */
    private SleepScenePlayFragment injectSleepScenePlayFragment2(SleepScenePlayFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SleepBasePlayFragment_MembersInjector.injectCacheDataSource(instance, DoubleCheck.lazy(singletonCImpl.exoMediaCacheDataSourceProvider));
      return instance;
    }

    /**
     * Same pair of deferred fields as SleepScenePlayFragment, sharing that one cache instance.
     */
    private SleepSoundPlayFragment injectSleepSoundPlayFragment2(SleepSoundPlayFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SleepBasePlayFragment_MembersInjector.injectCacheDataSource(instance, DoubleCheck.lazy(singletonCImpl.exoMediaCacheDataSourceProvider));
      return instance;
    }

    /**
     * Same analytics and lazy billing pair as the paywall screens.
     */
    private SpecialOfferFragment injectSpecialOfferFragment2(SpecialOfferFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      SubscriptionStarterFragment_MembersInjector.injectBillingApi(instance, DoubleCheck.lazy(singletonCImpl.provideBillingClientApiProvider));
      return instance;
    }

    /**
     * S3UploadUtil is fetched eagerly here too. If the splash screen is the first fragment
     * injected, this call is where ApiService and its network chain are first built.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      BaseFragment_MembersInjector.injectS3UploadUtil(instance, singletonCImpl.provideS3UploadUtilProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It stores its parents only.
  private static final class ViewCImpl extends MoonCalendarApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It supplies the view-model key set and factory, hands out fragment,
  // view and view-model builders, and injects MainActivity. It caches nothing itself, and every
  // dependency it injects comes from the singleton component.
  private static final class ActivityCImpl extends MoonCalendarApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder and ViewCBuilder as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the key set from getViewModelKeys with a fresh ViewModelCBuilder. Both are rebuilt on
     * every call, so nothing from an earlier call is reused.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the 22 view-model classes this graph knows about, keyed by class-name strings rather
      // than Class objects. LazyClassKeyMap matches a Class against these names, so each string
      // must equal the class's fully qualified name. ImmutableMap.build() throws if two puts share
      // a key. getHiltViewModelMap uses the same 22 names, so a view model added here must be
      // added there too.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(22).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel, BirthDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel, CalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel, CompatibilityDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel, DevicePermissionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel, GuidanceCardDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel, GuidanceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel, HoroscopeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel, KnowledgeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel, KnowledgeVideoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel, KnowledgeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_settings_LanguageViewModel, LanguageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel, MeditateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_main_NavigationViewModel, NavigationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_notification_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel, PaywallMadduckViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel, RemindersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_sleep_SleepViewModel, SleepViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel, SpecialOfferViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel, TarotDailyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel, TarotSpreadViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on every call. The caller must still set the SavedStateHandle and
     * ViewModelLifecycle before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new fragment builder bound to this activity component and its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call gives a new builder for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Three of the four fields are fetched now. BillingClientApi builds the coroutine scope,
     * NotificationApi needs only the Context, and FcmMessagingManager pulls FirebaseRepository,
     * which builds ApiService, Retrofit, OkHttpClient and the interceptor. Injecting MainActivity
     * therefore constructs the network stack unless something already has. Only AnalyticsManager
     * is deferred.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectBillingClientApi(instance, singletonCImpl.provideBillingClientApiProvider.get());
      MainActivity_MembersInjector.injectNotificationApi(instance, singletonCImpl.provideNotificationApiProvider.get());
      MainActivity_MembersInjector.injectFcmMessagingManager(instance, singletonCImpl.provideFcmMessagingManagerProvider.get());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(singletonCImpl.provideAnalyticsManagerProvider));
      return instance;
    }

    /**
     * Class-name strings used as keys by getViewModelKeys. Each must match a view model's fully
     * qualified name exactly, and ViewModelCImpl's copy of this class must hold the same values.
     */
    private static final class LazyClassKeyProvider {
      static String com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel = "com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel";

      static String com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel = "com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel";

      static String com_evviren_mooncalendar_app_main_MainViewModel = "com.evviren.mooncalendar.app.main.MainViewModel";

      static String com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel = "com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel = "com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel";

      static String com_evviren_mooncalendar_app_main_NavigationViewModel = "com.evviren.mooncalendar.app.main.NavigationViewModel";

      static String com_evviren_mooncalendar_app_ui_settings_LanguageViewModel = "com.evviren.mooncalendar.app.ui.settings.LanguageViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel";

      static String com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel = "com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel";

      static String com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel = "com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel";

      static String com_evviren_mooncalendar_app_ui_sleep_SleepViewModel = "com.evviren.mooncalendar.app.ui.sleep.SleepViewModel";

      static String com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel = "com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel";

      static String com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel = "com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel = "com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel";

      static String com_evviren_mooncalendar_app_ui_notification_NotificationViewModel = "com.evviren.mooncalendar.app.ui.notification.NotificationViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel = "com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel";

      static String com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel = "com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel";

      static String com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel = "com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel";

      static String com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel = "com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel";

      static String com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel = "com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel";

      BirthDetailsViewModel com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel2;

      CalendarViewModel com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel2;

      CompatibilityDetailViewModel com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel2;

      DevicePermissionsViewModel com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel2;

      GuidanceCardDetailsViewModel com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel2;

      GuidanceViewModel com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel2;

      HoroscopeViewModel com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel2;

      KnowledgeDetailViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel2;

      KnowledgeVideoViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel2;

      KnowledgeViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel2;

      LanguageViewModel com_evviren_mooncalendar_app_ui_settings_LanguageViewModel2;

      MainViewModel com_evviren_mooncalendar_app_main_MainViewModel2;

      MeditateViewModel com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel2;

      NavigationViewModel com_evviren_mooncalendar_app_main_NavigationViewModel2;

      NotificationViewModel com_evviren_mooncalendar_app_ui_notification_NotificationViewModel2;

      OnboardingViewModel com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel2;

      PaywallMadduckViewModel com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel2;

      RemindersViewModel com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel2;

      SleepViewModel com_evviren_mooncalendar_app_ui_sleep_SleepViewModel2;

      SpecialOfferViewModel com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel2;

      TarotDailyViewModel com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel2;

      TarotSpreadViewModel com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel2;
    }
  }

  // View-model component. View-model providers are plain SwitchingProviders, so each get builds a
  // new view model. Repository providers are DoubleCheck-wrapped, so view models made through the
  // same ViewModelCImpl share one repository of each kind. ShareRepository is never cached and is
  // built anew for each view model that takes one.
  private static final class ViewModelCImpl extends MoonCalendarApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to every SwitchingProvider, so its get can read the repository fields
     * and call shareRepository.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Fields from here through tarotSpreadViewModelProvider are assigned unwrapped
     * SwitchingProviders, so none of them caches what it returns.
     */
    private Provider<BirthDetailsViewModel> birthDetailsViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CompatibilityDetailViewModel> compatibilityDetailViewModelProvider;

    private Provider<DevicePermissionsViewModel> devicePermissionsViewModelProvider;

    private Provider<GuidanceCardDetailsViewModel> guidanceCardDetailsViewModelProvider;

    private Provider<GuidanceViewModel> guidanceViewModelProvider;

    private Provider<HoroscopeViewModel> horoscopeViewModelProvider;

    private Provider<KnowledgeDetailViewModel> knowledgeDetailViewModelProvider;

    private Provider<KnowledgeVideoViewModel> knowledgeVideoViewModelProvider;

    private Provider<KnowledgeViewModel> knowledgeViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeditateViewModel> meditateViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PaywallMadduckViewModel> paywallMadduckViewModelProvider;

    private Provider<RemindersViewModel> remindersViewModelProvider;

    private Provider<SleepViewModel> sleepViewModelProvider;

    private Provider<SpecialOfferViewModel> specialOfferViewModelProvider;

    private Provider<TarotDailyViewModel> tarotDailyViewModelProvider;

    private Provider<TarotSpreadViewModel> tarotSpreadViewModelProvider;

    /**
     * Fields from here down are assigned DoubleCheck wrappers in initialize. Each therefore yields
     * a single instance for the lifetime of this component.
     */
    private Provider<BirthDetailsRepository> birthDetailsRepositoryProvider;

    private Provider<CalendarRepository> calendarRepositoryProvider;

    private Provider<CompatibilityDetailRepository> compatibilityDetailRepositoryProvider;

    private Provider<DevicePermissionsRepository> devicePermissionsRepositoryProvider;

    private Provider<GuidanceRepository> guidanceRepositoryProvider;

    private Provider<HoroscopeRepository> horoscopeRepositoryProvider;

    private Provider<KnowledgeRepository> knowledgeRepositoryProvider;

    private Provider<KnowledgeVideoRepository> knowledgeVideoRepositoryProvider;

    private Provider<LanguageRepository> languageRepositoryProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<MeditateRepository> meditateRepositoryProvider;

    private Provider<NavigationRepository> navigationRepositoryProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<OnboardingRepository> onboardingRepositoryProvider;

    private Provider<PaywallMadduckRepository> paywallMadduckRepositoryProvider;

    private Provider<RemindersRepository> remindersRepositoryProvider;

    private Provider<SleepRepository> sleepRepositoryProvider;

    private Provider<SpecialOfferRepository> specialOfferRepositoryProvider;

    private Provider<TarotRepository> tarotRepositoryProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run inside the constructor. Each SwitchingProvider reads these fields only when get
      // is called, and any get before this point would find them null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new ShareRepository on every call, around the singleton ApiService.
     * CalendarViewModel and GuidanceViewModel made from the same component each get their own
     * ShareRepository but the same ApiService.
     */
    private ShareRepository shareRepository() {
      return new ShareRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id is a fixed case in SwitchingProvider.get, and a field's id must match the case
      // that builds its declared type. For example, horoscopeViewModelProvider uses 12 and
      // horoscopeRepositoryProvider uses 13. Assignment order does not matter, because no get runs
      // during this method.
      this.birthDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.compatibilityDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.devicePermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.guidanceCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.guidanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.horoscopeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.knowledgeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.knowledgeVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.knowledgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.meditateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.paywallMadduckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.sleepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.specialOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.tarotDailyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.tarotSpreadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      // DoubleCheck.provider caches the first result, so the switch case for a repository runs at
      // most once per ViewModelCImpl, even if several view models ask for it.
      this.birthDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.calendarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.compatibilityDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.devicePermissionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.guidanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      // TarotRepository takes id 10, between the guidance cases. GuidanceCardDetailsViewModel,
      // TarotDailyViewModel and TarotSpreadViewModel built from one component share this single
      // instance.
      this.tarotRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.horoscopeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.knowledgeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.knowledgeVideoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.meditateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.navigationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.onboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.paywallMadduckRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.remindersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.sleepRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36));
      this.specialOfferRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
    }

    /**
     * Maps each view-model class name to its provider. The raw Provider casts let a Provider of a
     * specific view model sit in a map whose values are javax.inject.Provider of ViewModel. The
     * map is rebuilt on every call but holds the same provider fields, so repository caching is
     * unaffected.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel, ((Provider) birthDetailsViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel, ((Provider) calendarViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel, ((Provider) compatibilityDetailViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel, ((Provider) devicePermissionsViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel, ((Provider) guidanceCardDetailsViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel, ((Provider) guidanceViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel, ((Provider) horoscopeViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel, ((Provider) knowledgeDetailViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel, ((Provider) knowledgeVideoViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel, ((Provider) knowledgeViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_settings_LanguageViewModel, ((Provider) languageViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel, ((Provider) meditateViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_main_NavigationViewModel, ((Provider) navigationViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_notification_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel, ((Provider) onboardingViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel, ((Provider) paywallMadduckViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel, ((Provider) remindersViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_sleep_SleepViewModel, ((Provider) sleepViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel, ((Provider) specialOfferViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel, ((Provider) tarotDailyViewModelProvider)).put(LazyClassKeyProvider.com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel, ((Provider) tarotSpreadViewModelProvider)).build());
    }

    /**
     * Returns an empty map, so no view model in this graph has an assisted entry.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Same class-name strings as ActivityCImpl's copy. The two copies must stay identical, since
     * the key set and the provider map are matched by these names.
     */
    private static final class LazyClassKeyProvider {
      static String com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel = "com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel";

      static String com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel = "com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel";

      static String com_evviren_mooncalendar_app_main_MainViewModel = "com.evviren.mooncalendar.app.main.MainViewModel";

      static String com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel = "com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel = "com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel";

      static String com_evviren_mooncalendar_app_main_NavigationViewModel = "com.evviren.mooncalendar.app.main.NavigationViewModel";

      static String com_evviren_mooncalendar_app_ui_settings_LanguageViewModel = "com.evviren.mooncalendar.app.ui.settings.LanguageViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel";

      static String com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel = "com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel";

      static String com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel = "com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel";

      static String com_evviren_mooncalendar_app_ui_sleep_SleepViewModel = "com.evviren.mooncalendar.app.ui.sleep.SleepViewModel";

      static String com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel = "com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel";

      static String com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel = "com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel = "com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel";

      static String com_evviren_mooncalendar_app_ui_notification_NotificationViewModel = "com.evviren.mooncalendar.app.ui.notification.NotificationViewModel";

      static String com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel = "com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel";

      static String com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel = "com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel";

      static String com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel = "com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel";

      static String com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel = "com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel";

      static String com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel = "com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel";

      static String com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel = "com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel";

      BirthDetailsViewModel com_evviren_mooncalendar_app_ui_astrology_BirthDetailsViewModel2;

      CalendarViewModel com_evviren_mooncalendar_app_ui_calendar_CalendarViewModel2;

      CompatibilityDetailViewModel com_evviren_mooncalendar_app_ui_astrology_CompatibilityDetailViewModel2;

      DevicePermissionsViewModel com_evviren_mooncalendar_app_ui_devicepermissions_DevicePermissionsViewModel2;

      GuidanceCardDetailsViewModel com_evviren_mooncalendar_app_ui_guidance_GuidanceCardDetailsViewModel2;

      GuidanceViewModel com_evviren_mooncalendar_app_ui_guidance_GuidanceViewModel2;

      HoroscopeViewModel com_evviren_mooncalendar_app_ui_astrology_HoroscopeViewModel2;

      KnowledgeDetailViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeDetailViewModel2;

      KnowledgeVideoViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeVideoViewModel2;

      KnowledgeViewModel com_evviren_mooncalendar_app_ui_knowledge_KnowledgeViewModel2;

      LanguageViewModel com_evviren_mooncalendar_app_ui_settings_LanguageViewModel2;

      MainViewModel com_evviren_mooncalendar_app_main_MainViewModel2;

      MeditateViewModel com_evviren_mooncalendar_app_ui_meditate_MeditateViewModel2;

      NavigationViewModel com_evviren_mooncalendar_app_main_NavigationViewModel2;

      NotificationViewModel com_evviren_mooncalendar_app_ui_notification_NotificationViewModel2;

      OnboardingViewModel com_evviren_mooncalendar_app_ui_onboarding_OnboardingViewModel2;

      PaywallMadduckViewModel com_evviren_mooncalendar_app_ui_paywall_PaywallMadduckViewModel2;

      RemindersViewModel com_evviren_mooncalendar_app_ui_reminders_RemindersViewModel2;

      SleepViewModel com_evviren_mooncalendar_app_ui_sleep_SleepViewModel2;

      SpecialOfferViewModel com_evviren_mooncalendar_app_ui_specialoffer_SpecialOfferViewModel2;

      TarotDailyViewModel com_evviren_mooncalendar_app_ui_practice_tarot_TarotDailyViewModel2;

      TarotSpreadViewModel com_evviren_mooncalendar_app_ui_practice_tarot_TarotSpreadViewModel2;
    }

    /**
     * One class stands in for every view-model and repository provider. The id chosen at
     * construction selects a switch case, and the unchecked cast to T holds only if each field's
     * declared type matches the case its id selects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 40. Any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace for id 12: get first asks horoscopeRepositoryProvider, whose DoubleCheck
        // runs case 13 once to build a HoroscopeRepository from the singleton ApiService. It then
        // calls shareRepository for a fresh ShareRepository and returns a new HoroscopeViewModel.
        // A second get on 12 returns another new view model but reuses that repository.
        switch (id) {
          case 0: // com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel 
          // The repository comes from its cached provider, so repeated BirthDetailsViewModel
          // creations in one component share it.
          return (T) new BirthDetailsViewModel(viewModelCImpl.birthDetailsRepositoryProvider.get());

          case 1: // com.evviren.mooncalendar.app.ui.astrology.BirthDetailsRepository 
          return (T) new BirthDetailsRepository(singletonCImpl.provideApiServiceProvider.get());

          case 2: // com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel 
          // Gets the cached CalendarRepository and an uncached ShareRepository.
          return (T) new CalendarViewModel(viewModelCImpl.calendarRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 3: // com.evviren.mooncalendar.app.ui.calendar.CalendarRepository 
          return (T) new CalendarRepository(singletonCImpl.provideApiServiceProvider.get());

          case 4: // com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel 
          // Same shape as CalendarViewModel: a cached repository plus a fresh ShareRepository.
          return (T) new CompatibilityDetailViewModel(viewModelCImpl.compatibilityDetailRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 5: // com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailRepository 
          return (T) new CompatibilityDetailRepository(singletonCImpl.provideApiServiceProvider.get());

          case 6: // com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel 
          // DevicePermissionsRepository is also read by MainViewModel in case 21, so both receive
          // the same instance within one component.
          return (T) new DevicePermissionsViewModel(viewModelCImpl.devicePermissionsRepositoryProvider.get());

          case 7: // com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsRepository 
          return (T) new DevicePermissionsRepository(singletonCImpl.provideApiServiceProvider.get());

          case 8: // com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel 
          // Takes two repositories, both cached per component. It shares its TarotRepository with
          // the tarot view models in cases 39 and 40.
          return (T) new GuidanceCardDetailsViewModel(viewModelCImpl.guidanceRepositoryProvider.get(), viewModelCImpl.tarotRepositoryProvider.get());

          case 9: // com.evviren.mooncalendar.app.ui.guidance.GuidanceRepository 
          return (T) new GuidanceRepository(singletonCImpl.provideApiServiceProvider.get());

          case 10: // com.evviren.mooncalendar.app.ui.practice.TarotRepository 
          return (T) new TarotRepository(singletonCImpl.provideApiServiceProvider.get());

          case 11: // com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel 
          // Reads the same cached GuidanceRepository as case 8, plus a fresh ShareRepository.
          return (T) new GuidanceViewModel(viewModelCImpl.guidanceRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 12: // com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel 
          return (T) new HoroscopeViewModel(viewModelCImpl.horoscopeRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 13: // com.evviren.mooncalendar.app.ui.astrology.HoroscopeRepository 
          return (T) new HoroscopeRepository(singletonCImpl.provideApiServiceProvider.get());

          case 14: // com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel 
          // KnowledgeRepository is shared with KnowledgeViewModel in case 18 within one component.
          return (T) new KnowledgeDetailViewModel(viewModelCImpl.knowledgeRepositoryProvider.get());

          case 15: // com.evviren.mooncalendar.app.ui.knowledge.KnowledgeRepository 
          return (T) new KnowledgeRepository(singletonCImpl.provideApiServiceProvider.get());

          case 16: // com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel 
          return (T) new KnowledgeVideoViewModel(viewModelCImpl.knowledgeVideoRepositoryProvider.get());

          case 17: // com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoRepository 
          return (T) new KnowledgeVideoRepository(singletonCImpl.provideApiServiceProvider.get());

          case 18: // com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel 
          // Reads the same cached KnowledgeRepository as case 14 and a new ShareRepository.
          return (T) new KnowledgeViewModel(viewModelCImpl.knowledgeRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 19: // com.evviren.mooncalendar.app.ui.settings.LanguageViewModel 
          return (T) new LanguageViewModel(viewModelCImpl.languageRepositoryProvider.get());

          case 20: // com.evviren.mooncalendar.app.ui.settings.LanguageRepository 
          return (T) new LanguageRepository(singletonCImpl.provideApiServiceProvider.get());

          case 21: // com.evviren.mooncalendar.app.main.MainViewModel 
          // Takes the application Context from the context module, its own cached repository, and
          // the DevicePermissionsRepository that DevicePermissionsViewModel also uses.
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.mainRepositoryProvider.get(), viewModelCImpl.devicePermissionsRepositoryProvider.get());

          case 22: // com.evviren.mooncalendar.app.main.MainRepository 
          return (T) new MainRepository(singletonCImpl.provideApiServiceProvider.get());

          case 23: // com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel 
          // Arguments are ordered repository, Context, ShareRepository. NavigationViewModel below
          // orders its three inputs differently, so a change to either constructor signature must
          // be mirrored in its own case.
          return (T) new MeditateViewModel(viewModelCImpl.meditateRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.shareRepository());

          case 24: // com.evviren.mooncalendar.app.ui.meditate.MeditateRepository 
          return (T) new MeditateRepository(singletonCImpl.provideApiServiceProvider.get());

          case 25: // com.evviren.mooncalendar.app.main.NavigationViewModel 
          // Arguments are ordered ShareRepository, repository, Context, the reverse of
          // MeditateViewModel's pattern.
          return (T) new NavigationViewModel(viewModelCImpl.shareRepository(), viewModelCImpl.navigationRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.evviren.mooncalendar.app.main.NavigationRepository 
          return (T) new NavigationRepository(singletonCImpl.provideApiServiceProvider.get());

          case 27: // com.evviren.mooncalendar.app.ui.notification.NotificationViewModel 
          return (T) new NotificationViewModel(viewModelCImpl.notificationRepositoryProvider.get());

          case 28: // com.evviren.mooncalendar.app.ui.notification.NotificationRepository 
          return (T) new NotificationRepository(singletonCImpl.provideApiServiceProvider.get());

          case 29: // com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(viewModelCImpl.onboardingRepositoryProvider.get());

          case 30: // com.evviren.mooncalendar.app.ui.onboarding.OnboardingRepository 
          return (T) new OnboardingRepository(singletonCImpl.provideApiServiceProvider.get());

          case 31: // com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel 
          return (T) new PaywallMadduckViewModel(viewModelCImpl.paywallMadduckRepositoryProvider.get());

          case 32: // com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckRepository 
          return (T) new PaywallMadduckRepository(singletonCImpl.provideApiServiceProvider.get());

          case 33: // com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel 
          return (T) new RemindersViewModel(viewModelCImpl.remindersRepositoryProvider.get());

          case 34: // com.evviren.mooncalendar.app.ui.reminders.RemindersRepository 
          return (T) new RemindersRepository(singletonCImpl.provideApiServiceProvider.get());

          case 35: // com.evviren.mooncalendar.app.ui.sleep.SleepViewModel 
          // A cached SleepRepository plus a fresh ShareRepository.
          return (T) new SleepViewModel(viewModelCImpl.sleepRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 36: // com.evviren.mooncalendar.app.ui.sleep.SleepRepository 
          return (T) new SleepRepository(singletonCImpl.provideApiServiceProvider.get());

          case 37: // com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel 
          return (T) new SpecialOfferViewModel(viewModelCImpl.specialOfferRepositoryProvider.get());

          case 38: // com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferRepository 
          return (T) new SpecialOfferRepository(singletonCImpl.provideApiServiceProvider.get());

          case 39: // com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel 
          // The tarot view models both read the shared TarotRepository, each with its own
          // ShareRepository.
          return (T) new TarotDailyViewModel(viewModelCImpl.tarotRepositoryProvider.get(), viewModelCImpl.shareRepository());

          case 40: // com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel 
          return (T) new TarotSpreadViewModel(viewModelCImpl.tarotRepositoryProvider.get(), viewModelCImpl.shareRepository());

          // An id with no case means a field was given a number that builds nothing. It fails with
          // an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component between the singleton and activity components. It keeps one
  // ActivityRetainedLifecycle and creates ActivityCBuilder instances that point back at itself, so
  // activity components built from the same retained component share that lifecycle.
  private static final class ActivityRetainedCImpl extends MoonCalendarApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to ActivityCBuilder and to the switching provider as the retained
     * parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the lifecycle provider before the constructor returns, so
      // getActivityRetainedLifecycle never sees a null field.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The DoubleCheck wrapper makes getActivityRetainedLifecycle return the same object on every
      // call for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new activity builder tied to this retained component and its singleton
      // parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through case 0. Later calls return the cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this component's only binding. Id 0 is the sole valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component. It keeps only the singleton parent and injects FcmMessagingService.
  private static final class ServiceCImpl extends MoonCalendarApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFcmMessagingService(FcmMessagingService fcmMessagingService) {
      injectFcmMessagingService2(fcmMessagingService);
    }

    /**
     * Both fields are Lazy wrappers, so creating the service builds nothing. FcmMessagingManager,
     * and through it FirebaseRepository and the network chain, is built when the service first
     * calls get, unless MainActivity's eager injection already built it.
     */
    private FcmMessagingService injectFcmMessagingService2(FcmMessagingService instance) {
      FcmMessagingService_MembersInjector.injectFcmMessagingManager(instance, DoubleCheck.lazy(singletonCImpl.provideFcmMessagingManagerProvider));
      FcmMessagingService_MembersInjector.injectNotificationApi(instance, DoubleCheck.lazy(singletonCImpl.provideNotificationApiProvider));
      return instance;
    }
  }

  // App-wide component. It owns both modules and a DoubleCheck-cached provider for each singleton,
  // so every object below is built at most once per SingletonCImpl and shared by all components
  // built from it.
  private static final class SingletonCImpl extends MoonCalendarApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonComponentModule singletonComponentModule;

    /**
     * Self-reference given to child builders and to each SwitchingProvider, which read the other
     * providers and the modules through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by every repository case in both switches and by S3UploadUtil. Its first get builds
     * Retrofit, OkHttpClient and HttpLoggingInterceptor.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<BillingClientApi> provideBillingClientApiProvider;

    private Provider<NotificationApi> provideNotificationApiProvider;

    private Provider<FcmMessagingManager> provideFcmMessagingManagerProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The shared CoroutineScope, passed to the billing, FcmMessagingManager, analytics and
     * S3UploadUtil cases. It is created once, on the first get by any of them or by the
     * application's Lazy.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<S3UploadUtil> provideS3UploadUtilProvider;

    private Provider<ExoMediaCacheDataSource> exoMediaCacheDataSourceProvider;

    private Provider<FirebaseRepository> firebaseRepositoryProvider;

    private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        SingletonComponentModule singletonComponentModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.singletonComponentModule = singletonComponentModuleParam;
      // Module fields are assigned before initialize, because the switching cases read them from
      // this object when their get runs.
      initialize(applicationContextModuleParam, singletonComponentModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final SingletonComponentModule singletonComponentModuleParam) {
      // Ids follow no dependency order, and assignment order does not decide construction, since
      // providers read each other only inside get. Example: 8, 7, 6, 5 are assigned here for
      // interceptor, OkHttpClient, Retrofit and ApiService. Yet the first ApiService get runs case
      // 5, which asks case 6, which asks case 7, which asks case 8, and builds them in reverse.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 0));
      this.provideBillingClientApiProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientApi>(singletonCImpl, 1));
      this.provideNotificationApiProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApi>(singletonCImpl, 2));
      this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 5));
      this.firebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(singletonCImpl, 4));
      this.provideFcmMessagingManagerProvider = DoubleCheck.provider(new SwitchingProvider<FcmMessagingManager>(singletonCImpl, 3));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 9));
      this.provideS3UploadUtilProvider = DoubleCheck.provider(new SwitchingProvider<S3UploadUtil>(singletonCImpl, 10));
      this.exoMediaCacheDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ExoMediaCacheDataSource>(singletonCImpl, 11));
    }

    @Override
    public void injectMoonCalendarApplication(MoonCalendarApplication moonCalendarApplication) {
      // Forwards to the private helper and ignores the instance it returns.
      injectMoonCalendarApplication2(moonCalendarApplication);
    }

    /**
     * Returns an empty set, so no value is bound for this option in this graph.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new retained-component builder bound to this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new service-component builder bound to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private MoonCalendarApplication injectMoonCalendarApplication2(
        MoonCalendarApplication instance) {
      // The application gets only a Lazy of the coroutine scope, so injecting it constructs
      // nothing. The scope is made on the first get, whether by the application or by any
      // singleton case that needs it.
      MoonCalendarApplication_MembersInjector.injectCoroutineScope(instance, DoubleCheck.lazy(providesCoroutineScopeProvider));
      return instance;
    }

    /**
     * Builds each singleton by id, 0 to 11. Every case reads its dependencies through the
     * DoubleCheck fields, so shared inputs such as the coroutine scope and ApiService are never
     * built twice.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // kotlinx.coroutines.CoroutineScope 
          // The scope needs only the module, with no other dependencies.
          return (T) SingletonComponentModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(singletonCImpl.singletonComponentModule);

          case 1:
          // The billing client needs the application Context and the shared scope. A first get
          // here therefore also creates the scope.
          return (T) SingletonComponentModule_ProvideBillingClientApiFactory.provideBillingClientApi(singletonCImpl.singletonComponentModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCoroutineScopeProvider.get());

          case 2:
          // Needs only the module and the application Context, so it triggers no other singleton.
          return (T) SingletonComponentModule_ProvideNotificationApiFactory.provideNotificationApi(singletonCImpl.singletonComponentModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.evviren.mooncalendar.app.firebase.FcmMessagingManager 
          // Pulls the FirebaseRepository singleton, so a first build here also constructs
          // ApiService and everything beneath it, besides the shared scope.
          return (T) SingletonComponentModule_ProvideFcmMessagingManagerFactory.provideFcmMessagingManager(singletonCImpl.singletonComponentModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.firebaseRepositoryProvider.get());

          case 4: // com.evviren.mooncalendar.app.firebase.FirebaseRepository 
          // Built directly through its constructor from the singleton ApiService.
          return (T) new FirebaseRepository(singletonCImpl.provideApiServiceProvider.get());

          case 5: // com.evviren.mooncalendar.app.network.ApiService 
          // Top of the network chain: Retrofit is fetched through its cached provider, so
          // ApiService and all repositories share one Retrofit instance.
          return (T) SingletonComponentModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.singletonComponentModule, singletonCImpl.provideRetrofitProvider.get());

          case 6: // retrofit2.Retrofit 
          // Needs the cached OkHttpClient, so the HTTP client is built once and reused for every
          // Retrofit request.
          return (T) SingletonComponentModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.singletonComponentModule, singletonCImpl.provideOkHttpClientProvider.get());

          case 7: // okhttp3.OkHttpClient 
          // Takes the single HttpLoggingInterceptor from its cached provider.
          return (T) SingletonComponentModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.singletonComponentModule, singletonCImpl.providesHttpLoggingInterceptorProvider.get());

          case 8: // okhttp3.logging.HttpLoggingInterceptor 
          // Bottom of the network chain, made from the module alone.
          return (T) SingletonComponentModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(singletonCImpl.singletonComponentModule);

          case 9: // com.evviren.mooncalendar.app.firebase.AnalyticsManager 
          // AnalyticsManager needs the Context and the shared scope but not ApiService, so
          // building it leaves the network chain untouched.
          return (T) SingletonComponentModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.singletonComponentModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCoroutineScopeProvider.get());

          case 10: // com.evviren.mooncalendar.app.util.S3UploadUtil 
          // Needs Context, ApiService and the scope. Because of this, any fragment injected with
          // S3UploadUtil triggers network-stack construction on first use.
          return (T) SingletonComponentModule_ProvideS3UploadUtilFactory.provideS3UploadUtil(singletonCImpl.singletonComponentModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get());

          case 11:
          // Built directly through its constructor with only the application Context. Fragments
          // receive it behind a Lazy, so it is made on first use.
          return (T) new ExoMediaCacheDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id with no case fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
