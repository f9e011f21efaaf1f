/*
 * Supplies EmailPreferencesUseCase instances built from a user repository, which get() obtains
 * from a stored provider and newInstance accepts directly.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPreferencesUseCase_Factory implements Factory<EmailPreferencesUseCase> {
  private final Provider<UserRepositoryInterface> userRepoProvider;

  public EmailPreferencesUseCase_Factory(Provider<UserRepositoryInterface> userRepoProvider) {
    // Kept as given, so a null provider surfaces as a NullPointerException only when get() runs.
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public EmailPreferencesUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  /**
   * Behaves like the constructor and resolves nothing yet.
   */
  public static EmailPreferencesUseCase_Factory create(
      Provider<UserRepositoryInterface> userRepoProvider) {
    return new EmailPreferencesUseCase_Factory(userRepoProvider);
  }

  public static EmailPreferencesUseCase newInstance(UserRepositoryInterface userRepo) {
    return new EmailPreferencesUseCase(userRepo);
  }
}
