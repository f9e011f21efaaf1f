/*
 * Exposes the app settings and their feature flags. Every property calls invoke() again, which
 * reads the product repository and throws if it holds no settings.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.model.ECardData
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class GetAppSettingsUseCase @Inject constructor(
    private val productsRepo: ProductRepositoryInterface
) {
    /**
     * True when any of the facebook, google or apple flags is set.
     */
    val isSocialLoginEnabled: Boolean get() = invoke().let { it.facebook || it.google || it.apple }

    val isFbEnabled get() = invoke().facebook
    val isGoogleEnabled get() = invoke().google
    val isAppleEnabled get() = invoke().apple
    val isChatGptEnabled get() = invoke().chatGpt

    operator fun invoke(): ECardData = productsRepo.getAppSettings() ?: throw Exception("App settings object is null")
}
