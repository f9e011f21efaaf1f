/*
 * Screen actions: a start signal, and a generate request carrying the form's strings, with tone
 * optional.
 */
package com.belraro.ecards.view.ai_message

sealed class AiMessageAction {

    data object Start : AiMessageAction()

    data class GenerateAiMessageClicked(
        val activity: String,
        val occasion: String,
        val age: String,
        val tone: String? = null) : AiMessageAction()
}
