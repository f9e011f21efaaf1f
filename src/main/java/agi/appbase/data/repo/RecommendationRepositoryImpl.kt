/*
 * Fetches homepage recommendation slots on an IO coroutine, turns them into a recommendations
 * cartridge and an optional highlighted card, then loads full details for every product id they
 * reference. The loaded products are split back between the two cached cartridges, which the
 * getters expose. On empty or failed responses both fields keep their previous values, which start
 * as null.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.CartridgeType
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.repo.RecommendationRepositoryInterface
import agi.dynamicyield.service.RecommendationService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton scope means every class that injects this repository shares the two cached cartridges.
 */
@Singleton
class RecommendationRepositoryImpl @Inject constructor(
    private val recommendationService: RecommendationService,
    private val productRepo: ProductRepositoryInterface
) : RecommendationRepositoryInterface {

    private var homeRecommendations: Cartridge? = null
    private var mainHomeCard: Cartridge? = null

    override fun getHomepageRecommendations() = homeRecommendations

    override fun getMainHomeCard() = mainHomeCard

    /**
     * Success can be reported while nothing new is cached, so the getters may still return null
     * afterwards.
     */
    override fun fetchHomepageRecommendations(callback: (BackendResult<Unit>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = recommendationService.fetchHomepageRecommendations()

            if (response.isSuccessful) {
                val recommendations = response.body()

                // A null body counts as success and leaves the cache untouched.
                if (recommendations == null) {
                    withContext(Dispatchers.Main) {
                        callback(BackendResult.Success(Unit))
                    }
                    return@launch
                }

                recommendations?.let { slots ->
                    val cartridge = Converters.composeCartridgeFromRecommendations(slots)
                    val highlightedCard = Converters.composeCartridgeFromDynamicData(slots)

                    // Recommendation ids come first and highlighted card ids last; the split after
                    // loading relies on this order.
                    val productIds = mutableListOf<Long>().apply {
                        cartridge.products?.forEach {
                            add(it.id)
                        }
                        highlightedCard?.products?.forEach {
                            add(it.id)
                        }
                    }

                    // With no ids there is nothing to load, so the previous cache is kept.
                    if (productIds.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            callback(BackendResult.Success(Unit))
                        }
                        return@launch
                    }

                    productRepo.loadProductsDetails(productIds) {
                        if (it is BackendResult.Success) {
                            // When a highlighted card is present, its product is the last loaded one
                            val shift = highlightedCard?.products?.run { 1 } ?: 0

                            homeRecommendations = cartridge.copy(products = it.data.dropLast(shift))

                            if (shift != 0) {
                                // The rebuilt card holds only the loaded product and the PRODUCTS
                                // type, with none of the other fields of highlightedCard.
                                mainHomeCard = Cartridge(
                                    "",
                                    listOf(it.data.last()),
                                    null,
                                    null,
                                    CartridgeType.PRODUCTS
                                )
                            } else mainHomeCard = highlightedCard

                            callback(BackendResult.Success(Unit))
                        } else if (it is BackendResult.Error) {
                            // Load errors pass through with their code, message and type, and the
                            // cache keeps its previous values.
                            callback(BackendResult.Error(it.code, it.message, it.type))
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(
                        BackendResult.Error(response.code, response.errorBody().toString())
                    )
                }
            }
        }
    }

}
