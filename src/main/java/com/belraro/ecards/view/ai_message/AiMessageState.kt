/*
 * Models the AI message screen's states as a sealed hierarchy, so a when over AiMessageState is
 * exhaustive across the loading, idle, message, cached, error and no-internet cases.
 */
package com.belraro.ecards.view.ai_message

sealed class AiMessageState {
    data object Loading : AiMessageState()
    data object Idle : AiMessageState()
    data class UpdateAiMessage(val message: String) : AiMessageState()
    data class CachedData(
        val activity: String,
        val message: String,
        val occasion: String,
        val age: Int?,
        val toneIdx: Int,
        val isRegenerate: Boolean
    ) : AiMessageState()
    data class Error(val message: String) : AiMessageState()
    data class NoInternet(val message: String) : AiMessageState()
}
