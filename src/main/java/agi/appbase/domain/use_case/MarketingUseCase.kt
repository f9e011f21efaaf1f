/*
 * Decides whether a marketing item still needs to be shown, caching the latest item as JSON in
 * preferences. loadMarketingItem fetches an item and forwards it, after caching it, only when its
 * messageId differs from the cached one. isMarketingShown then compares the cached messageId with
 * the value last passed to setMarketingShown.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.MarketingItem
import agi.appbase.domain.repo.MarketingRepositoryInterface
import agi.appbase.domain.repo.PrefsRepositoryInterface
import com.google.gson.Gson
import javax.inject.Inject

class MarketingUseCase @Inject constructor(
    private val marketingRepositoryInterface: MarketingRepositoryInterface,
    private val userPrefsRepo: PrefsRepositoryInterface
) {

    fun isMarketingShown(): Boolean {
        val item = loadMarketingItemFromCache()
        // With nothing cached, the placeholder item has an empty messageId, so nothing is pending
        // and the answer is true.
        return if (item.messageId.isEmpty()) {
            true
        } else {
            // True only when the value last passed to setMarketingShown equals the cached
            // messageId, for example both "m1".
            item.messageId == userPrefsRepo.getLastMarketingTimestamp()
        }
    }

    fun setMarketingShown(timestamp: String) {
        userPrefsRepo.setLastMarketingTimestamp(timestamp)
    }

    fun loadMarketingItem(callback: (BackendResult<MarketingItem>) -> Unit) {
        marketingRepositoryInterface.loadMarketingItem { marketingResult ->
            when (marketingResult) {
                is BackendResult.Success -> {
                    val item = loadMarketingItemFromCache()
                    if (marketingResult.data.messageId != item.messageId) {
                        // Caching before the callback means a later isMarketingShown sees this
                        // item as pending until setMarketingShown receives its messageId.
                        saveMarketingItemToCache(marketingResult.data)
                        callback(marketingResult)
                    } else {
                        // An item whose messageId matches the cached one is reported as error code
                        // -2 with an empty message and is not cached again.
                        callback(BackendResult.Error(-2, ""))
                    }
                }

                is BackendResult.Error -> {
                    callback(BackendResult.Error(marketingResult.code, marketingResult.message))
                }
            }
        }
    }

    fun loadMarketingItemFromCache(): MarketingItem {
        return if (userPrefsRepo.getLastMarketingItem().isNotEmpty()) {
            Gson().fromJson(userPrefsRepo.getLastMarketingItem(), MarketingItem::class.java)
        } else {
            // Placeholder item; since its messageId is empty, any fetched item with a non-empty
            // messageId counts as new.
            MarketingItem("", "", "", "", "", "", "", ContentType.REGULAR, 0)
        }
    }

    private fun saveMarketingItemToCache(item: MarketingItem) {
        val itemString = Gson().toJson(item)
        userPrefsRepo.setLastMarketingItem(itemString)
    }
}
