/*
 * Fetches home page recommendations with one choose-variations call and returns the raw response
 * to the suspended caller.
 */
package agi.dynamicyield.service

import agi.dynamicyield.Api
import agi.dynamicyield.model.ChooseVariationsBody
import agi.dynamicyield.model.ChooseVariationsContext
import agi.dynamicyield.model.ChooseVariationsResponse
import agi.dynamicyield.model.Page
import agi.dynamicyield.model.PageType
import agi.dynamicyield.model.Selector
import de.jensklingenberg.ktorfit.Response

class RecommendationService(
    private val api: Api,
) {

    /**
     * Used both as the page id and as the first selector name in the request.
     */
    private val HOME_GROUP = "Home"
    private val CATEGORY_SELECTOR = "Dynamic Category"
    private val PRODUCT_SELECTOR = "Dynamic Product"

    /**
     * Asks for all three selector names in a single request. Page data is a fixed one-element
     * list, not derived from any input.
     */
    suspend fun fetchHomepageRecommendations(): Response<ChooseVariationsResponse> = api.chooseVariations(
        body = ChooseVariationsBody(
            context = ChooseVariationsContext(
                page = Page(
                    type = PageType.HOMEPAGE,
                    data = listOf("dummy"),
                    pageId = HOME_GROUP,
                ),
            ),
            selector = Selector(
                names = listOf(HOME_GROUP, CATEGORY_SELECTOR, PRODUCT_SELECTOR)
            )
        )
    )
}
