/*
 * Builds RemindersViewModel instances for Dagger from three providers: calendar, authentication
 * check and category navigation. Each get() pulls one value from each provider and passes the
 * values, in that order, to newInstance, which runs the constructor. create only packages the
 * providers into a new factory.
 */
package com.belraro.ecards.view.reminders;

import agi.appbase.domain.use_case.CalendarUseCase;
import agi.appbase.domain.use_case.CategoryNavigationUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<CalendarUseCase> calendarUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  /**
   * The field name is shortened relative to its type, but it feeds the third constructor
   * parameter, the CategoryNavigationUseCase.
   */
  private final Provider<CategoryNavigationUseCase> categoryNavUseCaseProvider;

  public RemindersViewModel_Factory(Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<CategoryNavigationUseCase> categoryNavUseCaseProvider) {
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
    this.categoryNavUseCaseProvider = categoryNavUseCaseProvider;
  }

  /**
   * Builds a new view model on every call and caches nothing, resolving the providers in
   * constructor-parameter order.
   */
  @Override
  public RemindersViewModel get() {
    return newInstance(calendarUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get(), categoryNavUseCaseProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<CategoryNavigationUseCase> categoryNavUseCaseProvider) {
    return new RemindersViewModel_Factory(calendarUseCaseProvider, isAuthenticatedUseCaseProvider, categoryNavUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three use cases construct the view model directly, without
   * providers.
   */
  public static RemindersViewModel newInstance(CalendarUseCase cuc,
      IsAuthenticatedUseCase iauc, CategoryNavigationUseCase cnuc) {
    return new RemindersViewModel(cuc, iauc, cnuc);
  }
}
