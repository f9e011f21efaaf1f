/*
 * Sealed set of actions for card details handling. The object cases carry no data, while the class
 * cases carry a smashup, a customization id, message text or AI prompt fields, so a when over them
 * can be exhaustive.
 */
package com.belraro.ecards.view.card_details

import com.renlavan.model.SmashUp

sealed class CardDetailsAction {
    data object Start: CardDetailsAction()
    class StoreSmashup(val smashup: SmashUp): CardDetailsAction()
    class StoreCustomizationId(val customizationId: String): CardDetailsAction()
    data object JoinClicked: CardDetailsAction()
    data object PreviewClicked: CardDetailsAction()
    data object StopClicked: CardDetailsAction()
    data object PersonalizeClicked: CardDetailsAction()
    /**
     * Holds both the user's message and the AI message; as a data class, two instances with equal
     * strings compare equal.
     */
    data class MessageChanged(val message: String, val aiMessage: String): CardDetailsAction()
    data object SigninClicked: CardDetailsAction()
    data class GenerateAiMessageClicked(val activity: String,
                                        val occasion: String,
                                        val age: String): CardDetailsAction()
}
