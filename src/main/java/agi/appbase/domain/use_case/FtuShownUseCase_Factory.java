/*
 * Makes FtuShownUseCase objects whose one dependency is a prefs repository, drawn from the
 * provider in its only field.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FtuShownUseCase_Factory implements Factory<FtuShownUseCase> {
  private final Provider<PrefsRepositoryInterface> prefsRepoProvider;

  public FtuShownUseCase_Factory(Provider<PrefsRepositoryInterface> prefsRepoProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
  }

  @Override
  public FtuShownUseCase get() {
    // Fetches the repository again and constructs a new use case on each call; nothing is cached
    // here.
    return newInstance(prefsRepoProvider.get());
  }

  public static FtuShownUseCase_Factory create(
      Provider<PrefsRepositoryInterface> prefsRepoProvider) {
    return new FtuShownUseCase_Factory(prefsRepoProvider);
  }

  public static FtuShownUseCase newInstance(PrefsRepositoryInterface prefsRepo) {
    return new FtuShownUseCase(prefsRepo);
  }
}
