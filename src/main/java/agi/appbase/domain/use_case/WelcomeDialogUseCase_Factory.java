/*
 * Produces WelcomeDialogUseCase instances for Dagger, each wrapping the preferences repository
 * that the stored provider returns when get() runs.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeDialogUseCase_Factory implements Factory<WelcomeDialogUseCase> {
  private final Provider<PrefsRepositoryInterface> prefsRepoProvider;

  /**
   * Keeps the provider as given without checking it, so a null one fails only at the first get().
   */
  public WelcomeDialogUseCase_Factory(Provider<PrefsRepositoryInterface> prefsRepoProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
  }

  @Override
  public WelcomeDialogUseCase get() {
    return newInstance(prefsRepoProvider.get());
  }

  public static WelcomeDialogUseCase_Factory create(
      Provider<PrefsRepositoryInterface> prefsRepoProvider) {
    return new WelcomeDialogUseCase_Factory(prefsRepoProvider);
  }

  /**
   * Builds the use case from a repository the caller already has.
   */
  public static WelcomeDialogUseCase newInstance(PrefsRepositoryInterface pri) {
    return new WelcomeDialogUseCase(pri);
  }
}
