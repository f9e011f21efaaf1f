/*
 * Creates EcardRepositoryImpl for the injector from five providers: product service, user
 * repository, resource service, video upload service and environment repository. Construction only
 * stores the providers; nothing is fetched until get() runs. Each get() reads one value from every
 * provider and passes the five values to newInstance, which calls the repository constructor. The
 * factory keeps no instance, so repeated get() calls return separate repositories.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.ResourceService;
import agi.appbase.data.remote.ProductService;
import agi.appbase.data.remote.VideoUploadService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcardRepositoryImpl_Factory implements Factory<EcardRepositoryImpl> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<VideoUploadService> videoUploadServiceProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public EcardRepositoryImpl_Factory(Provider<ProductService> productServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<VideoUploadService> videoUploadServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.productServiceProvider = productServiceProvider;
    this.userRepoProvider = userRepoProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.videoUploadServiceProvider = videoUploadServiceProvider;
    this.envRepoProvider = envRepoProvider;
  }

  @Override
  public EcardRepositoryImpl get() {
    // All five providers are read on every call, in constructor parameter order.
    return newInstance(productServiceProvider.get(), userRepoProvider.get(), resourceServiceProvider.get(), videoUploadServiceProvider.get(), envRepoProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without reading any of them.
   */
  public static EcardRepositoryImpl_Factory create(
      Provider<ProductService> productServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<VideoUploadService> videoUploadServiceProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new EcardRepositoryImpl_Factory(productServiceProvider, userRepoProvider, resourceServiceProvider, videoUploadServiceProvider, envRepoProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers; the arguments go to
   * the constructor unchanged and in the same order.
   */
  public static EcardRepositoryImpl newInstance(ProductService service, UserRepositoryInterface uri,
      ResourceService resourceService, VideoUploadService videoUploadService,
      EnvironmentRepositoryInterface envRepo) {
    return new EcardRepositoryImpl(service, uri, resourceService, videoUploadService, envRepo);
  }
}
