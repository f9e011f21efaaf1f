/*
 * Builds PurchaseUseCase objects from four providers: a ResourceService, a user repository, an
 * environment repository and a LoginUseCase. Each get resolves all four in that order and passes
 * them to newInstance, which calls the constructor. This factory resolves the LoginUseCase
 * eagerly, while LoginUseCase_Factory defers its PurchaseUseCase through a provider, so this
 * factory sets the construction order between the two.
 */
package agi.appbase.domain.use_case;

import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.repo.UserRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  private final Provider<ResourceService> resourcesServiceProvider;

  private final Provider<UserRepositoryInterface> userRepoProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  /**
   * Resolving this provider may build a LoginUseCase, whose factory gives it a PurchaseUseCase
   * provider rather than an instance.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public PurchaseUseCase_Factory(Provider<ResourceService> resourcesServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.userRepoProvider = userRepoProvider;
    this.envRepoProvider = envRepoProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public PurchaseUseCase get() {
    return newInstance(resourcesServiceProvider.get(), userRepoProvider.get(), envRepoProvider.get(), loginUseCaseProvider.get());
  }

  public static PurchaseUseCase_Factory create(
      Provider<ResourceService> resourcesServiceProvider,
      Provider<UserRepositoryInterface> userRepoProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new PurchaseUseCase_Factory(resourcesServiceProvider, userRepoProvider, envRepoProvider, loginUseCaseProvider);
  }

  /**
   * The four parameters have distinct types, so a call with the arguments in the wrong order fails
   * to compile instead of mixing dependencies.
   */
  public static PurchaseUseCase newInstance(ResourceService resourcesService,
      UserRepositoryInterface userRepo, EnvironmentRepositoryInterface envRepo,
      LoginUseCase loginUseCase) {
    return new PurchaseUseCase(resourcesService, userRepo, envRepo, loginUseCase);
  }
}
