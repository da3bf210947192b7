/*
 * Declares the Dagger component tree for the Hilt app. SingletonC is the root, and
 * ActivityRetainedC and ServiceC hang from it. ActivityC and ViewModelC hang from
 * ActivityRetainedC, FragmentC and ViewC from ActivityC, and ViewWithFragmentC from FragmentC. A
 * parent reaches each child through a small module whose subcomponents attribute names the child
 * and whose @Binds exposes the child's Builder under Hilt's generic builder type. Android classes
 * get their fields through the injector interfaces each component implements, and view models are
 * wired by putting key modules in ActivityRetainedC and bind modules in ViewModelC.
 */
package com.evviren.mooncalendar.app.core;

import com.evviren.mooncalendar.app.firebase.FcmMessagingService_GeneratedInjector;
import com.evviren.mooncalendar.app.main.MainActivity_GeneratedInjector;
import com.evviren.mooncalendar.app.main.MainViewModel_HiltModules;
import com.evviren.mooncalendar.app.main.NavigationViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.AstrologyFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.astrology.BirthDetailsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityDetailViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.CompatibilityViewPagerFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.astrology.CountryListFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.astrology.HoroscopeViewPagerFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.calendar.CalendarFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.calendar.CalendarViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.calendar.MonthlyCalendarFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.calendar.MonthlyCalendarViewPagerFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.calendar.OverviewDetailFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.calendar.SignViewPagerFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.devicepermissions.DevicePermissionsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.guidance.AllCardsBottomSheetDialog_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.guidance.BreathingExerciseMainDialog_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailBottomSheetDialog_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceCardDetailsViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.guidance.GuidanceViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.healing.HealingFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeDetailViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgePlaylistOrVideoFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeSeeAllFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeVideoViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.main.MainFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.meditate.MeditateFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.meditate.MeditateViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.notification.NotificationFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.notification.NotificationViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.onboarding.OnboardingViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.paywall.AllPlansFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.paywall.DiscountedPaywallFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.paywall.PayWallFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.paywall.PaywallMadduckViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.practice.PracticeFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCardDetailBottomSheetDialog_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyCardFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotDailyViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotSpreadViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.reminders.RemindersFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.reminders.RemindersViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.settings.LanguageFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.settings.LanguageViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepScenePlayFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepSoundPlayFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.sleep.SleepViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferFragment_GeneratedInjector;
import com.evviren.mooncalendar.app.ui.specialoffer.SpecialOfferViewModel_HiltModules;
import com.evviren.mooncalendar.app.ui.splash.SplashFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested modules and components; Dagger reads the annotations on the
 * nested types, and nothing here holds state.
 */
public final class MoonCalendarApplication_HiltComponents {
  /**
   * Private so the holder itself can never be instantiated.
   */
  private MoonCalendarApplication_HiltComponents() {
  }

