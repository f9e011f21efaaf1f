/*
 * Builds JanusInterceptor objects for dependency injection from an Android Context provider and an
 * EnvironmentRepositoryInterface provider. get() pulls one value from each provider on every call
 * and passes them to newInstance, which callers can also use directly with ready values.
 */
package agi.appbase.util;

import agi.appbase.domain.repo.EnvironmentRepositoryInterface;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JanusInterceptor_Factory implements Factory<JanusInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public JanusInterceptor_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.contextProvider = contextProvider;
    this.envRepoProvider = envRepoProvider;
  }

  @Override
  public JanusInterceptor get() {
    // Nothing is cached here, so each call yields a new interceptor and any reuse depends on the
    // providers.
    return newInstance(contextProvider.get(), envRepoProvider.get());
  }

  public static JanusInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new JanusInterceptor_Factory(contextProvider, envRepoProvider);
  }

  public static JanusInterceptor newInstance(Context context,
      EnvironmentRepositoryInterface envRepo) {
    return new JanusInterceptor(context, envRepo);
  }
}
