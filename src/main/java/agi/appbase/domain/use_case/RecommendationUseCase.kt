package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.repo.RecommendationRepositoryInterface

import javax.inject.Inject

/**
 * Thin wrapper. Both calls pass straight to the repository, so the callback behaviour and null
 * result follow its contract.
 */
class RecommendationUseCase @Inject constructor(
    private val recommendationRepo: RecommendationRepositoryInterface) {

    /**
     * Fetches homepage recommendations from the backend and stores locally
     */
    fun fetchHomepageRecommendations(callback: (BackendResult<Unit>) -> Unit) {
        recommendationRepo.fetchHomepageRecommendations(callback)
    }

    /**
     * Gets locally stored homepage recommendations
     */
    fun getHomepageRecommendations(): Cartridge? {
        return recommendationRepo.getHomepageRecommendations()
    }
}
