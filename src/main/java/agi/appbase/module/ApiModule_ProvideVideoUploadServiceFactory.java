/*
 * Supplies a VideoUploadService from ApiModule.provideVideoUploadService, which takes only an
 * environment repository and, unlike the other service factories here, no JanusInterceptor. get()
 * resolves the repository provider per call and delegates to the static helper, which enforces a
 * non-null result.
 */
package agi.appbase.module;

import agi.appbase.data.remote.VideoUploadService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVideoUploadServiceFactory implements Factory<VideoUploadService> {
  private final ApiModule module;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public ApiModule_ProvideVideoUploadServiceFactory(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.module = module;
    this.envRepoProvider = envRepoProvider;
  }

  @Override
  public VideoUploadService get() {
    // The repository is looked up on each call; no instance is kept between calls.
    return provideVideoUploadService(module, envRepoProvider.get());
  }

  public static ApiModule_ProvideVideoUploadServiceFactory create(ApiModule module,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new ApiModule_ProvideVideoUploadServiceFactory(module, envRepoProvider);
  }

  public static VideoUploadService provideVideoUploadService(ApiModule module,
      EnvironmentRepositoryInterface envRepo) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideVideoUploadService(envRepo));
  }
}
