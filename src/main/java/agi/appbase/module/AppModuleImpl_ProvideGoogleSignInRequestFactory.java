/*
 * Supplies a Google Play services BeginSignInRequest by passing the concrete
 * EnvironmentRepositoryImpl to AppModuleImpl.provideGoogleSignInRequest. get() resolves the
 * repository through its provider at call time and delegates to the static helper, which rejects a
 * null request. Nothing is cached, so each get() asks the module for a new request.
 */
package agi.appbase.module;

import agi.appbase.data.repo.EnvironmentRepositoryImpl;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleImpl_ProvideGoogleSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModuleImpl module;

  private final Provider<EnvironmentRepositoryImpl> envRepositoryProvider;

  public AppModuleImpl_ProvideGoogleSignInRequestFactory(AppModuleImpl module,
      Provider<EnvironmentRepositoryImpl> envRepositoryProvider) {
    this.module = module;
    this.envRepositoryProvider = envRepositoryProvider;
  }

  @Override
  public BeginSignInRequest get() {
    // The repository lookup is deferred to this call, so creating the factory never touches the
    // repository.
    return provideGoogleSignInRequest(module, envRepositoryProvider.get());
  }

  public static AppModuleImpl_ProvideGoogleSignInRequestFactory create(AppModuleImpl module,
      Provider<EnvironmentRepositoryImpl> envRepositoryProvider) {
    // Equivalent to the constructor; it performs no validation of the module or provider.
    return new AppModuleImpl_ProvideGoogleSignInRequestFactory(module, envRepositoryProvider);
  }

  public static BeginSignInRequest provideGoogleSignInRequest(AppModuleImpl module,
      EnvironmentRepositoryImpl envRepository) {
    // Throws NullPointerException if the module returns no request.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleSignInRequest(envRepository));
  }
}
