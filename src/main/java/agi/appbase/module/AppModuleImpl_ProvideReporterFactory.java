/*
 * Supplies a Reporter by passing an Android Context to AppModuleImpl.provideReporter. get()
 * obtains the Context from its provider at call time and delegates to a static helper that refuses
 * a null Reporter.
 */
package agi.appbase.module;

import agi.appbase.analytics.Reporter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleImpl_ProvideReporterFactory implements Factory<Reporter> {
  private final AppModuleImpl module;

  private final Provider<Context> contextProvider;

  public AppModuleImpl_ProvideReporterFactory(AppModuleImpl module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Reporter get() {
    // The Context is obtained afresh on each call and no Reporter is kept between calls.
    return provideReporter(module, contextProvider.get());
  }

  public static AppModuleImpl_ProvideReporterFactory create(AppModuleImpl module,
      Provider<Context> contextProvider) {
    return new AppModuleImpl_ProvideReporterFactory(module, contextProvider);
  }

  public static Reporter provideReporter(AppModuleImpl module, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideReporter(context));
  }
}
