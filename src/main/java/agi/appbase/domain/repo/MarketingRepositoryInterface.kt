/*
 * Declares one operation that hands a single loaded marketing item to a callback as a
 * BackendResult.
 */
package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.MarketingItem

interface MarketingRepositoryInterface {
    fun loadMarketingItem(callback: (result: BackendResult<MarketingItem>) -> Unit)
}
