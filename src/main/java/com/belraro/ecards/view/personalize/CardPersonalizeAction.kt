/*
 * Defines a closed set of five actions, where MessageChanged carries two strings and
 * SendOrShareClicked carries one custom message.
 */
package com.belraro.ecards.view.personalize

sealed class CardPersonalizeAction {
    object Start : CardPersonalizeAction()
    data class MessageChanged(val message: String, val aiMessage: String) : CardPersonalizeAction()
    object PreviewClicked : CardPersonalizeAction()
    object StopClicked : CardPersonalizeAction()
    class SendOrShareClicked(val customMessage: String) : CardPersonalizeAction()
}
