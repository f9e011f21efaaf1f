/*
 * Fetches app settings from the product repository. On success it stores the minimum client
 * version in the preferences repository, then reports Success(Unit); errors are forwarded with
 * their code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class FetchAppSettingsUseCase @Inject constructor(
    private val productRepository: ProductRepositoryInterface,
    private val prefsRepository: PrefsRepositoryInterface
) {
    operator fun invoke(callback: (BackendResult<Unit>) -> Unit) {
        productRepository.fetchAppSettings { appDataResult ->
            if (appDataResult is BackendResult.Success) {
                // This is stored before the callback fires, so code run from the callback already
                // sees the new version.
                prefsRepository.setMinimumClientVersion(appDataResult.data.minimumClientVersion)
                callback(BackendResult.Success(Unit))
            } else if (appDataResult is BackendResult.Error) {
                callback(BackendResult.Error(appDataResult.code, appDataResult.message))
            }
        }
    }
}
