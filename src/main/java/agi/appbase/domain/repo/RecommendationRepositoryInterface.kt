/*
 * Declares a callback-based fetch of homepage recommendations, plus getters for the main home card
 * and the recommendations, which may be null.
 */
package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge

interface RecommendationRepositoryInterface {
    fun getMainHomeCard(): Cartridge?
    fun getHomepageRecommendations(): Cartridge?
    fun fetchHomepageRecommendations(callback: (result: BackendResult<Unit>) -> Unit)
}
