/*
 * Wires the app's object graph. A root component holds one shared instance each of the
 * preferences, environment, network services and repositories. Child components for retained
 * activities, activities, fragments, views, services and ViewModels are built from it on demand.
 * Each child keeps references to its parents and reads their providers instead of copying objects,
 * so a repository fetched from a fragment or a ViewModel is the root's single instance. Objects
 * are created lazily: providers pick a switch case by integer id and build nothing until get() is
 * called. The root must be built through Builder with an ApplicationContextModule before any child
 * builder is requested.
 */
package com.belraro.ecards;

import agi.appbase.analytics.Reporter;
import agi.appbase.data.local.PreferencesService;
import agi.appbase.data.local.ResourceService;
import agi.appbase.data.remote.CalendarService;
import agi.appbase.data.remote.ProductService;
import agi.appbase.data.remote.UserService;
import agi.appbase.data.remote.VideoUploadService;
import agi.appbase.data.repo.CalendarRepositoryImpl;
import agi.appbase.data.repo.EcardRepositoryImpl;
import agi.appbase.data.repo.EnvironmentRepositoryImpl;
import agi.appbase.data.repo.PrefsRepositoryImpl;
import agi.appbase.data.repo.ProductRepositoryImpl;
import agi.appbase.data.repo.RecommendationRepositoryImpl;
import agi.appbase.data.repo.UserRepositoryImpl;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.use_case.AutologinUseCase;
import agi.appbase.domain.use_case.CalendarUseCase;
import agi.appbase.domain.use_case.CanSendGiftCardUseCase;
import agi.appbase.domain.use_case.CancelScheduledEcardUseCase;
import agi.appbase.domain.use_case.CategoryNavigationUseCase;
import agi.appbase.domain.use_case.ChangePasswordUseCase;
import agi.appbase.domain.use_case.CheckEcardWithGiftCompletedUseCase;
import agi.appbase.domain.use_case.ClearEcardDraftUseCase;
import agi.appbase.domain.use_case.CreateAccountUseCase;
import agi.appbase.domain.use_case.CreateContactUseCase;
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase;
import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.DeleteAccountUseCase;
import agi.appbase.domain.use_case.DeleteContactUseCase;
import agi.appbase.domain.use_case.EmailPreferencesUseCase;
import agi.appbase.domain.use_case.FetchAppSettingsUseCase;
import agi.appbase.domain.use_case.FetchCatalogDataUseCase;
import agi.appbase.domain.use_case.FtuShownUseCase;
import agi.appbase.domain.use_case.GenerateAiMessageUseCase;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.GetEcardDraftUseCase;
import agi.appbase.domain.use_case.GetProductsUseCase;
import agi.appbase.domain.use_case.GetScreenDataUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.appbase.domain.use_case.LoadContactDetailsUseCase;
import agi.appbase.domain.use_case.LoadContactsUseCase;
import agi.appbase.domain.use_case.LoadEcardUseCase;
import agi.appbase.domain.use_case.LoadReceivedEcardsUseCase;
import agi.appbase.domain.use_case.LoadScheduledEcardsUseCase;
import agi.appbase.domain.use_case.LoadSentEcardsUseCase;
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase;
import agi.appbase.domain.use_case.LoginUseCase;
import agi.appbase.domain.use_case.LogoutUseCase;
import agi.appbase.domain.use_case.NumberEcardsSentSuccessfullyUseCase;
import agi.appbase.domain.use_case.PurchaseUseCase;
import agi.appbase.domain.use_case.RecommendationUseCase;
import agi.appbase.domain.use_case.ResetCacUseCase;
import agi.appbase.domain.use_case.ResetPasswordUseCase;
import agi.appbase.domain.use_case.SearchUseCase;
import agi.appbase.domain.use_case.SendEcardEmailUseCase;
import agi.appbase.domain.use_case.SendEcardEmailWithGiftUseCase;
import agi.appbase.domain.use_case.ShareEcardUseCase;
import agi.appbase.domain.use_case.UpdateBirthdayUseCase;
import agi.appbase.domain.use_case.UpdateContactUseCase;
import agi.appbase.domain.use_case.UpdateEmailUseCase;
import agi.appbase.domain.use_case.UpdateNameUseCase;
import agi.appbase.domain.use_case.UpdateScheduledEcardUseCase;
import agi.appbase.domain.use_case.UploadCACMediaUseCase;
import agi.appbase.domain.use_case.UploadPWMediaUseCase;
import agi.appbase.domain.use_case.ValidateClientVersionUseCase;
import agi.appbase.domain.use_case.WelcomeDialogUseCase;
import agi.appbase.module.ApiModule;
import agi.appbase.module.ApiModule_ProvideCalendarServiceFactory;
import agi.appbase.module.ApiModule_ProvideProductServiceFactory;
import agi.appbase.module.ApiModule_ProvideUserServiceFactory;
import agi.appbase.module.ApiModule_ProvideVideoUploadServiceFactory;
import agi.appbase.module.AppModuleImpl;
import agi.appbase.module.AppModuleImpl_ProvideApiFactory;
import agi.appbase.module.AppModuleImpl_ProvideEventReportingServiceFactory;
import agi.appbase.module.AppModuleImpl_ProvideGoogleSignInRequestFactory;
import agi.appbase.module.AppModuleImpl_ProvideRecommendationServiceFactory;
import agi.appbase.module.AppModuleImpl_ProvideReporterFactory;
import agi.appbase.module.DbModule;
import agi.appbase.util.JanusInterceptor;
import agi.appbase.util.location.CountryLoader;
import agi.dynamicyield.Api;
import agi.dynamicyield.service.EventReportingService;
import agi.dynamicyield.service.RecommendationService;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belraro.ecards.validators.AiMessageAgeValidator;
import com.belraro.ecards.view.ai_message.AiMessageFragment;
import com.belraro.ecards.view.ai_message.AiMessageViewModel;
import com.belraro.ecards.view.ai_message.AiMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.ai_message.UnlockAiFragment;
import com.belraro.ecards.view.card_details.CardDetailsFragment;
import com.belraro.ecards.view.card_details.CardDetailsViewModel;
import com.belraro.ecards.view.card_details.CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.card_details.SmashupDetailsFragment;
import com.belraro.ecards.view.card_details.TalkieDetailsFragment;
import com.belraro.ecards.view.card_details_cac.CardDetailsCacFragment;
import com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel;
import com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.categories.CategoriesFragment;
import com.belraro.ecards.view.categories.CategoriesViewModel;
import com.belraro.ecards.view.categories.CategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.change_password.ChangePasswordFragment;
import com.belraro.ecards.view.change_password.ChangePasswordViewModel;
import com.belraro.ecards.view.change_password.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.change_successful.ChangeSuccessfulFragment;
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersFragment;
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel;
import com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactFragment;
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel;
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactFragment;
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactViewModel;
import com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.create_account.CreateAccountFragment;
import com.belraro.ecards.view.create_account.CreateAccountViewModel;
import com.belraro.ecards.view.create_account.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.email_preferences.EmailPrefsFragment;
import com.belraro.ecards.view.email_preferences.EmailPrefsViewModel;
import com.belraro.ecards.view.email_preferences.EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.env_settings.EnvSettingsFragment;
import com.belraro.ecards.view.env_settings.EnvSettingsViewModel;
import com.belraro.ecards.view.env_settings.EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.gift_card.GiftViewModel;
import com.belraro.ecards.view.gift_card.GiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.gift_card.GiftWebFragment;
import com.belraro.ecards.view.home.HomeFragment;
import com.belraro.ecards.view.home.HomeViewModel;
import com.belraro.ecards.view.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.login.LoginFragment;
import com.belraro.ecards.view.login.LoginViewModel;
import com.belraro.ecards.view.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment;
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment_MembersInjector;
import com.belraro.ecards.view.login.login_options.LoginOptionsViewModel;
import com.belraro.ecards.view.login.login_options.LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.main.MainActivity;
import com.belraro.ecards.view.main.MainActivity_MembersInjector;
import com.belraro.ecards.view.main.MainViewModel;
import com.belraro.ecards.view.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.more.MoreFragment;
import com.belraro.ecards.view.more.MoreViewModel;
import com.belraro.ecards.view.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.my_account.MyAccountFragment;
import com.belraro.ecards.view.my_account.MyAccountViewModel;
import com.belraro.ecards.view.my_account.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.my_account.delete_account.DeleteAccountFragment;
import com.belraro.ecards.view.my_account.delete_account.DeleteAccountViewModel;
import com.belraro.ecards.view.my_account.delete_account.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayFragment;
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel;
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.my_account.edit_email.EditEmailFragment;
import com.belraro.ecards.view.my_account.edit_email.EditEmailViewModel;
import com.belraro.ecards.view.my_account.edit_email.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.my_account.edit_name.EditNameFragment;
import com.belraro.ecards.view.my_account.edit_name.EditNameViewModel;
import com.belraro.ecards.view.my_account.edit_name.EditNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize.CardPersonalizeFragment;
import com.belraro.ecards.view.personalize.CardPersonalizeViewModel;
import com.belraro.ecards.view.personalize.CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize_cac.PersonalizeCacFragment;
import com.belraro.ecards.view.personalize_cac.PersonalizeCacViewModel;
import com.belraro.ecards.view.personalize_cac.PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageFragment;
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageViewModel;
import com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosFragment;
import com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel;
import com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureFragment;
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureViewModel;
import com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoFragment;
import com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel;
import com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel;
import com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.policies_options.PolicyOptionsFragment;
import com.belraro.ecards.view.products.ProductsFragment;
import com.belraro.ecards.view.products.ProductsViewModel;
import com.belraro.ecards.view.products.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.products_cac.ProductsCacFragment;
import com.belraro.ecards.view.products_cac.ProductsCacViewModel;
import com.belraro.ecards.view.products_cac.ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.received_ecards.ReceivedEcardsFragment;
import com.belraro.ecards.view.received_ecards.ReceivedEcardsViewModel;
import com.belraro.ecards.view.received_ecards.ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.reminders.RemindersFragment;
import com.belraro.ecards.view.reminders.RemindersViewModel;
import com.belraro.ecards.view.reminders.RemindersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.reset_password.ResetPasswordFragment;
import com.belraro.ecards.view.reset_password.ResetPasswordViewModel;
import com.belraro.ecards.view.reset_password.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.reset_password.reset_successful.ResetSuccessfulFragment;
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsFragment;
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel;
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.search_results.SearchResultsFragment;
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersFragment;
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel;
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment;
import com.belraro.ecards.view.send_confirmation.SendConfirmationViewModel;
import com.belraro.ecards.view.send_confirmation.SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.send_email.SendEmailFragment;
import com.belraro.ecards.view.send_email.SendEmailViewModel;
import com.belraro.ecards.view.send_email.SendEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.sent_ecards.SentEcardsFragment;
import com.belraro.ecards.view.sent_ecards.SentEcardsViewModel;
import com.belraro.ecards.view.sent_ecards.SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.share_options.ShareOptionsFragment;
import com.belraro.ecards.view.share_options.ShareOptionsViewModel;
import com.belraro.ecards.view.share_options.ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.shield.ShieldActivity;
import com.belraro.ecards.view.splash.SplashActivity;
import com.belraro.ecards.view.splash.SplashViewModel;
import com.belraro.ecards.view.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.subscribe.SubscribeFragment;
import com.belraro.ecards.view.subscribe.SubscribeViewModel;
import com.belraro.ecards.view.subscribe.SubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belraro.ecards.view.video_player.VideoFragment;
import com.belraro.ecards.view.web_fragment.WebFragment;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A static holder that is never instantiated; builder() is its only public entry point, and every
 * component class it contains is private and reached through the returned builder.
 */
