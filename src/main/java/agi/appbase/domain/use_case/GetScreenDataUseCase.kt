/*
 * Groups read-only accessors for home, occasions and holidays content. Each one delegates to the
 * product or recommendation repository without changing the data.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.repo.RecommendationRepositoryInterface
import javax.inject.Inject

class GetScreenDataUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface,
    private val recommendationRepo: RecommendationRepositoryInterface
) {
    fun getHomeData(): List<Cartridge> = productRepo.getHomeData()
    /**
     * Both recommendation accessors return nullable cartridges, so callers must handle a missing
     * recommendation or main card. The product accessors return non-null values.
     */
    fun getHomeRecommendations(): Cartridge? = recommendationRepo.getHomepageRecommendations()
    fun getMainHomeCard(): Cartridge? = recommendationRepo.getMainHomeCard()
    fun getOccasionsData(): Cartridge = productRepo.getOccasionsData()
    fun getHolidaysData(): Cartridge = productRepo.getHolidaysData()
}
