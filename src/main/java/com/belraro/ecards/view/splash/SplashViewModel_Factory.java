/*
 * Builds SplashViewModel instances for Dagger from seven use-case providers. The constructor or
 * the static create method stores the providers without resolving them. Each get call resolves all
 * seven in constructor order and passes them to newInstance, which calls the SplashViewModel
 * constructor. Callers holding the seven dependencies already can call newInstance directly and
 * bypass the providers. Adding or reordering a view model constructor parameter requires the same
 * change in the fields, both factory constructors, get and newInstance.
 */
package com.belraro.ecards.view.splash;

import agi.appbase.domain.use_case.AutologinUseCase;
import agi.appbase.domain.use_case.CanSendGiftCardUseCase;
import agi.appbase.domain.use_case.FetchAppSettingsUseCase;
import agi.appbase.domain.use_case.FetchCatalogDataUseCase;
import agi.appbase.domain.use_case.FtuShownUseCase;
import agi.appbase.domain.use_case.RecommendationUseCase;
import agi.appbase.domain.use_case.ValidateClientVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider field matches one SplashViewModel constructor parameter and stays unresolved
   * until get is called.
   */
  private final Provider<FetchCatalogDataUseCase> fetchCatalogDataUseCaseProvider;

  private final Provider<AutologinUseCase> autologinUseCaseProvider;

  private final Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider;

  /**
   * The field and parameter are named ftuUseCase although the type is FtuShownUseCase; it is the
   * fourth constructor argument.
   */
  private final Provider<FtuShownUseCase> ftuUseCaseProvider;

  /**
   * Likewise named appSettingsUseCase for a FetchAppSettingsUseCase; it is the fifth constructor
   * argument.
   */
  private final Provider<FetchAppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider;

  private final Provider<RecommendationUseCase> recommendationUseCaseProvider;

  public SplashViewModel_Factory(
      Provider<FetchCatalogDataUseCase> fetchCatalogDataUseCaseProvider,
      Provider<AutologinUseCase> autologinUseCaseProvider,
      Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider,
      Provider<FtuShownUseCase> ftuUseCaseProvider,
      Provider<FetchAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider,
      Provider<RecommendationUseCase> recommendationUseCaseProvider) {
    this.fetchCatalogDataUseCaseProvider = fetchCatalogDataUseCaseProvider;
    this.autologinUseCaseProvider = autologinUseCaseProvider;
    this.canSendGiftCardUseCaseProvider = canSendGiftCardUseCaseProvider;
    this.ftuUseCaseProvider = ftuUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.validateClientVersionUseCaseProvider = validateClientVersionUseCaseProvider;
    this.recommendationUseCaseProvider = recommendationUseCaseProvider;
  }

  /**
   * Resolves all seven providers on every call, left to right as written, and newInstance always
   * uses new, so each call yields a distinct view model. The order matches the constructor:
   * catalog, autologin, gift-card check, ftu, settings, version check, recommendation. All seven
   * types differ, so a misplaced argument fails to compile.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(fetchCatalogDataUseCaseProvider.get(), autologinUseCaseProvider.get(), canSendGiftCardUseCaseProvider.get(), ftuUseCaseProvider.get(), appSettingsUseCaseProvider.get(), validateClientVersionUseCaseProvider.get(), recommendationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it resolves no provider.
   */
  public static SplashViewModel_Factory create(
      Provider<FetchCatalogDataUseCase> fetchCatalogDataUseCaseProvider,
      Provider<AutologinUseCase> autologinUseCaseProvider,
      Provider<CanSendGiftCardUseCase> canSendGiftCardUseCaseProvider,
      Provider<FtuShownUseCase> ftuUseCaseProvider,
      Provider<FetchAppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider,
      Provider<RecommendationUseCase> recommendationUseCaseProvider) {
    return new SplashViewModel_Factory(fetchCatalogDataUseCaseProvider, autologinUseCaseProvider, canSendGiftCardUseCaseProvider, ftuUseCaseProvider, appSettingsUseCaseProvider, validateClientVersionUseCaseProvider, recommendationUseCaseProvider);
  }

  /**
   * Construction path for already-resolved dependencies; get delegates here so the constructor
   * call appears in one place.
   */
  public static SplashViewModel newInstance(FetchCatalogDataUseCase fetchCatalogDataUseCase,
      AutologinUseCase autologinUseCase, CanSendGiftCardUseCase canSendGiftCardUseCase,
      FtuShownUseCase ftuUseCase, FetchAppSettingsUseCase appSettingsUseCase,
      ValidateClientVersionUseCase validateClientVersionUseCase,
      RecommendationUseCase recommendationUseCase) {
    return new SplashViewModel(fetchCatalogDataUseCase, autologinUseCase, canSendGiftCardUseCase, ftuUseCase, appSettingsUseCase, validateClientVersionUseCase, recommendationUseCase);
  }
}
