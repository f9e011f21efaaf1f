/*
 * Declares the dependency-injection component tree that Dagger turns into the app's object graph.
 * SingletonC is the root. Builder modules place ActivityRetainedC and ServiceC under it, ActivityC
 * and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors, so a fragment
 * can use what ApiModule, DbModule or the app modules supply. Hilt's component managers reach each
 * child through a builder entry point that the parent implements, then call that builder to create
 * the child.
 */
package com.belraro.ecards;

import agi.appbase.module.ApiModule;
import agi.appbase.module.AppModule;
import agi.appbase.module.AppModuleImpl;
import agi.appbase.module.DbModule;
import agi.appbase.util.Base64Fetcher;

import com.belraro.ecards.view.ai_message.AiMessageFragment_GeneratedInjector;
import com.belraro.ecards.view.ai_message.AiMessageViewModel_HiltModules;
import com.belraro.ecards.view.ai_message.UnlockAiFragment_GeneratedInjector;
import com.belraro.ecards.view.card_details.CardDetailsFragment_GeneratedInjector;
import com.belraro.ecards.view.card_details.CardDetailsViewModel_HiltModules;
import com.belraro.ecards.view.card_details.SmashupDetailsFragment_GeneratedInjector;
import com.belraro.ecards.view.card_details.TalkieDetailsFragment_GeneratedInjector;
import com.belraro.ecards.view.card_details_cac.CardDetailsCacFragment_GeneratedInjector;
import com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel_HiltModules;
import com.belraro.ecards.view.categories.CategoriesFragment_GeneratedInjector;
import com.belraro.ecards.view.categories.CategoriesViewModel_HiltModules;
import com.belraro.ecards.view.change_password.ChangePasswordFragment_GeneratedInjector;
import com.belraro.ecards.view.change_password.ChangePasswordViewModel_HiltModules;
import com.belraro.ecards.view.change_successful.ChangeSuccessfulFragment_GeneratedInjector;
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersFragment_GeneratedInjector;
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel_HiltModules;
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactFragment_GeneratedInjector;
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel_HiltModules;
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactFragment_GeneratedInjector;
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactViewModel_HiltModules;
import com.belraro.ecards.view.create_account.CreateAccountFragment_GeneratedInjector;
import com.belraro.ecards.view.create_account.CreateAccountViewModel_HiltModules;
import com.belraro.ecards.view.email_preferences.EmailPrefsFragment_GeneratedInjector;
import com.belraro.ecards.view.email_preferences.EmailPrefsViewModel_HiltModules;
import com.belraro.ecards.view.env_settings.EnvSettingsFragment_GeneratedInjector;
import com.belraro.ecards.view.env_settings.EnvSettingsViewModel_HiltModules;
import com.belraro.ecards.view.gift_card.GiftViewModel_HiltModules;
import com.belraro.ecards.view.gift_card.GiftWebFragment_GeneratedInjector;
import com.belraro.ecards.view.home.HomeFragment_GeneratedInjector;
import com.belraro.ecards.view.home.HomeViewModel_HiltModules;
import com.belraro.ecards.view.login.LoginFragment_GeneratedInjector;
import com.belraro.ecards.view.login.LoginViewModel_HiltModules;
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment_GeneratedInjector;
import com.belraro.ecards.view.login.login_options.LoginOptionsViewModel_HiltModules;
import com.belraro.ecards.view.main.MainActivity_GeneratedInjector;
import com.belraro.ecards.view.main.MainViewModel_HiltModules;
import com.belraro.ecards.view.more.MoreFragment_GeneratedInjector;
import com.belraro.ecards.view.more.MoreViewModel_HiltModules;
import com.belraro.ecards.view.my_account.MyAccountFragment_GeneratedInjector;
import com.belraro.ecards.view.my_account.MyAccountViewModel_HiltModules;
import com.belraro.ecards.view.my_account.delete_account.DeleteAccountFragment_GeneratedInjector;
import com.belraro.ecards.view.my_account.delete_account.DeleteAccountViewModel_HiltModules;
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayFragment_GeneratedInjector;
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel_HiltModules;
import com.belraro.ecards.view.my_account.edit_email.EditEmailFragment_GeneratedInjector;
import com.belraro.ecards.view.my_account.edit_email.EditEmailViewModel_HiltModules;
import com.belraro.ecards.view.my_account.edit_name.EditNameFragment_GeneratedInjector;
import com.belraro.ecards.view.my_account.edit_name.EditNameViewModel_HiltModules;
import com.belraro.ecards.view.personalize.CardPersonalizeFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize.CardPersonalizeViewModel_HiltModules;
import com.belraro.ecards.view.personalize_cac.PersonalizeCacFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize_cac.PersonalizeCacViewModel_HiltModules;
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageViewModel_HiltModules;
import com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel_HiltModules;
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureViewModel_HiltModules;
import com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoFragment_GeneratedInjector;
import com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel_HiltModules;
import com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel_HiltModules;
import com.belraro.ecards.view.policies_options.PolicyOptionsFragment_GeneratedInjector;
import com.belraro.ecards.view.products.ProductsFragment_GeneratedInjector;
import com.belraro.ecards.view.products.ProductsViewModel_HiltModules;
import com.belraro.ecards.view.products_cac.ProductsCacFragment_GeneratedInjector;
import com.belraro.ecards.view.products_cac.ProductsCacViewModel_HiltModules;
import com.belraro.ecards.view.received_ecards.ReceivedEcardsFragment_GeneratedInjector;
import com.belraro.ecards.view.received_ecards.ReceivedEcardsViewModel_HiltModules;
import com.belraro.ecards.view.reminders.RemindersFragment_GeneratedInjector;
import com.belraro.ecards.view.reminders.RemindersViewModel_HiltModules;
import com.belraro.ecards.view.reset_password.ResetPasswordFragment_GeneratedInjector;
import com.belraro.ecards.view.reset_password.ResetPasswordViewModel_HiltModules;
import com.belraro.ecards.view.reset_password.reset_successful.ResetSuccessfulFragment_GeneratedInjector;
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsFragment_GeneratedInjector;
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel_HiltModules;
import com.belraro.ecards.view.search_results.SearchResultsFragment_GeneratedInjector;
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersFragment_GeneratedInjector;
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel_HiltModules;
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment_GeneratedInjector;
import com.belraro.ecards.view.send_confirmation.SendConfirmationViewModel_HiltModules;
import com.belraro.ecards.view.send_email.SendEmailFragment_GeneratedInjector;
import com.belraro.ecards.view.send_email.SendEmailViewModel_HiltModules;
import com.belraro.ecards.view.sent_ecards.SentEcardsFragment_GeneratedInjector;
import com.belraro.ecards.view.sent_ecards.SentEcardsViewModel_HiltModules;
import com.belraro.ecards.view.share_options.ShareOptionsFragment_GeneratedInjector;
import com.belraro.ecards.view.share_options.ShareOptionsViewModel_HiltModules;
import com.belraro.ecards.view.shield.ShieldActivity_GeneratedInjector;
import com.belraro.ecards.view.splash.SplashActivity_GeneratedInjector;
import com.belraro.ecards.view.splash.SplashViewModel_HiltModules;
import com.belraro.ecards.view.subscribe.SubscribeFragment_GeneratedInjector;
import com.belraro.ecards.view.subscribe.SubscribeViewModel_HiltModules;
import com.belraro.ecards.view.video_player.VideoFragment_GeneratedInjector;
import com.belraro.ecards.view.web_fragment.WebFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class BMApp_HiltComponents {
  /**
   * The constructor is private and empty, so the holder is never instantiated. Every nested type
   * is static and is used on its own.
   */
  private BMApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          AppModuleImpl.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DbModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Base64Fetcher.EnvRepoEntryPoint,
      Base64Fetcher.ImageLoaderFactoryEntryPoint,
      BMApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is an activity retained instance.
   */
  @Subcomponent(
      modules = {
          AddCacMessageViewModel_HiltModules.KeyModule.class,
          AddContactViewModel_HiltModules.KeyModule.class,
          AddSignatureViewModel_HiltModules.KeyModule.class,
          AiMessageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CardDetailsCacViewModel_HiltModules.KeyModule.class,
          CardDetailsViewModel_HiltModules.KeyModule.class,
          CardPersonalizeViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ContactsAndRemindersViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditBirthdayViewModel_HiltModules.KeyModule.class,
          EditContactViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          EmailPrefsViewModel_HiltModules.KeyModule.class,
          EnvSettingsViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LoginOptionsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          PersonalizeCacPhotosViewModel_HiltModules.KeyModule.class,
          PersonalizeCacVideoViewModel_HiltModules.KeyModule.class,
          PersonalizeCacViewModel_HiltModules.KeyModule.class,
          PoliciesOptionsViewModel_HiltModules.KeyModule.class,
          ProductsCacViewModel_HiltModules.KeyModule.class,
          ProductsViewModel_HiltModules.KeyModule.class,
          ReceivedEcardsViewModel_HiltModules.KeyModule.class,
          RemindersViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ScheduledEcardsViewModel_HiltModules.KeyModule.class,
          SearchFiltersViewModel_HiltModules.KeyModule.class,
          SendConfirmationViewModel_HiltModules.KeyModule.class,
          SendEmailViewModel_HiltModules.KeyModule.class,
          SentEcardsViewModel_HiltModules.KeyModule.class,
          ShareOptionsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscribeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC follows Hilt's retained-activity lifetime, so it survives configuration
    // changes that recreate the activity. It installs each screen view model's KeyModule, and
    // every view model listed there also has its BindsModule installed in ViewModelC.
    // HiltViewModelFactory checks a requested class against the key set gathered here, and only a
    // class found there is built through ViewModelC. This Builder is what
    // ActivityRetainedCBuilderModule binds in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view model instance.
   */
  @Subcomponent(
      modules = {
          AddCacMessageViewModel_HiltModules.BindsModule.class,
          AddContactViewModel_HiltModules.BindsModule.class,
          AddSignatureViewModel_HiltModules.BindsModule.class,
          AiMessageViewModel_HiltModules.BindsModule.class,
          CardDetailsCacViewModel_HiltModules.BindsModule.class,
          CardDetailsViewModel_HiltModules.BindsModule.class,
          CardPersonalizeViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ContactsAndRemindersViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditBirthdayViewModel_HiltModules.BindsModule.class,
          EditContactViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          EmailPrefsViewModel_HiltModules.BindsModule.class,
          EnvSettingsViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LoginOptionsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          PersonalizeCacPhotosViewModel_HiltModules.BindsModule.class,
          PersonalizeCacVideoViewModel_HiltModules.BindsModule.class,
          PersonalizeCacViewModel_HiltModules.BindsModule.class,
          PoliciesOptionsViewModel_HiltModules.BindsModule.class,
          ProductsCacViewModel_HiltModules.BindsModule.class,
          ProductsViewModel_HiltModules.BindsModule.class,
          ReceivedEcardsViewModel_HiltModules.BindsModule.class,
          RemindersViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ScheduledEcardsViewModel_HiltModules.BindsModule.class,
          SearchFiltersViewModel_HiltModules.BindsModule.class,
          SendConfirmationViewModel_HiltModules.BindsModule.class,
          SendEmailViewModel_HiltModules.BindsModule.class,
          SentEcardsViewModel_HiltModules.BindsModule.class,
          ShareOptionsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscribeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC gets one instance per view model that HiltViewModelFactory creates, and its
    // builder receives that view model's SavedStateHandle. Each BindsModule adds one view model to
    // the map that ViewModelFactoriesEntryPoint exposes. For example, a request for the class
    // keyed by HomeViewModel_HiltModules passes the key check in ActivityRetainedC, a new
    // ViewModelC is built, and the instance is taken from this map. Because ViewModelC sits beside
    // ActivityC rather than under it, view models see only retained and singleton bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is an activity instance.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ShieldActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC installs the builder modules for FragmentC and ViewC, plus Hilt's activity
    // modules. The three activity injector parents let MainActivity, ShieldActivity and
    // SplashActivity receive injected fields. The DefaultViewModelFactories and
    // HiltViewModelFactory entry points give an activity the factory that routes its view model
    // requests through ViewModelC. The two builder entry points are how the fragment and view
    // managers obtain children of this activity's component. This Builder is bound by
    // ActivityCBuilderModule inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a service instance.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules and has no injector parents, so only bindings inherited from
     * SingletonC are visible in it. It hangs directly under SingletonC through
     * ServiceCBuilderModule, not under any activity scope, so activity-, fragment- and
     * view-model-scoped bindings are out of reach for services.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment instance.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AiMessageFragment_GeneratedInjector,
      UnlockAiFragment_GeneratedInjector,
      CardDetailsFragment_GeneratedInjector,
      SmashupDetailsFragment_GeneratedInjector,
      TalkieDetailsFragment_GeneratedInjector,
      CardDetailsCacFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangeSuccessfulFragment_GeneratedInjector,
      ContactsAndRemindersFragment_GeneratedInjector,
      AddContactFragment_GeneratedInjector,
      EditContactFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      EmailPrefsFragment_GeneratedInjector,
      EnvSettingsFragment_GeneratedInjector,
      GiftWebFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginOptionsFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      EditBirthdayFragment_GeneratedInjector,
      EditEmailFragment_GeneratedInjector,
      EditNameFragment_GeneratedInjector,
      CardPersonalizeFragment_GeneratedInjector,
      PersonalizeCacFragment_GeneratedInjector,
      AddCacMessageFragment_GeneratedInjector,
      PersonalizeCacPhotosFragment_GeneratedInjector,
      AddSignatureFragment_GeneratedInjector,
      PersonalizeCacVideoFragment_GeneratedInjector,
      PolicyOptionsFragment_GeneratedInjector,
      ProductsFragment_GeneratedInjector,
      ProductsCacFragment_GeneratedInjector,
      ReceivedEcardsFragment_GeneratedInjector,
      RemindersFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      ResetSuccessfulFragment_GeneratedInjector,
      ScheduledEcardsFragment_GeneratedInjector,
      SearchResultsFragment_GeneratedInjector,
      SearchFiltersFragment_GeneratedInjector,
      SendConfirmationFragment_GeneratedInjector,
      SendEmailFragment_GeneratedInjector,
      SentEcardsFragment_GeneratedInjector,
      ShareOptionsFragment_GeneratedInjector,
      SubscribeFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC holds the injector parent of each injectable fragment. Some of those fragments,
    // such as VideoFragment and WebFragment, have no view model modules of their own, and they are
    // injected only with bindings inherited from ActivityC and above. FragmentEntryPoint supplies
    // the view model factory for requests made from a fragment. The
    // ViewWithFragmentComponentBuilderEntryPoint parent, together with the installed
    // ViewWithFragmentCBuilderModule, lets views inside a fragment get their own child component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view instance.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a child of ActivityC through ViewCBuilderModule. A view built from it sees
     * activity, retained and singleton bindings but no fragment bindings. It lists no modules of
     * its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a view instance attached to a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC is a child of FragmentC, unlike ViewC, so a view attached to a fragment
     * also sees that fragment's bindings. It adds no modules of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of whichever component installs
   * this module, and it makes the child's Builder injectable there. SingletonC lists this module,
   * so every retained component is created from the singleton graph.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        BMApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so each ActivityC is built from a retained component. One
   * activity's component and its view model components therefore share the same retained-scope
   * bindings.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Answers requests for ActivityComponentBuilder with ActivityC's own Builder.
     * ActivityRetainedC hands this builder to ActivityComponentManager through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(BMApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which puts ServiceC directly under the application component.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager, reaching SingletonC through ServiceComponentBuilderEntryPoint,
     * request the generic ServiceComponentBuilder and get ServiceC's Builder.
     */
    @Binds
    ServiceComponentBuilder bind(BMApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so ViewModelC is a sibling of ActivityC. Moving it under
   * ActivityC would tie view models to the activity component that is recreated on configuration
   * change.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains this builder from the retained component, reached through
     * ViewModelFactoriesEntryPoint, each time it creates a Hilt-managed view model.
     */
    @Binds
    ViewModelComponentBuilder bind(BMApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ActivityC lists this module, making ViewC the activity-level view scope.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager gets this builder from ActivityC through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(BMApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityC lists this module, so each FragmentC is created from its host activity's component
   * and inherits that activity's bindings.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager gets this builder from ActivityC through
     * FragmentComponentBuilderEntryPoint when a fragment is injected.
     */
    @Binds
    FragmentComponentBuilder bind(BMApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC lists this module. Installing it in ActivityC instead would make ViewWithFragmentC a
   * sibling of FragmentC, and fragment bindings would then be hidden from views.
   */
  @dagger.Module(
      subcomponents = BMApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager gets this builder from FragmentC through
     * ViewWithFragmentComponentBuilderEntryPoint for views created with a fragment context.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BMApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