@SuppressWarnings("unchecked")
public final class DaggerBMApp_HiltComponents_SingletonC {
  private DaggerBMApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so modules set on one builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root component exists. Every setter null-checks its
   * argument, so a null fails at once with NullPointerException instead of later inside a
   * provider.
   */
  public static final class Builder {
    /**
     * Stays null unless apiModule() is called; build() then substitutes a default new ApiModule().
     */
    private ApiModule apiModule;

    /**
     * Stays null unless appModuleImpl() is called; build() then substitutes a default new
     * AppModuleImpl().
     */
    private AppModuleImpl appModuleImpl;

    /**
     * Has no default because the application context can only come from the caller; build()
     * refuses to proceed while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module for the service factories; a later call replaces the earlier value.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModuleImpl(AppModuleImpl appModuleImpl) {
      this.appModuleImpl = Preconditions.checkNotNull(appModuleImpl);
      return this;
    }

    /**
     * The context from this module feeds PreferencesService, ResourceService, Reporter,
     * JanusInterceptor and ValidateClientVersionUseCase.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only null-checks its argument; the component keeps no DbModule and no binding below reads
     * one, so the call leaves the built component unchanged.
     */
    @Deprecated
    public Builder dbModule(DbModule dbModule) {
      Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * Same contract as dbModule(): the argument is null-checked and then dropped, so the built
     * component does not depend on it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Fills defaults, then validates. For example, builder().applicationContextModule(m).build()
     * yields a component with a new ApiModule and AppModuleImpl, while builder().build() throws
     * IllegalStateException from checkBuilderRequirement. Calling build() again on the same
     * builder returns a separate SingletonCImpl with its own set of singletons that shares the
     * same module objects.
     */
    public BMApp_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModuleImpl == null) {
        this.appModuleImpl = new AppModuleImpl();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the field is still null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(apiModule, appModuleImpl, applicationContextModule);
    }
  }

  /**
   * Root scope. Every provider held in a field is wrapped in DoubleCheck, so for the lifetime of
   * this object each of those types is built at most once and then reused by all descendants. The
   * four private helper methods are not cached and call their module factory again on every use.
   */
  private static final class SingletonCImpl extends BMApp_HiltComponents.SingletonC {
    /**
     * Module instances are kept because the SwitchingProvider cases pass them to the static
     * factory methods at get() time, long after the constructor has returned.
     */
    private final AppModuleImpl appModuleImpl;

    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    /**
     * Self-reference handed to the nested providers and child builders; through it they reach the
     * provider fields lazily, inside get(), and not when they are constructed.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the environment, user and prefs repositories (cases 0, 6 and 12), so all three
     * work through one PreferencesService.
     */
    private Provider<PreferencesService> preferencesServiceProvider;

    /**
     * The most widely used binding. Services, repositories, JanusInterceptor, the sign-in request,
     * BMApp, MainActivity and several ViewModels all receive this same object.
     */
    private Provider<EnvironmentRepositoryImpl> environmentRepositoryImplProvider;

    /**
     * Used by EcardRepositoryImpl and ProductRepositoryImpl and exposed through
     * getProductService(), so all three paths share one ProductService.
     */
    private Provider<ProductService> provideProductServiceProvider;

    /**
     * One Reporter for BMApp, every fragment injected below and several ViewModels.
     */
    private Provider<Reporter> provideReporterProvider;

    /**
     * Built once from the environment repository; LoginOptionsFragment is its only consumer in
     * this graph.
     */
    private Provider<BeginSignInRequest> provideGoogleSignInRequestProvider;

    /**
     * Only UserRepositoryImpl takes this service, and since that repository is itself cached, the
     * service is requested just once per component.
     */
    private Provider<UserService> provideUserServiceProvider;

    /**
     * Feeds the ecard, product and calendar repositories, PurchaseUseCase and most user-facing use
     * cases; the first of them to be built creates it.
     */
    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * Context-backed and shared by repositories, CountryLoader and many ViewModels.
     */
    private Provider<ResourceService> resourceServiceProvider;

    /**
     * Only EcardRepositoryImpl receives this service; unlike the other three services it is built
     * without an interceptor.
     */
    private Provider<VideoUploadService> provideVideoUploadServiceProvider;

    private Provider<EcardRepositoryImpl> ecardRepositoryImplProvider;

    /**
     * Also fed into RecommendationRepositoryImpl, so recommendation and catalog code share one
     * ProductRepositoryImpl.
     */
    private Provider<ProductRepositoryImpl> productRepositoryImplProvider;

    private Provider<RecommendationRepositoryImpl> recommendationRepositoryImplProvider;

    private Provider<PrefsRepositoryImpl> prefsRepositoryImplProvider;

    /**
     * Only CalendarRepositoryImpl consumes this service.
     */
    private Provider<CalendarService> provideCalendarServiceProvider;

    /**
     * Reached only through CalendarUseCase, so a RemindersViewModel request is what first creates
     * it.
     */
    private Provider<CalendarRepositoryImpl> calendarRepositoryImplProvider;

