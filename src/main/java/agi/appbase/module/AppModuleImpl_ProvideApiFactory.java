/*
 * Supplies an Api object by calling AppModuleImpl.provideApi with the concrete
 * EnvironmentRepositoryImpl rather than the repository interface the service factories use. get()
 * resolves that repository when called and forwards it through a static helper that rejects a null
 * result.
 */
package agi.appbase.module;

import agi.appbase.data.repo.EnvironmentRepositoryImpl;
import agi.dynamicyield.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleImpl_ProvideApiFactory implements Factory<Api> {
  private final AppModuleImpl module;

  private final Provider<EnvironmentRepositoryImpl> envRepositoryProvider;

  public AppModuleImpl_ProvideApiFactory(AppModuleImpl module,
      Provider<EnvironmentRepositoryImpl> envRepositoryProvider) {
    this.module = module;
    this.envRepositoryProvider = envRepositoryProvider;
  }

  @Override
  public Api get() {
    // Each call fetches the repository again and asks the module for a new result.
    return provideApi(module, envRepositoryProvider.get());
  }

  public static AppModuleImpl_ProvideApiFactory create(AppModuleImpl module,
      Provider<EnvironmentRepositoryImpl> envRepositoryProvider) {
    // Only stores its arguments; null providers are not detected until get() runs.
    return new AppModuleImpl_ProvideApiFactory(module, envRepositoryProvider);
  }

  public static Api provideApi(AppModuleImpl module,
      EnvironmentRepositoryImpl envRepository) {
    // Throws NullPointerException when provideApi returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi(envRepository));
  }
}
