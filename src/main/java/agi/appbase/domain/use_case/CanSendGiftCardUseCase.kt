/*
 * Works out whether the user may send gift cards and saves that flag in preferences. invoke first
 * fetches the app settings and stores the minimum client version, then asks CountryLoader for the
 * country. The flag is true only when the settings allow gift cards and the country matches a
 * GiftCardCountries name. canSendGiftCards reads the saved flag, so it reflects the last invoke
 * that completed.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ECardData
import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.util.location.CountryLoader
import javax.inject.Inject

class CanSendGiftCardUseCase @Inject constructor(
    private val countryLoader : CountryLoader,
    private val productRepository : ProductRepositoryInterface,
    private val prefsRepository: PrefsRepositoryInterface
    ){

    fun invoke(callback: (BackendResult<Unit>) -> Unit) {
        productRepository.fetchAppSettings { result: BackendResult<ECardData> ->
            if (result is BackendResult.Success) {
                prefsRepository.setMinimumClientVersion(result.data.minimumClientVersion)
                loadCountries(result.data.giftcards, callback)
            } else if (result is BackendResult.Error) {
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }

    private fun loadCountries(canSend: Boolean, callback: (BackendResult<Unit>) -> Unit) {
        countryLoader.load(object : CountryLoader.OnCompleteListener {
            override fun OnCountryLoadedComplete(country: String) {
                // The match ignores case. With gift cards enabled, "ca" matches CA and gives true,
                // while "fr" gives false.
                val canSendGiftCard = canSend && GiftCardCountries.values().any { it.name.equals(country, true) }
                prefsRepository.setCanSendGiftCards(canSendGiftCard)
                callback(BackendResult.Success(Unit))
            }
        })
    }


    fun canSendGiftCards(): Boolean {
        return prefsRepository.canSendGistCards()
    }


    enum class GiftCardCountries {
        US, UK, CA, RO
    }
}
