package com.belraro.ecards;

import agi.appbase.analytics.Reporter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<Reporter> reporterProvider;

  public BaseDialogFragment_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<Reporter> reporterProvider) {
    return new BaseDialogFragment_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(BaseDialogFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
