/*
 * Builds a CalendarUseCase from a calendar repository obtained through one stored provider. It
 * does so on demand via get(), or directly via the static newInstance when the caller already
 * holds a repository.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.CalendarRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarUseCase_Factory implements Factory<CalendarUseCase> {
  private final Provider<CalendarRepositoryInterface> calendarRepoProvider;

  public CalendarUseCase_Factory(Provider<CalendarRepositoryInterface> calendarRepoProvider) {
    this.calendarRepoProvider = calendarRepoProvider;
  }

  @Override
  public CalendarUseCase get() {
    // Nothing is cached here, so every call yields a new CalendarUseCase.
    return newInstance(calendarRepoProvider.get());
  }

  public static CalendarUseCase_Factory create(
      Provider<CalendarRepositoryInterface> calendarRepoProvider) {
    return new CalendarUseCase_Factory(calendarRepoProvider);
  }

  public static CalendarUseCase newInstance(CalendarRepositoryInterface calendarRepo) {
    return new CalendarUseCase(calendarRepo);
  }
}
