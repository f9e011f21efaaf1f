/*
 * Models the personalize screen as one value at a time: idle, loading, failure, offline, loaded
 * content, or a navigation or preview command.
 */
package com.belraro.ecards.view.personalize

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo

sealed class CardPersonalizeState {
    data object Idle : CardPersonalizeState()
    data object Loading : CardPersonalizeState()
    class Error(val message: String) : CardPersonalizeState()
    data object NoInternet : CardPersonalizeState()
    /**
     * This is a plain class, not a data class, so two ContentLoaded values with equal fields are
     * still unequal under equals.
     */
    class ContentLoaded(val ecardDraft: EcardDraft, val isScheduledCardResend: Boolean,
        val baseUrl: String, val clientId: String, val previewUrl: String, val displayAiMessage:
        Boolean, val isSubscriber: Boolean) : CardPersonalizeState()

    data object GoToSendOrShare : CardPersonalizeState()
    data object GoToSendEmail : CardPersonalizeState()
    class GoToPreview(val productInfo: ProductInfo) : CardPersonalizeState()
    data object StopPreview : CardPersonalizeState()
    data object ShowSubscriptionNotCollected : CardPersonalizeState()
}
