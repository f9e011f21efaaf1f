/*
 * Sealed action set, so a when over it can be exhaustive; every case is a singleton object except
 * the product-carrying one.
 */
package com.belraro.ecards.view.send_confirmation

import agi.appbase.domain.model.ProductInfo

sealed class SendConfirmationAction {
    object Start: SendConfirmationAction()
    object SendAgainClicked: SendConfirmationAction()
    object RateClicked: SendConfirmationAction()
    object BrowseMoreClicked: SendConfirmationAction()
    object BackClicked: SendConfirmationAction()
    /**
     * Not a data class, so two instances compare by identity, not by product.
     */
    class RecommendedProductClicked(val product: ProductInfo): SendConfirmationAction()
    object ReviewFinished: SendConfirmationAction()
}
