/*
 * Builds EmailPrefsViewModel instances for Dagger. The stored provider yields an
 * EmailPreferencesUseCase on each get() call, and newInstance passes it to the view model's
 * constructor.
 */
package com.belraro.ecards.view.email_preferences;

import agi.appbase.domain.use_case.EmailPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPrefsViewModel_Factory implements Factory<EmailPrefsViewModel> {
  private final Provider<EmailPreferencesUseCase> emailPreferencesUseCaseProvider;

  public EmailPrefsViewModel_Factory(
      Provider<EmailPreferencesUseCase> emailPreferencesUseCaseProvider) {
    this.emailPreferencesUseCaseProvider = emailPreferencesUseCaseProvider;
  }

  @Override
  public EmailPrefsViewModel get() {
    // A new lookup is made on every call, so how widely the use case is shared follows the
    // provider's scope.
    return newInstance(emailPreferencesUseCaseProvider.get());
  }

  public static EmailPrefsViewModel_Factory create(
      Provider<EmailPreferencesUseCase> emailPreferencesUseCaseProvider) {
    return new EmailPrefsViewModel_Factory(emailPreferencesUseCaseProvider);
  }

  /**
   * This builds the view model directly from a use case the caller already has.
   */
  public static EmailPrefsViewModel newInstance(EmailPreferencesUseCase epuc) {
    return new EmailPrefsViewModel(epuc);
  }
}
