/*
 * Assembles a SendEcardEmailUseCase from three providers: an ecard repository, an
 * UploadPWMediaUseCase and an UploadCACMediaUseCase. Because a Dagger Factory is also a Provider,
 * UploadPWMediaUseCase_Factory and UploadCACMediaUseCase_Factory can supply the last two. The
 * providers are kept as given, and each get() resolves all three again.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEcardEmailUseCase_Factory implements Factory<SendEcardEmailUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  private final Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider;

  private final Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider;

  public SendEcardEmailUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
    this.uploadPWMediaUseCaseProvider = uploadPWMediaUseCaseProvider;
    this.uploadCacMediaUseCaseProvider = uploadCacMediaUseCaseProvider;
  }

  @Override
  public SendEcardEmailUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained first, then
    // UploadPWMediaUseCase, then UploadCACMediaUseCase. If a provider throws, construction stops
    // before any later provider is asked.
    return newInstance(ecardRepoProvider.get(), uploadPWMediaUseCaseProvider.get(), uploadCacMediaUseCaseProvider.get());
  }

  public static SendEcardEmailUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    return new SendEcardEmailUseCase_Factory(ecardRepoProvider, uploadPWMediaUseCaseProvider, uploadCacMediaUseCaseProvider);
  }

  public static SendEcardEmailUseCase newInstance(EcardRepositoryInterface eri,
      UploadPWMediaUseCase upwmuc, UploadCACMediaUseCase ucacmuc) {
    return new SendEcardEmailUseCase(eri, upwmuc, ucacmuc);
  }
}
