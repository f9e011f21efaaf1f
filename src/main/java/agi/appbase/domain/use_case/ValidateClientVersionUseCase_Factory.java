/*
 * Builds ValidateClientVersionUseCase objects for Dagger from two providers, one for an Android
 * Context and one for a preferences repository, both resolved on every get().
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.PrefsRepositoryInterface;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateClientVersionUseCase_Factory implements Factory<ValidateClientVersionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepositoryInterface> prefsRepositoryProvider;

  public ValidateClientVersionUseCase_Factory(Provider<Context> contextProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public ValidateClientVersionUseCase get() {
    // Java's left-to-right argument order means the Context is obtained before the preferences
    // repository; if either provider throws, no use case is made.
    return newInstance(contextProvider.get(), prefsRepositoryProvider.get());
  }

  public static ValidateClientVersionUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PrefsRepositoryInterface> prefsRepositoryProvider) {
    return new ValidateClientVersionUseCase_Factory(contextProvider, prefsRepositoryProvider);
  }

  /**
   * Callers that already have both values can build the use case here without providers.
   */
  public static ValidateClientVersionUseCase newInstance(Context context,
      PrefsRepositoryInterface pri) {
    return new ValidateClientVersionUseCase(context, pri);
  }
}
