package com.belraro.ecards;

import agi.appbase.analytics.Reporter;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<B extends ViewBinding, VM extends ViewModel> implements MembersInjector<BaseFragment<B, VM>> {
  private final Provider<Reporter> reporterProvider;

  public BaseFragment_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static <B extends ViewBinding, VM extends ViewModel> MembersInjector<BaseFragment<B, VM>> create(
      Provider<Reporter> reporterProvider) {
    return new BaseFragment_MembersInjector<B, VM>(reporterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, VM> instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static <B extends ViewBinding, VM extends ViewModel> void injectReporter(
      BaseFragment<B, VM> instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
