/*
 * Enumerates the states the card details screen can be placed in: loading and failure cases, the
 * loaded content, preview control, an AI message update and one-shot navigation signals. Because
 * the class is sealed, a when expression over it must cover every subclass or include an else
 * branch.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType

sealed class CardDetailsState {
    data object Idle : CardDetailsState()
    data object Loading : CardDetailsState()

    data class NoInternet(
        val message: String
    ) : CardDetailsState()

    data class Error(
        val errorMessage: String
    ) : CardDetailsState()

    /**
     * Content is a plain class rather than a data class, so two instances with identical fields
     * are still unequal, and equality compares references only.
     */
    class Content(
        val isAuthenticated: Boolean,
        val userType: UserType?,
        val ecard: EcardDraft,
        val baseUrl: String,
        val clientId: String,
        val previewUrl: String,
        val displayAiMessageFields: Boolean,
        val messageGenerated: Boolean
    ) : CardDetailsState()

    /**
     * PlayPreview and GoToSubscribe are also plain classes, so their equality compares references
     * too.
     */
    class PlayPreview(val productInfo: ProductInfo) : CardDetailsState()

    data object StopPreview : CardDetailsState()
    data class UpdateAiMessage(val message: String) : CardDetailsState()
    class GoToSubscribe(val productInfo: ProductInfo) : CardDetailsState()
    data object GoToCreateAccount : CardDetailsState()
    data object GoToPersonalize : CardDetailsState()
    data object GoToSignin : CardDetailsState()
    data object GoToSendEmail : CardDetailsState()
    data object GoToSendOrShare : CardDetailsState()
    data object ShowSubscriptionNotCollected : CardDetailsState()
}