  /**
   * Installing this module makes ServiceC a child of whichever component lists it, which is
   * SingletonC below, and lets that parent inject ServiceC.Builder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps the app-specific ServiceC.Builder to Hilt's ServiceComponentBuilder, so code that only
     * knows the generic builder type can still start a ServiceC; each builder module that follows
     * repeats this pattern.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC, so an ActivityRetainedC built through this binding inherits the
   * singleton bindings and adds its own retained-scope ones on top.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so an ActivityC is built from inside a
   * retained component and sees both its bindings and the singleton ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child; view models therefore see retained-scope bindings but nothing bound only in
   * ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC's parent is the activity component and its bindings come from
   * the activity chain, not from any fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of an activity component, and a
   * fragment's component can only be built once its activity's component exists.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The only builder module inside FragmentC; it gives views hosted in a fragment a component
   * whose parent is FragmentC rather than ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SingletonComponentModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MoonCalendarApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of ActivityC with no modules and no injector interfaces, so it adds no bindings of its
   * own and injects no class by name; it only exposes the activity-chain bindings it inherits.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules, so unlike ViewC, a view built through it can see fragment
   * bindings as well as everything above them.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component implementing 41 injector interfaces, one for each fragment or dialog
   * class listed; a fragment class missing from this list has no injector method on this
   * component. FragmentEntryPoint gives those classes the default view-model factory. The
   * ViewWithFragmentC builder entry point lets views inside a fragment build their component from
   * this one.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AstrologyFragment_GeneratedInjector,
      BirthDetailsFragment_GeneratedInjector,
      CompatibilityDetailFragment_GeneratedInjector,
      CompatibilityViewPagerFragment_GeneratedInjector,
      CountryListFragment_GeneratedInjector,
      HoroscopeViewPagerFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      MonthlyCalendarFragment_GeneratedInjector,
      MonthlyCalendarViewPagerFragment_GeneratedInjector,
      OverviewDetailFragment_GeneratedInjector,
      SignViewPagerFragment_GeneratedInjector,
      DevicePermissionsFragment_GeneratedInjector,
      AllCardsBottomSheetDialog_GeneratedInjector,
      BreathingExerciseMainDialog_GeneratedInjector,
      GuidanceCardDetailBottomSheetDialog_GeneratedInjector,
      GuidanceFragment_GeneratedInjector,
      HealingFragment_GeneratedInjector,
      KnowledgeDetailFragment_GeneratedInjector,
      KnowledgeFragment_GeneratedInjector,
      KnowledgePlaylistOrVideoFragment_GeneratedInjector,
      KnowledgeSeeAllFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MeditateFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      AllPlansFragment_GeneratedInjector,
      DiscountedPaywallFragment_GeneratedInjector,
      PayWallFragment_GeneratedInjector,
      PaywallMadduckFragment_GeneratedInjector,
      PracticeFragment_GeneratedInjector,
      TarotCardDetailBottomSheetDialog_GeneratedInjector,
      TarotDailyCardFragment_GeneratedInjector,
      TarotSpreadFragment_GeneratedInjector,
      RemindersFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SleepFragment_GeneratedInjector,
      SleepScenePlayFragment_GeneratedInjector,
      SleepSoundPlayFragment_GeneratedInjector,
      SpecialOfferFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs; this
    // is the path by which a fragment's component is started from its activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity-level component and child of ActivityRetainedC; MainActivity is the only activity it
   * injects. Its modules add Hilt's activity bindings and the activity's default view-model
   * factory, and they install the builder modules for FragmentC and ViewC. The matching entry
   * points let Hilt's fragment and view managers fetch those builders, and the
   * HiltViewModelFactory entry point gives that factory access to this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Because ActivityRetainedC installs ActivityCBuilderModule, an ActivityC can be built only
    // once a retained component exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model component, child of ActivityRetainedC and sibling of ActivityC, so view models
   * cannot take activity- or fragment-level bindings. It installs 22 BindsModule entries, one per
   * view-model holder, together with Hilt's view-model module. ViewModelFactoriesEntryPoint lets
   * HiltViewModelFactory read from this component. The 22 names here match the 22 KeyModule
   * entries in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          BirthDetailsViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          CompatibilityDetailViewModel_HiltModules.BindsModule.class,
          DevicePermissionsViewModel_HiltModules.BindsModule.class,
          GuidanceCardDetailsViewModel_HiltModules.BindsModule.class,
          GuidanceViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HoroscopeViewModel_HiltModules.BindsModule.class,
          KnowledgeDetailViewModel_HiltModules.BindsModule.class,
          KnowledgeVideoViewModel_HiltModules.BindsModule.class,
          KnowledgeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MeditateViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PaywallMadduckViewModel_HiltModules.BindsModule.class,
          RemindersViewModel_HiltModules.BindsModule.class,
          SleepViewModel_HiltModules.BindsModule.class,
          SpecialOfferViewModel_HiltModules.BindsModule.class,
          TarotDailyViewModel_HiltModules.BindsModule.class,
          TarotSpreadViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BirthDetailsViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          CompatibilityDetailViewModel_HiltModules.KeyModule.class,
          DevicePermissionsViewModel_HiltModules.KeyModule.class,
          GuidanceCardDetailsViewModel_HiltModules.KeyModule.class,
          GuidanceViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HoroscopeViewModel_HiltModules.KeyModule.class,
          KnowledgeDetailViewModel_HiltModules.KeyModule.class,
          KnowledgeVideoViewModel_HiltModules.KeyModule.class,
          KnowledgeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MeditateViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PaywallMadduckViewModel_HiltModules.KeyModule.class,
          RemindersViewModel_HiltModules.KeyModule.class,
          SleepViewModel_HiltModules.KeyModule.class,
          SpecialOfferViewModel_HiltModules.KeyModule.class,
          TarotDailyViewModel_HiltModules.KeyModule.class,
          TarotSpreadViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from the root through ActivityRetainedCBuilderModule and the builder entry point
    // that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component and child of SingletonC. It has no modules of its own, so
   * FcmMessagingService, the one class it injects, gets its dependencies from singleton-level
   * bindings and whatever the builder binds.
   */
  @Subcomponent
  public abstract static class ServiceC implements FcmMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
