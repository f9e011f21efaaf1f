/*
 * Builds PicsAndWishesDisplayTutorialUseCase objects from a PrefsRepositoryInterface provider,
 * which is stored at construction and resolved on every get before newInstance constructs the use
 * case.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicsAndWishesDisplayTutorialUseCase_Factory implements Factory<PicsAndWishesDisplayTutorialUseCase> {
  private final Provider<PrefsRepositoryInterface> prefsRepositoryProvider;

  /**
   * The provider is kept as given, with no null check; a null one leads to a NullPointerException
   * only when get runs.
   */
  public PicsAndWishesDisplayTutorialUseCase_Factory(
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public PicsAndWishesDisplayTutorialUseCase get() {
    return newInstance(prefsRepositoryProvider.get());
  }

  public static PicsAndWishesDisplayTutorialUseCase_Factory create(
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    return new PicsAndWishesDisplayTutorialUseCase_Factory(prefsRepositoryProvider);
  }

  public static PicsAndWishesDisplayTutorialUseCase newInstance(
      PrefsRepositoryInterface prefsRepository) {
    return new PicsAndWishesDisplayTutorialUseCase(prefsRepository);
  }
}
