package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge

interface RecommendationRepositoryInterface {
    val mainHomeCard: Cartridge?
    val homepageRecommendations: Cartridge?
    fun fetchHomepageRecommendations(callback: (result: BackendResult<Unit>) -> Unit)
}