    /**
     * Stores the modules and then installs providers; no application object is built here, so
     * constructing the root is cheap and the first get() on a provider does the real work.
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppModuleImpl appModuleImplParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModuleImpl = appModuleImplParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      initialize(apiModuleParam, appModuleImplParam, applicationContextModuleParam);

    }

    /**
     * Builds a new interceptor on each call. The product, user and calendar services each get
     * their own, so one component makes three at most, since those services are cached. All three
     * hold the shared context and environment repository.
     */
    private JanusInterceptor janusInterceptor() {
      return new JanusInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), environmentRepositoryImplProvider.get());
    }

    /**
     * Not cached: each call runs provideApi with the shared environment repository, so
     * eventReportingService() and recommendationService() are not handed a common Api object by
     * this component.
     */
    private Api api() {
      return AppModuleImpl_ProvideApiFactory.provideApi(appModuleImpl, environmentRepositoryImplProvider.get());
    }

    /**
     * Recomputed on every use. UserRepositoryImpl and each ViewModel that takes an
     * EventReportingService each trigger a fresh provideEventReportingService call, which also
     * makes a fresh api() call.
     */
    private EventReportingService eventReportingService() {
      return AppModuleImpl_ProvideEventReportingServiceFactory.provideEventReportingService(appModuleImpl, api());
    }

    /**
     * Only RecommendationRepositoryImpl uses this, and that repository is cached, so it runs once
     * per component in practice.
     */
    private RecommendationService recommendationService() {
      return AppModuleImpl_ProvideRecommendationServiceFactory.provideRecommendationService(appModuleImpl, api());
    }

    /**
     * Only assigns provider objects; nothing is built. The assignment order differs from the id
     * order (id 1 is set before id 0, id 7 before id 6) and does not matter. Each
     * SwitchingProvider reads sibling fields only inside get(), and nothing here calls get(). All
     * fields are set before any get() can happen because the constructor calls this method before
     * returning.
     */
    private void initialize(final ApiModule apiModuleParam,
        final AppModuleImpl appModuleImplParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck makes the first get() build the object and every later get(), from any thread,
      // return that same instance.
      this.preferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 1));
      this.environmentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentRepositoryImpl>(singletonCImpl, 0));
      this.provideProductServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductService>(singletonCImpl, 2));
      this.provideReporterProvider = DoubleCheck.provider(new SwitchingProvider<Reporter>(singletonCImpl, 3));
      this.provideGoogleSignInRequestProvider = DoubleCheck.provider(new SwitchingProvider<BeginSignInRequest>(singletonCImpl, 4));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 7));
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonCImpl, 6));
      this.resourceServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceService>(singletonCImpl, 8));
      this.provideVideoUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoUploadService>(singletonCImpl, 9));
      // Ecard repository is id 5 but is assigned after its dependencies (ids 6 to 9); as noted
      // above, the order of these assignments is free.
      this.ecardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<EcardRepositoryImpl>(singletonCImpl, 5));
      this.productRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepositoryImpl>(singletonCImpl, 10));
      this.recommendationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecommendationRepositoryImpl>(singletonCImpl, 11));
      this.prefsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PrefsRepositoryImpl>(singletonCImpl, 12));
      this.provideCalendarServiceProvider = DoubleCheck.provider(new SwitchingProvider<CalendarService>(singletonCImpl, 14));
      this.calendarRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CalendarRepositoryImpl>(singletonCImpl, 13));
    }

    /**
     * Entry point for filling the application object's injected fields; it delegates to
     * injectBMApp2 and drops the returned instance.
     */
    @Override
    public void injectBMApp(BMApp bMApp) {
      injectBMApp2(bMApp);
    }

    /**
     * Returns an empty set: nothing in this graph contributes a value for the flag this method
     * reports.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder, and each build() on it makes a separate retained component
     * pointing back at this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get their own builder; a ServiceC built from it references this root only.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Hands out the shared environment repository as its interface type through the same
     * DoubleCheck provider, so code calling this directly gets the identical instance that
     * injection uses.
     */
    @Override
    public EnvironmentRepositoryInterface getEnvRepo() {
      return environmentRepositoryImplProvider.get();
    }

    /**
     * The first call can create a cascade: environment repository, then PreferencesService, then
     * an interceptor, and finally the service itself.
     */
    @Override
    public ProductService getProductService() {
      return provideProductServiceProvider.get();
    }

    /**
     * Sets the reporter first and then the environment repository. The first call of either
     * provider creates that object, and the repository also creates PreferencesService from the
     * application context.
     */
    private BMApp injectBMApp2(BMApp instance) {
      BMApp_MembersInjector.injectLocalyticsReporter(instance, provideReporterProvider.get());
      BMApp_MembersInjector.injectEnvRepo(instance, environmentRepositoryImplProvider.get());
      return instance;
    }

    /**
     * One class serves all 15 root bindings, with the id choosing the switch case. The id-to-type
     * pairs here must match the ids passed in initialize(). Because of the unchecked cast, a
     * mismatched id would hand out the wrong type and fail only at the caller with
     * ClassCastException.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case builds a new object; caching comes solely from the DoubleCheck wrapper set in
        // initialize(). Dependencies go through the root's own providers, so the first build of
        // one binding can recursively create others.
        switch (id) {
          // Pulls PreferencesService (id 1) first, so the first environment lookup anywhere also
          // creates the preferences service.
          case 0: // agi.appbase.data.repo.EnvironmentRepositoryImpl 
          return (T) new EnvironmentRepositoryImpl(singletonCImpl.preferencesServiceProvider.get());

          // Reads the context from ApplicationContextModule, which is why build() refuses to run
          // without that module.
          case 1: // agi.appbase.data.local.PreferencesService 
          return (T) new PreferencesService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // First-call trace: the environment repository (id 0) and preferences (id 1) are created
          // if absent. Next, janusInterceptor() makes a new interceptor holding that same
          // repository, and the ApiModule factory assembles the service from both.
          case 2: // agi.appbase.data.remote.ProductService 
          return (T) ApiModule_ProvideProductServiceFactory.provideProductService(singletonCImpl.apiModule, singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.janusInterceptor());

          // Needs only the module and the context; it is independent of the environment
          // repository, so injecting BMApp can build the reporter before anything else.
          case 3: // agi.appbase.analytics.Reporter 
          return (T) AppModuleImpl_ProvideReporterFactory.provideReporter(singletonCImpl.appModuleImpl, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built once. Whatever the factory reads from the environment repository is read at this
          // first request, and DoubleCheck never rebuilds the request afterwards.
          case 4: // com.google.android.gms.auth.api.identity.BeginSignInRequest 
          return (T) AppModuleImpl_ProvideGoogleSignInRequestFactory.provideGoogleSignInRequest(singletonCImpl.appModuleImpl, singletonCImpl.environmentRepositoryImplProvider.get());

          // First construction fans out in argument order: product service, then user repository
          // (which pulls user service, preferences, environment repository and a fresh event
          // reporting service), then resource service, video upload service and environment
          // repository.
          case 5: // agi.appbase.data.repo.EcardRepositoryImpl 
          return (T) new EcardRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.provideVideoUploadServiceProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get());

          // eventReportingService() is uncached, so this repository receives its own
          // EventReportingService, created at the moment the repository is.
          case 6: // agi.appbase.data.repo.UserRepositoryImpl 
          return (T) new UserRepositoryImpl(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.preferencesServiceProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.eventReportingService());

          // Built like the product service: environment repository plus its own new
          // JanusInterceptor.
          case 7: // agi.appbase.data.remote.UserService 
          return (T) ApiModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.apiModule, singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.janusInterceptor());

          // Holds only the application context; many ViewModels read strings or assets through
          // this single instance.
          case 8: // agi.appbase.data.local.ResourceService 
          return (T) new ResourceService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The only ApiModule service built without janusInterceptor(); it takes the environment
          // repository alone.
          case 9: // agi.appbase.data.remote.VideoUploadService 
          return (T) ApiModule_ProvideVideoUploadServiceFactory.provideVideoUploadService(singletonCImpl.apiModule, singletonCImpl.environmentRepositoryImplProvider.get());

          // Shares the product service and user repository with EcardRepositoryImpl, because both
          // come from the same cached providers.
          case 10: // agi.appbase.data.repo.ProductRepositoryImpl 
          return (T) new ProductRepositoryImpl(singletonCImpl.provideProductServiceProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get());

          // Taking ProductRepositoryImpl here means the first recommendation lookup also creates
          // the product repository and its chain if nothing has done so yet.
          case 11: // agi.appbase.data.repo.RecommendationRepositoryImpl 
          return (T) new RecommendationRepositoryImpl(singletonCImpl.recommendationService(), singletonCImpl.productRepositoryImplProvider.get());

          // Wraps the shared PreferencesService; it is the repository behind the welcome-dialog,
          // first-time-use, version and sent-count use cases.
          case 12: // agi.appbase.data.repo.PrefsRepositoryImpl 
          return (T) new PrefsRepositoryImpl(singletonCImpl.preferencesServiceProvider.get());

          // Reaches four cached providers; the calendar service (id 14) is built here on first
          // use.
          case 13: // agi.appbase.data.repo.CalendarRepositoryImpl 
          return (T) new CalendarRepositoryImpl(singletonCImpl.provideCalendarServiceProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get());

          // Same shape as the product and user services: environment repository plus a new
          // interceptor.
          case 14: // agi.appbase.data.remote.CalendarService 
          return (T) ApiModule_ProvideCalendarServiceFactory.provideCalendarService(singletonCImpl.apiModule, singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.janusInterceptor());

          // Reached only when a provider is constructed with an id that has no case; the id
          // travels in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no seed value, so build() cannot fail; each call creates a new retained component tied
   * to this root.
   */
  private static final class ActivityRetainedCBuilder implements BMApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BMApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Middle scope between the root and activities. It owns one ActivityRetainedLifecycle and is
   * passed to every activity and ViewModel builder it spawns, so those children share that object.
   */
  private static final class ActivityRetainedCImpl extends BMApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Calls initialize() from the constructor so the lifecycle provider exists before any activity
     * builder can be requested.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle object unique within this retained component; a second
      // retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built through this builder points at this retained component and at
     * the same root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle; the first call creates it through the factory.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch pattern as the root's provider, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          // A factory call with no arguments; its result is cached by the DoubleCheck wrapper from
          // initialize().
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a view component nested under a fragment; it carries all four ancestor references
   * so the result can reach any parent scope.
   */
  private static final class ViewWithFragmentCBuilder implements BMApp_HiltComponents.ViewWithFragmentC.Builder {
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

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * view() rejects null, and build() rejects a builder on which view() was never called,
     * throwing IllegalStateException.
     */
    @Override
    public BMApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Carries only parent references: it has no bindings of its own and does not keep the View it
   * was built with.
   */
  private static final class ViewWithFragmentCImpl extends BMApp_HiltComponents.ViewWithFragmentC {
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

  /**
   * Builder for one fragment's component; a fragment must be supplied before build().
   */
  private static final class FragmentCBuilder implements BMApp_HiltComponents.FragmentC.Builder {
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

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment() was skipped; the fragment itself is passed to the
     * constructor but not kept.
     */
    @Override
    public BMApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment scope. Its inject methods write a shared Reporter (and for one fragment a sign-in
   * request) into fragment fields; it caches nothing and does not keep the Fragment it was built
   * with.
   */
  private static final class FragmentCImpl extends BMApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The public inject methods are the interface entry points; each delegates to a private method
     * of the same name plus "2" that performs the field writes.
     */
    @Override
    public void injectCardDetailsFragment(CardDetailsFragment cardDetailsFragment) {
      injectCardDetailsFragment2(cardDetailsFragment);
    }

    @Override
    public void injectSmashupDetailsFragment(SmashupDetailsFragment smashupDetailsFragment) {
      injectSmashupDetailsFragment2(smashupDetailsFragment);
    }

    @Override
    public void injectTalkieDetailsFragment(TalkieDetailsFragment talkieDetailsFragment) {
      injectTalkieDetailsFragment2(talkieDetailsFragment);
    }

    /**
     * Empty because AiMessageFragment has no injected members in this graph; the override still
     * has to exist to satisfy the supertype.
     */
    @Override
    public void injectAiMessageFragment(AiMessageFragment aiMessageFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      injectCategoriesFragment2(categoriesFragment);
    }

    /**
     * Empty for the same reason: CardDetailsCacFragment receives nothing from this graph.
     */
    @Override
    public void injectCardDetailsCacFragment(CardDetailsCacFragment cardDetailsCacFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectChangeSuccessfulFragment(ChangeSuccessfulFragment changeSuccessfulFragment) {
      injectChangeSuccessfulFragment2(changeSuccessfulFragment);
    }

    @Override
    public void injectContactsAndRemindersFragment(
        ContactsAndRemindersFragment contactsAndRemindersFragment) {
      injectContactsAndRemindersFragment2(contactsAndRemindersFragment);
    }

    @Override
    public void injectAddContactFragment(AddContactFragment addContactFragment) {
      injectAddContactFragment2(addContactFragment);
    }

    @Override
    public void injectEditContactFragment(EditContactFragment editContactFragment) {
      injectEditContactFragment2(editContactFragment);
    }

    @Override
    public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
      injectCreateAccountFragment2(createAccountFragment);
    }

    @Override
    public void injectEmailPrefsFragment(EmailPrefsFragment emailPrefsFragment) {
      injectEmailPrefsFragment2(emailPrefsFragment);
    }

    @Override
    public void injectEnvSettingsFragment(EnvSettingsFragment envSettingsFragment) {
      injectEnvSettingsFragment2(envSettingsFragment);
    }

    @Override
    public void injectGiftWebFragment(GiftWebFragment giftWebFragment) {
      injectGiftWebFragment2(giftWebFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment) {
      injectLoginOptionsFragment2(loginOptionsFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment2(myAccountFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment2(deleteAccountFragment);
    }

    @Override
    public void injectEditBirthdayFragment(EditBirthdayFragment editBirthdayFragment) {
      injectEditBirthdayFragment2(editBirthdayFragment);
    }

    @Override
    public void injectEditEmailFragment(EditEmailFragment editEmailFragment) {
      injectEditEmailFragment2(editEmailFragment);
    }

    @Override
    public void injectEditNameFragment(EditNameFragment editNameFragment) {
      injectEditNameFragment2(editNameFragment);
    }

    @Override
    public void injectCardPersonalizeFragment(CardPersonalizeFragment cardPersonalizeFragment) {
      injectCardPersonalizeFragment2(cardPersonalizeFragment);
    }

    @Override
    public void injectPersonalizeCacFragment(PersonalizeCacFragment personalizeCacFragment) {
      injectPersonalizeCacFragment2(personalizeCacFragment);
    }

    @Override
    public void injectAddCacMessageFragment(AddCacMessageFragment addCacMessageFragment) {
      injectAddCacMessageFragment2(addCacMessageFragment);
    }

    @Override
    public void injectPersonalizeCacPhotosFragment(
        PersonalizeCacPhotosFragment personalizeCacPhotosFragment) {
      injectPersonalizeCacPhotosFragment2(personalizeCacPhotosFragment);
    }

    @Override
    public void injectAddSignatureFragment(AddSignatureFragment addSignatureFragment) {
      injectAddSignatureFragment2(addSignatureFragment);
    }

    @Override
    public void injectPersonalizeCacVideoFragment(
        PersonalizeCacVideoFragment personalizeCacVideoFragment) {
      injectPersonalizeCacVideoFragment2(personalizeCacVideoFragment);
    }

    @Override
    public void injectPolicyOptionsFragment(PolicyOptionsFragment policyOptionsFragment) {
      injectPolicyOptionsFragment2(policyOptionsFragment);
    }

    @Override
    public void injectProductsFragment(ProductsFragment productsFragment) {
      injectProductsFragment2(productsFragment);
    }

    @Override
    public void injectProductsCacFragment(ProductsCacFragment productsCacFragment) {
      injectProductsCacFragment2(productsCacFragment);
    }

    @Override
    public void injectReceivedEcardsFragment(ReceivedEcardsFragment receivedEcardsFragment) {
      injectReceivedEcardsFragment2(receivedEcardsFragment);
    }

    @Override
    public void injectRemindersFragment(RemindersFragment remindersFragment) {
      injectRemindersFragment2(remindersFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment2(resetPasswordFragment);
    }

    @Override
    public void injectResetSuccessfulFragment(ResetSuccessfulFragment resetSuccessfulFragment) {
      injectResetSuccessfulFragment2(resetSuccessfulFragment);
    }

    @Override
    public void injectScheduledEcardsFragment(ScheduledEcardsFragment scheduledEcardsFragment) {
      injectScheduledEcardsFragment2(scheduledEcardsFragment);
    }

    /**
     * SearchFiltersFragment has no injected members, so this override does nothing.
     */
    @Override
    public void injectSearchFiltersFragment(SearchFiltersFragment searchFiltersFragment) {
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment2(searchResultsFragment);
    }

    @Override
    public void injectSendConfirmationFragment(SendConfirmationFragment sendConfirmationFragment) {
      injectSendConfirmationFragment2(sendConfirmationFragment);
    }

    @Override
    public void injectSendEmailFragment(SendEmailFragment sendEmailFragment) {
      injectSendEmailFragment2(sendEmailFragment);
    }

    @Override
    public void injectSentEcardsFragment(SentEcardsFragment sentEcardsFragment) {
      injectSentEcardsFragment2(sentEcardsFragment);
    }

    @Override
    public void injectShareOptionsFragment(ShareOptionsFragment shareOptionsFragment) {
      injectShareOptionsFragment2(shareOptionsFragment);
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
      injectSubscribeFragment2(subscribeFragment);
    }

    /**
     * VideoFragment has no injected members, so this override does nothing.
     */
    @Override
    public void injectVideoFragment(VideoFragment videoFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
      injectWebFragment2(webFragment);
    }

    /**
     * UnlockAiFragment has no injected members, so this override does nothing.
     */
    @Override
    public void injectUnlockAiFragment(UnlockAiFragment unlockAiFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels use the same key set and the
     * same retained component as those of its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call yields a new builder seeded with this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The Reporter passed is the root singleton, so every fragment below writes its reporter field
     * with one shared instance.
     */
    private CardDetailsFragment injectCardDetailsFragment2(CardDetailsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private SmashupDetailsFragment injectSmashupDetailsFragment2(SmashupDetailsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private TalkieDetailsFragment injectTalkieDetailsFragment2(TalkieDetailsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ChangeSuccessfulFragment injectChangeSuccessfulFragment2(
        ChangeSuccessfulFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ContactsAndRemindersFragment injectContactsAndRemindersFragment2(
        ContactsAndRemindersFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private AddContactFragment injectAddContactFragment2(AddContactFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EditContactFragment injectEditContactFragment2(EditContactFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    /**
     * Uses the dialog base-class injector instead of BaseFragment's; if this fragment's base class
     * changes, the injector named here must change with it.
     */
    private CreateAccountFragment injectCreateAccountFragment2(CreateAccountFragment instance) {
      BaseDialogFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EmailPrefsFragment injectEmailPrefsFragment2(EmailPrefsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EnvSettingsFragment injectEnvSettingsFragment2(EnvSettingsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private GiftWebFragment injectGiftWebFragment2(GiftWebFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    /**
     * Also goes through the dialog base-class injector, like CreateAccountFragment and
     * SubscribeFragment.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseDialogFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    /**
     * The only fragment with two injected members.
     */
    private LoginOptionsFragment injectLoginOptionsFragment2(LoginOptionsFragment instance) {
      BaseDialogFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      // Writes the root's single BeginSignInRequest; the first injection here creates it if
      // nothing has yet.
      LoginOptionsFragment_MembersInjector.injectGoogleSignInRequest(instance, singletonCImpl.provideGoogleSignInRequestProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EditBirthdayFragment injectEditBirthdayFragment2(EditBirthdayFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EditEmailFragment injectEditEmailFragment2(EditEmailFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private EditNameFragment injectEditNameFragment2(EditNameFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private CardPersonalizeFragment injectCardPersonalizeFragment2(CardPersonalizeFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private PersonalizeCacFragment injectPersonalizeCacFragment2(PersonalizeCacFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private AddCacMessageFragment injectAddCacMessageFragment2(AddCacMessageFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private PersonalizeCacPhotosFragment injectPersonalizeCacPhotosFragment2(
        PersonalizeCacPhotosFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private AddSignatureFragment injectAddSignatureFragment2(AddSignatureFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private PersonalizeCacVideoFragment injectPersonalizeCacVideoFragment2(
        PersonalizeCacVideoFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private PolicyOptionsFragment injectPolicyOptionsFragment2(PolicyOptionsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ProductsFragment injectProductsFragment2(ProductsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ProductsCacFragment injectProductsCacFragment2(ProductsCacFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ReceivedEcardsFragment injectReceivedEcardsFragment2(ReceivedEcardsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private RemindersFragment injectRemindersFragment2(RemindersFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ResetSuccessfulFragment injectResetSuccessfulFragment2(
        ResetSuccessfulFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ScheduledEcardsFragment injectScheduledEcardsFragment2(
        ScheduledEcardsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private SearchResultsFragment injectSearchResultsFragment2(SearchResultsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private SendConfirmationFragment injectSendConfirmationFragment2(
        SendConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private SendEmailFragment injectSendEmailFragment2(SendEmailFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private SentEcardsFragment injectSentEcardsFragment2(SentEcardsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    private ShareOptionsFragment injectShareOptionsFragment2(ShareOptionsFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    /**
     * Third user of the dialog base-class injector; the reporter written is the same shared
     * instance.
     */
    private SubscribeFragment injectSubscribeFragment2(SubscribeFragment instance) {
      BaseDialogFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }

    /**
     * WebFragment gets only the shared Reporter, like most screens above.
     */
    private WebFragment injectWebFragment2(WebFragment instance) {
      BaseFragment_MembersInjector.injectReporter(instance, singletonCImpl.provideReporterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view component under an activity with no fragment in between; a View is
   * mandatory.
   */
  private static final class ViewCBuilder implements BMApp_HiltComponents.ViewC.Builder {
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

    /**
     * Throws IllegalStateException when view() was never called.
     */
    @Override
    public BMApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds parent references only; the View passed in is not stored and no bindings are defined
   * here.
   */
  private static final class ViewCImpl extends BMApp_HiltComponents.ViewC {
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

  /**
   * Builder for one activity's component; the Activity must be supplied before build().
   */
  private static final class ActivityCBuilder implements BMApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was skipped; the activity is passed on but not
     * kept by ActivityCImpl.
     */
    @Override
    public BMApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scope with no cached bindings: it injects MainActivity and hands out builders for
   * fragments, views and ViewModels, all sharing this activity's retained component.
   */
  private static final class ActivityCImpl extends BMApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * ShieldActivity has no injected members, so this override is empty.
     */
    @Override
    public void injectShieldActivity(ShieldActivity shieldActivity) {
    }

    /**
     * SplashActivity has no injected members; its work goes through SplashViewModel, created via
     * the ViewModel map.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Creates a new factory on each call, pairing the ViewModel key set with a fresh ViewModel
     * builder rooted in this activity's retained component. The Hilt ViewModel factory uses the
     * key set to decide which requested classes are built through a new ViewModel component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns 42 keys, one per ViewModel class; the set must name the same classes as the keys in
     * ViewModelCImpl.getHiltViewModelMap, so both change together when a ViewModel is added or
     * removed. ImmutableSet.of would silently collapse a repeated key.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AiMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemindersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduledEcardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder on each call, tied to this activity's retained component and not to the
     * activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments built from here share this activity's component and retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity's environment-repository field receives the same root singleton that BMApp and
     * the services hold.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectEnvRepo(instance, singletonCImpl.environmentRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two inputs a ViewModel component needs; both are required and null-checked.
   */
  private static final class ViewModelCBuilder implements BMApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if savedStateHandle() or
     * viewModelLifecycle() was skipped; the check order means a missing handle is reported first.
     */
    @Override
    public BMApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One instance is built per ViewModel request. It keeps that request's SavedStateHandle and
   * exposes a map of unscoped providers, so nothing here is cached: every get() builds a new
   * ViewModel and fresh use cases around the root's shared repositories.
   */
  private static final class ViewModelCImpl extends BMApp_HiltComponents.ViewModelC {
    /**
     * Only five ViewModels receive it: AddCacMessage, AddSignature, LoginOptions,
     * PersonalizeCacPhotos and PersonalizeCacVideo.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to the providers so their get() can call this component's use-case
     * factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddCacMessageViewModel> addCacMessageViewModelProvider;

    private Provider<AddContactViewModel> addContactViewModelProvider;

    private Provider<AddSignatureViewModel> addSignatureViewModelProvider;

    private Provider<AiMessageViewModel> aiMessageViewModelProvider;

    private Provider<CardDetailsCacViewModel> cardDetailsCacViewModelProvider;

    private Provider<CardDetailsViewModel> cardDetailsViewModelProvider;

    private Provider<CardPersonalizeViewModel> cardPersonalizeViewModelProvider;

    private Provider<CategoriesViewModel> categoriesViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ContactsAndRemindersViewModel> contactsAndRemindersViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EditBirthdayViewModel> editBirthdayViewModelProvider;

    private Provider<EditContactViewModel> editContactViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditNameViewModel> editNameViewModelProvider;

    private Provider<EmailPrefsViewModel> emailPrefsViewModelProvider;

    private Provider<EnvSettingsViewModel> envSettingsViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginOptionsViewModel> loginOptionsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<PersonalizeCacPhotosViewModel> personalizeCacPhotosViewModelProvider;

    private Provider<PersonalizeCacVideoViewModel> personalizeCacVideoViewModelProvider;

    private Provider<PersonalizeCacViewModel> personalizeCacViewModelProvider;

    private Provider<PoliciesOptionsViewModel> policiesOptionsViewModelProvider;

    private Provider<ProductsCacViewModel> productsCacViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    /**
     * The only provider in this scope that is not a ViewModel. PurchaseUseCase is needed both as
     * an instance and as a deferred Provider inside LoginUseCase; without a DoubleCheck wrapper,
     * each get() creates a new PurchaseUseCase.
     */
    private Provider<PurchaseUseCase> purchaseUseCaseProvider;

    private Provider<ReceivedEcardsViewModel> receivedEcardsViewModelProvider;

    private Provider<RemindersViewModel> remindersViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ScheduledEcardsViewModel> scheduledEcardsViewModelProvider;

    private Provider<SearchFiltersViewModel> searchFiltersViewModelProvider;

    private Provider<SendConfirmationViewModel> sendConfirmationViewModelProvider;

    private Provider<SendEmailViewModel> sendEmailViewModelProvider;

    private Provider<SentEcardsViewModel> sentEcardsViewModelProvider;

    private Provider<ShareOptionsViewModel> shareOptionsViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscribeViewModel> subscribeViewModelProvider;

    /**
     * Stores the handle before initialize(); providers read it only when get() runs, and by then
     * it is always set.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The use-case factory methods below construct a new use case per call around the shared
     * repositories. For example, CardDetailsViewModel (case 5) gets one GetEcardDraftUseCase and
     * one GetAppSettingsUseCase, each new and each backed by the root's single repository.
     */
    private GetEcardDraftUseCase getEcardDraftUseCase() {
      return new GetEcardDraftUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private GetAppSettingsUseCase getAppSettingsUseCase() {
      return new GetAppSettingsUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private CreateContactUseCase createContactUseCase() {
      return new CreateContactUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private GenerateAiMessageUseCase generateAiMessageUseCase() {
      return new GenerateAiMessageUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private IsAuthenticatedUseCase isAuthenticatedUseCase() {
      return new IsAuthenticatedUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private LoadUserAccountInfoUseCase loadUserAccountInfoUseCase() {
      return new LoadUserAccountInfoUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private CategoryNavigationUseCase categoryNavigationUseCase() {
      return new CategoryNavigationUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    /**
     * Receives purchaseUseCaseProvider itself, not a built PurchaseUseCase. Building a
     * PurchaseUseCase (case 9) calls loginUseCase(); if this line called get(), each construction
     * would start another without end. LoginUseCase can still fetch a PurchaseUseCase later
     * through the provider.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.userRepositoryImplProvider.get(), purchaseUseCaseProvider);
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private LoadContactsUseCase loadContactsUseCase() {
      return new LoadContactsUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    /**
     * Builds its own LoginUseCase. A ViewModel that also asks for loginUseCase() directly, such as
     * CreateAccountViewModel (case 11), ends up holding two separate LoginUseCase objects.
     */
    private CreateAccountUseCase createAccountUseCase() {
      return new CreateAccountUseCase(singletonCImpl.userRepositoryImplProvider.get(), loginUseCase());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    /**
     * Calls get() at once, so every LogoutUseCase comes with its own new PurchaseUseCase, which in
     * turn builds a new LoginUseCase. This does not loop, because PurchaseUseCase never asks for a
     * LogoutUseCase.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.userRepositoryImplProvider.get(), purchaseUseCaseProvider.get());
    }

    private UpdateBirthdayUseCase updateBirthdayUseCase() {
      return new UpdateBirthdayUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private DeleteContactUseCase deleteContactUseCase() {
      return new DeleteContactUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private UpdateContactUseCase updateContactUseCase() {
      return new UpdateContactUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private LoadContactDetailsUseCase loadContactDetailsUseCase() {
      return new LoadContactDetailsUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private UpdateEmailUseCase updateEmailUseCase() {
      return new UpdateEmailUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private UpdateNameUseCase updateNameUseCase() {
      return new UpdateNameUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private EmailPreferencesUseCase emailPreferencesUseCase() {
      return new EmailPreferencesUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private CheckEcardWithGiftCompletedUseCase checkEcardWithGiftCompletedUseCase() {
      return new CheckEcardWithGiftCompletedUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    /**
     * The only use case that combines product and recommendation repositories; its first use can
     * create RecommendationRepositoryImpl and, through it, the recommendation service.
     */
    private GetScreenDataUseCase getScreenDataUseCase() {
      return new GetScreenDataUseCase(singletonCImpl.productRepositoryImplProvider.get(), singletonCImpl.recommendationRepositoryImplProvider.get());
    }

    private CreateECardUseCase createECardUseCase() {
      return new CreateECardUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private WelcomeDialogUseCase welcomeDialogUseCase() {
      return new WelcomeDialogUseCase(singletonCImpl.prefsRepositoryImplProvider.get());
    }

    /**
     * Needs the raw application context as well as the prefs repository, so it reads the context
     * straight from the root's ApplicationContextModule.
     */
    private ValidateClientVersionUseCase validateClientVersionUseCase() {
      return new ValidateClientVersionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsRepositoryImplProvider.get());
    }

    /**
     * Nests a new GetEcardDraftUseCase. PersonalizeCacViewModel (case 28) therefore holds two
     * GetEcardDraftUseCase objects, its own and the one inside this use case, both over the same
     * EcardRepositoryImpl.
     */
    private ResetCacUseCase resetCacUseCase() {
      return new ResetCacUseCase(singletonCImpl.ecardRepositoryImplProvider.get(), getEcardDraftUseCase());
    }

    private GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private LoadReceivedEcardsUseCase loadReceivedEcardsUseCase() {
      return new LoadReceivedEcardsUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private CreateDraftFromEcardUseCase createDraftFromEcardUseCase() {
      return new CreateDraftFromEcardUseCase(singletonCImpl.productRepositoryImplProvider.get(), singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private CalendarUseCase calendarUseCase() {
      return new CalendarUseCase(singletonCImpl.calendarRepositoryImplProvider.get());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.userRepositoryImplProvider.get());
    }

    private LoadScheduledEcardsUseCase loadScheduledEcardsUseCase() {
      return new LoadScheduledEcardsUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private CancelScheduledEcardUseCase cancelScheduledEcardUseCase() {
      return new CancelScheduledEcardUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private SearchUseCase searchUseCase() {
      return new SearchUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    private ClearEcardDraftUseCase clearEcardDraftUseCase() {
      return new ClearEcardDraftUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private NumberEcardsSentSuccessfullyUseCase numberEcardsSentSuccessfullyUseCase() {
      return new NumberEcardsSentSuccessfullyUseCase(singletonCImpl.prefsRepositoryImplProvider.get());
    }

    private LoadEcardUseCase loadEcardUseCase() {
      return new LoadEcardUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private RecommendationUseCase recommendationUseCase() {
      return new RecommendationUseCase(singletonCImpl.recommendationRepositoryImplProvider.get());
    }

    private UploadPWMediaUseCase uploadPWMediaUseCase() {
      return new UploadPWMediaUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    private UploadCACMediaUseCase uploadCACMediaUseCase() {
      return new UploadCACMediaUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    /**
     * Each call creates its own pair of upload use cases. SendEmailViewModel (case 38) calls both
     * this and sendEcardEmailWithGiftUseCase(), so it ends up with four upload objects: two
     * UploadPWMediaUseCase and two UploadCACMediaUseCase.
     */
    private SendEcardEmailUseCase sendEcardEmailUseCase() {
      return new SendEcardEmailUseCase(singletonCImpl.ecardRepositoryImplProvider.get(), uploadPWMediaUseCase(), uploadCACMediaUseCase());
    }

    private UpdateScheduledEcardUseCase updateScheduledEcardUseCase() {
      return new UpdateScheduledEcardUseCase(singletonCImpl.ecardRepositoryImplProvider.get());
    }

    /**
     * Builds a second, independent pair of upload use cases, separate from those inside
     * sendEcardEmailUseCase().
     */
    private SendEcardEmailWithGiftUseCase sendEcardEmailWithGiftUseCase() {
      return new SendEcardEmailWithGiftUseCase(singletonCImpl.ecardRepositoryImplProvider.get(), uploadPWMediaUseCase(), uploadCACMediaUseCase());
    }

    private LoadSentEcardsUseCase loadSentEcardsUseCase() {
      return new LoadSentEcardsUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    /**
     * Also creates its own upload pair; ShareOptionsViewModel is its only caller.
     */
    private ShareEcardUseCase shareEcardUseCase() {
      return new ShareEcardUseCase(singletonCImpl.ecardRepositoryImplProvider.get(), uploadPWMediaUseCase(), uploadCACMediaUseCase());
    }

    /**
     * Calls purchaseUseCaseProvider.get(), so every CountryLoader holds a newly built
     * PurchaseUseCase along with the shared ResourceService.
     */
    private CountryLoader countryLoader() {
      return new CountryLoader(singletonCImpl.resourceServiceProvider.get(), purchaseUseCaseProvider.get());
    }

    /**
     * Each call builds CountryLoader, then a new PurchaseUseCase, then a new LoginUseCase, plus
     * references to the product and prefs repositories. SplashViewModel and ShareOptionsViewModel
     * each trigger that chain once per construction.
     */
    private CanSendGiftCardUseCase canSendGiftCardUseCase() {
      return new CanSendGiftCardUseCase(countryLoader(), singletonCImpl.productRepositoryImplProvider.get(), singletonCImpl.prefsRepositoryImplProvider.get());
    }

    private FetchCatalogDataUseCase fetchCatalogDataUseCase() {
      return new FetchCatalogDataUseCase(singletonCImpl.productRepositoryImplProvider.get());
    }

    /**
     * Builds its own LoginUseCase over the same user repository it receives directly.
     */
    private AutologinUseCase autologinUseCase() {
      return new AutologinUseCase(singletonCImpl.userRepositoryImplProvider.get(), loginUseCase());
    }

    private FtuShownUseCase ftuShownUseCase() {
      return new FtuShownUseCase(singletonCImpl.prefsRepositoryImplProvider.get());
    }

    private FetchAppSettingsUseCase fetchAppSettingsUseCase() {
      return new FetchAppSettingsUseCase(singletonCImpl.productRepositoryImplProvider.get(), singletonCImpl.prefsRepositoryImplProvider.get());
    }

    /**
     * Creates plain SwitchingProviders with no DoubleCheck, so nothing in ViewModel scope is
     * reused between get() calls. As in the root, ids are switch labels, not positions, and the
     * assignment order is irrelevant because get() reads fields lazily.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addCacMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addSignatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.aiMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cardDetailsCacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.cardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cardPersonalizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.categoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 9 sits between ids 7 and 8 here; what matters is that id 9 selects the PurchaseUseCase
      // case below, not where the line falls.
      this.purchaseUseCaseProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactsAndRemindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editBirthdayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.editNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.emailPrefsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.envSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.giftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.personalizeCacPhotosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.personalizeCacVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.personalizeCacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.policiesOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.productsCacViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.receivedEcardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.remindersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.scheduledEcardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchFiltersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.sendConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.sendEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.sentEcardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.shareOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.subscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider, and the Hilt factory calls
     * get() on the match. Providers are cast to raw Provider because the value type is
     * Provider<ViewModel>. The map is rebuilt on each call, sized for its 42 entries;
     * ImmutableMap's build() throws IllegalArgumentException on a repeated key. A key spelled
     * differently from the class name makes that ViewModel unreachable here.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(42).put("com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageViewModel", ((Provider) addCacMessageViewModelProvider)).put("com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel", ((Provider) addContactViewModelProvider)).put("com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureViewModel", ((Provider) addSignatureViewModelProvider)).put("com.belraro.ecards.view.ai_message.AiMessageViewModel", ((Provider) aiMessageViewModelProvider)).put("com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel", ((Provider) cardDetailsCacViewModelProvider)).put("com.belraro.ecards.view.card_details.CardDetailsViewModel", ((Provider) cardDetailsViewModelProvider)).put("com.belraro.ecards.view.personalize.CardPersonalizeViewModel", ((Provider) cardPersonalizeViewModelProvider)).put("com.belraro.ecards.view.categories.CategoriesViewModel", ((Provider) categoriesViewModelProvider)).put("com.belraro.ecards.view.change_password.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel", ((Provider) contactsAndRemindersViewModelProvider)).put("com.belraro.ecards.view.create_account.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("com.belraro.ecards.view.my_account.delete_account.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel", ((Provider) editBirthdayViewModelProvider)).put("com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactViewModel", ((Provider) editContactViewModelProvider)).put("com.belraro.ecards.view.my_account.edit_email.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("com.belraro.ecards.view.my_account.edit_name.EditNameViewModel", ((Provider) editNameViewModelProvider)).put("com.belraro.ecards.view.email_preferences.EmailPrefsViewModel", ((Provider) emailPrefsViewModelProvider)).put("com.belraro.ecards.view.env_settings.EnvSettingsViewModel", ((Provider) envSettingsViewModelProvider)).put("com.belraro.ecards.view.gift_card.GiftViewModel", ((Provider) giftViewModelProvider)).put("com.belraro.ecards.view.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.belraro.ecards.view.login.login_options.LoginOptionsViewModel", ((Provider) loginOptionsViewModelProvider)).put("com.belraro.ecards.view.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.belraro.ecards.view.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belraro.ecards.view.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("com.belraro.ecards.view.my_account.MyAccountViewModel", ((Provider) myAccountViewModelProvider)).put("com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel", ((Provider) personalizeCacPhotosViewModelProvider)).put("com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel", ((Provider) personalizeCacVideoViewModelProvider)).put("com.belraro.ecards.view.personalize_cac.PersonalizeCacViewModel", ((Provider) personalizeCacViewModelProvider)).put("com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel", ((Provider) policiesOptionsViewModelProvider)).put("com.belraro.ecards.view.products_cac.ProductsCacViewModel", ((Provider) productsCacViewModelProvider)).put("com.belraro.ecards.view.products.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.belraro.ecards.view.received_ecards.ReceivedEcardsViewModel", ((Provider) receivedEcardsViewModelProvider)).put("com.belraro.ecards.view.reminders.RemindersViewModel", ((Provider) remindersViewModelProvider)).put("com.belraro.ecards.view.reset_password.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel", ((Provider) scheduledEcardsViewModelProvider)).put("com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel", ((Provider) searchFiltersViewModelProvider)).put("com.belraro.ecards.view.send_confirmation.SendConfirmationViewModel", ((Provider) sendConfirmationViewModelProvider)).put("com.belraro.ecards.view.send_email.SendEmailViewModel", ((Provider) sendEmailViewModelProvider)).put("com.belraro.ecards.view.sent_ecards.SentEcardsViewModel", ((Provider) sentEcardsViewModelProvider)).put("com.belraro.ecards.view.share_options.ShareOptionsViewModel", ((Provider) shareOptionsViewModelProvider)).put("com.belraro.ecards.view.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.belraro.ecards.view.subscribe.SubscribeViewModel", ((Provider) subscribeViewModelProvider)).build();
    }

    /**
     * Cases 0 to 42, each building a new object per call. It reaches the root for shared
     * repositories and services, and this ViewModel component for use-case factories and the
     * SavedStateHandle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every case evaluates its constructor arguments left to right, so the first get() after
       * startup may create root singletons in that order.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          // Uses the handle stored in this component, that is, the one supplied when this
          // ViewModel was requested.
          case 0: // com.belraro.ecards.view.personalize_cac.add_cac_message.AddCacMessageViewModel 
          return (T) new AddCacMessageViewModel(viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.getAppSettingsUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.savedStateHandle);

          case 1: // com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel 
          return (T) new AddContactViewModel(viewModelCImpl.createContactUseCase());

          // Like case 0, it shares the draft use case type and the handle but gets its own
          // GetEcardDraftUseCase object.
          case 2: // com.belraro.ecards.view.personalize_cac.add_signature.AddSignatureViewModel 
          return (T) new AddSignatureViewModel(viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.savedStateHandle);

          // The age validator is created inline with new and not through any provider, so each
          // AiMessageViewModel has its own.
          case 3: // com.belraro.ecards.view.ai_message.AiMessageViewModel 
          return (T) new AiMessageViewModel(viewModelCImpl.generateAiMessageUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.getEcardDraftUseCase(), new AiMessageAgeValidator());

          // eventReportingService() runs at this point, giving this ViewModel its own
          // EventReportingService and a fresh Api from the module.
          case 4: // com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel 
          return (T) new CardDetailsCacViewModel(viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.isAuthenticatedUseCase(), viewModelCImpl.getUserUseCase(), singletonCImpl.eventReportingService());

          // Eight dependencies. The first argument, isAuthenticatedUseCase(), may create the user
          // repository before the ecard repository is requested.
          case 5: // com.belraro.ecards.view.card_details.CardDetailsViewModel 
          return (T) new CardDetailsViewModel(viewModelCImpl.isAuthenticatedUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.environmentRepositoryImplProvider.get(), singletonCImpl.eventReportingService(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.loadUserAccountInfoUseCase(), viewModelCImpl.getAppSettingsUseCase());

          // Receives the shared environment repository alongside four new use cases.
          case 6: // com.belraro.ecards.view.personalize.CardPersonalizeViewModel 
          return (T) new CardPersonalizeViewModel(viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.loadUserAccountInfoUseCase(), singletonCImpl.environmentRepositoryImplProvider.get(), viewModelCImpl.getAppSettingsUseCase(), viewModelCImpl.getUserUseCase());

          // The Reporter passed is the root singleton, the same one written into the fragments.
          case 7: // com.belraro.ecards.view.categories.CategoriesViewModel 
          return (T) new CategoriesViewModel(viewModelCImpl.categoryNavigationUseCase(), singletonCImpl.provideReporterProvider.get(), singletonCImpl.resourceServiceProvider.get());

          // Gets its own LoginUseCase, which holds the deferred PurchaseUseCase provider.
          case 8: // com.belraro.ecards.view.change_password.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.changePasswordUseCase());

          // Built fresh on each get(). Its loginUseCase() argument receives only the provider, so
          // constructing a LoginUseCase never builds another PurchaseUseCase, and this
          // construction ends.
          case 9: // agi.appbase.domain.use_case.PurchaseUseCase 
          return (T) new PurchaseUseCase(singletonCImpl.resourceServiceProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.environmentRepositoryImplProvider.get(), viewModelCImpl.loginUseCase());

          // One use case over the shared user repository.
          case 10: // com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel 
          return (T) new ContactsAndRemindersViewModel(viewModelCImpl.loadContactsUseCase());

          // Holds two LoginUseCase objects: one inside createAccountUseCase() and one passed
          // directly.
          case 11: // com.belraro.ecards.view.create_account.CreateAccountViewModel 
          return (T) new CreateAccountViewModel(viewModelCImpl.createAccountUseCase(), viewModelCImpl.loginUseCase(), singletonCImpl.eventReportingService());

          // logoutUseCase() builds a PurchaseUseCase and its LoginUseCase during construction, so
          // this ViewModel creates three use cases beyond those visible in its own argument list.
          case 12: // com.belraro.ecards.view.my_account.delete_account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.deleteAccountUseCase(), viewModelCImpl.logoutUseCase(), singletonCImpl.eventReportingService());

          case 13: // com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel 
          return (T) new EditBirthdayViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.updateBirthdayUseCase());

          // Delete, update and load share the user repository but are three separate objects.
          case 14: // com.belraro.ecards.view.contacts_reminders.edit_contact.EditContactViewModel 
          return (T) new EditContactViewModel(viewModelCImpl.deleteContactUseCase(), viewModelCImpl.updateContactUseCase(), viewModelCImpl.loadContactDetailsUseCase());

          case 15: // com.belraro.ecards.view.my_account.edit_email.EditEmailViewModel 
          return (T) new EditEmailViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.updateEmailUseCase());

          case 16: // com.belraro.ecards.view.my_account.edit_name.EditNameViewModel 
          return (T) new EditNameViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.updateNameUseCase());

          case 17: // com.belraro.ecards.view.email_preferences.EmailPrefsViewModel 
          return (T) new EmailPrefsViewModel(viewModelCImpl.emailPreferencesUseCase());

          // Receives the shared environment repository, the same object held by every service and
          // by MainActivity and BMApp.
          case 18: // com.belraro.ecards.view.env_settings.EnvSettingsViewModel 
          return (T) new EnvSettingsViewModel(singletonCImpl.environmentRepositoryImplProvider.get(), viewModelCImpl.logoutUseCase(), viewModelCImpl.isAuthenticatedUseCase());

          // Gets its own EventReportingService through the uncached helper.
          case 19: // com.belraro.ecards.view.gift_card.GiftViewModel 
          return (T) new GiftViewModel(viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.checkEcardWithGiftCompletedUseCase(), singletonCImpl.eventReportingService());

          // getScreenDataUseCase() can create the recommendation repository on first use.
          case 20: // com.belraro.ecards.view.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.getScreenDataUseCase(), viewModelCImpl.categoryNavigationUseCase(), viewModelCImpl.createECardUseCase(), singletonCImpl.provideReporterProvider.get());

          // Builds three LoginUseCase objects: one inside createAccountUseCase(), one passed
          // directly, and one inside the PurchaseUseCase that logoutUseCase() builds.
          case 21: // com.belraro.ecards.view.login.login_options.LoginOptionsViewModel 
          return (T) new LoginOptionsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getAppSettingsUseCase(), viewModelCImpl.createAccountUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.logoutUseCase(), singletonCImpl.eventReportingService());

          case 22: // com.belraro.ecards.view.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginUseCase(), singletonCImpl.eventReportingService());

          // validateClientVersionUseCase() needs the application context, which it reads from the
          // root's context module.
          case 23: // com.belraro.ecards.view.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.categoryNavigationUseCase(), viewModelCImpl.welcomeDialogUseCase(), viewModelCImpl.validateClientVersionUseCase(), viewModelCImpl.getAppSettingsUseCase(), singletonCImpl.provideReporterProvider.get());

          // Two use cases over the same user repository.
          case 24: // com.belraro.ecards.view.more.MoreViewModel 
          return (T) new MoreViewModel(viewModelCImpl.isAuthenticatedUseCase(), viewModelCImpl.loginUseCase());

          // Holds two distinct PurchaseUseCase objects: one inside logoutUseCase() and one from
          // the direct purchaseUseCaseProvider.get(). They are separate objects, not one shared
          // purchase helper.
          case 25: // com.belraro.ecards.view.my_account.MyAccountViewModel 
          return (T) new MyAccountViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.loadUserAccountInfoUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.loginUseCase(), viewModelCImpl.purchaseUseCaseProvider.get(), singletonCImpl.resourceServiceProvider.get());

          // Uses the handle supplied with this request, like the other photo and video screens.
          case 26: // com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel 
          return (T) new PersonalizeCacPhotosViewModel(viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.savedStateHandle);

          // Same dependency shape as case 26 but with its own new draft use case.
          case 27: // com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel 
          return (T) new PersonalizeCacVideoViewModel(viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.savedStateHandle);

          // Holds two GetEcardDraftUseCase objects, one direct and one inside resetCacUseCase().
          case 28: // com.belraro.ecards.view.personalize_cac.PersonalizeCacViewModel 
          return (T) new PersonalizeCacViewModel(viewModelCImpl.getEcardDraftUseCase(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.prefsRepositoryImplProvider.get(), viewModelCImpl.resetCacUseCase(), viewModelCImpl.loadUserAccountInfoUseCase());

          // No dependencies, so this case does not touch the root.
          case 29: // com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel 
          return (T) new PoliciesOptionsViewModel();

          // Gets two user-repository use cases and the shared Reporter.
          case 30: // com.belraro.ecards.view.products_cac.ProductsCacViewModel 
          return (T) new ProductsCacViewModel(viewModelCImpl.getProductsUseCase(), singletonCImpl.provideReporterProvider.get(), viewModelCImpl.createECardUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.isAuthenticatedUseCase());

          // Same use cases as case 30 without the Reporter.
          case 31: // com.belraro.ecards.view.products.ProductsViewModel 
          return (T) new ProductsViewModel(viewModelCImpl.getProductsUseCase(), viewModelCImpl.createECardUseCase(), viewModelCImpl.isAuthenticatedUseCase(), viewModelCImpl.getUserUseCase());

          // Both use cases sit on the product repository; the second also takes the ecard
          // repository.
          case 32: // com.belraro.ecards.view.received_ecards.ReceivedEcardsViewModel 
          return (T) new ReceivedEcardsViewModel(viewModelCImpl.loadReceivedEcardsUseCase(), viewModelCImpl.createDraftFromEcardUseCase());

          // calendarUseCase() is the only path to the calendar repository, so this case first
          // creates the calendar service.
          case 33: // com.belraro.ecards.view.reminders.RemindersViewModel 
          return (T) new RemindersViewModel(viewModelCImpl.calendarUseCase(), viewModelCImpl.isAuthenticatedUseCase(), viewModelCImpl.categoryNavigationUseCase());

          // A single use case over the user repository.
          case 34: // com.belraro.ecards.view.reset_password.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(viewModelCImpl.resetPasswordUseCase());

          // Five use cases; createDraftFromEcardUseCase() pulls both product and ecard
          // repositories.
          case 35: // com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel 
          return (T) new ScheduledEcardsViewModel(viewModelCImpl.loadScheduledEcardsUseCase(), viewModelCImpl.cancelScheduledEcardUseCase(), viewModelCImpl.createDraftFromEcardUseCase(), viewModelCImpl.loadUserAccountInfoUseCase(), viewModelCImpl.getUserUseCase());

          // The only caller of searchUseCase().
          case 36: // com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel 
          return (T) new SearchFiltersViewModel(viewModelCImpl.searchUseCase(), viewModelCImpl.createECardUseCase(), viewModelCImpl.getUserUseCase(), viewModelCImpl.isAuthenticatedUseCase());

          // Ten dependencies, including recommendationUseCase(), which can create the
          // recommendation repository on first use.
          case 37: // com.belraro.ecards.view.send_confirmation.SendConfirmationViewModel 
          return (T) new SendConfirmationViewModel(viewModelCImpl.clearEcardDraftUseCase(), viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.createECardUseCase(), viewModelCImpl.getUserUseCase(), singletonCImpl.provideReporterProvider.get(), viewModelCImpl.numberEcardsSentSuccessfullyUseCase(), viewModelCImpl.createDraftFromEcardUseCase(), viewModelCImpl.loadEcardUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.recommendationUseCase());

          // Eight dependencies; the two send use cases build two upload pairs between them, as
          // traced in sendEcardEmailUseCase().
          case 38: // com.belraro.ecards.view.send_email.SendEmailViewModel 
          return (T) new SendEmailViewModel(viewModelCImpl.getUserUseCase(), viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.sendEcardEmailUseCase(), viewModelCImpl.updateScheduledEcardUseCase(), viewModelCImpl.sendEcardEmailWithGiftUseCase(), viewModelCImpl.loadContactsUseCase(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.eventReportingService());

          // Three use cases over the product and user repositories.
          case 39: // com.belraro.ecards.view.sent_ecards.SentEcardsViewModel 
          return (T) new SentEcardsViewModel(viewModelCImpl.loadSentEcardsUseCase(), viewModelCImpl.loadUserAccountInfoUseCase(), viewModelCImpl.createDraftFromEcardUseCase());

          // canSendGiftCardUseCase() brings a CountryLoader with a new PurchaseUseCase, and
          // shareEcardUseCase() brings its own upload pair.
          case 40: // com.belraro.ecards.view.share_options.ShareOptionsViewModel 
          return (T) new ShareOptionsViewModel(viewModelCImpl.shareEcardUseCase(), viewModelCImpl.getEcardDraftUseCase(), viewModelCImpl.getUserUseCase(), singletonCImpl.resourceServiceProvider.get(), viewModelCImpl.canSendGiftCardUseCase(), singletonCImpl.eventReportingService());

          // The heaviest case on a cold start: its get() can create the product, user, prefs and
          // recommendation repositories and the services beneath them. autologinUseCase() and
          // canSendGiftCardUseCase() together build two LoginUseCase objects and one
          // PurchaseUseCase.
          case 41: // com.belraro.ecards.view.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.fetchCatalogDataUseCase(), viewModelCImpl.autologinUseCase(), viewModelCImpl.canSendGiftCardUseCase(), viewModelCImpl.ftuShownUseCase(), viewModelCImpl.fetchAppSettingsUseCase(), viewModelCImpl.validateClientVersionUseCase(), viewModelCImpl.recommendationUseCase());

          // Receives a new PurchaseUseCase from the provider, plus the shared ResourceService and
          // Reporter.
          case 42: // com.belraro.ecards.view.subscribe.SubscribeViewModel 
          return (T) new SubscribeViewModel(viewModelCImpl.purchaseUseCaseProvider.get(), singletonCImpl.resourceServiceProvider.get(), singletonCImpl.provideReporterProvider.get(), singletonCImpl.eventReportingService());

          // Reached only for an id with no case; the id is kept in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a Service's component; the Service must be supplied before build().
   */
  private static final class ServiceCBuilder implements BMApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if service() was skipped.
     */
    @Override
    public BMApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * No bindings or inject methods; it keeps only the root reference and does not keep the Service
   * instance.
   */
  private static final class ServiceCImpl extends BMApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
