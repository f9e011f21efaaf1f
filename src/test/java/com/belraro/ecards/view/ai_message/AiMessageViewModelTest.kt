package com.belraro.ecards.view.ai_message

import agi.appbase.domain.use_case.GenerateAiMessageUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import backend.Backend
import com.belraro.ecards.R
import com.belraro.ecards.validators.AiMessageAgeValidator
import com.belraro.ecards.view.card_details.AppRepos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI message fields are validated and a generated message comes back for the card's message. */
@RunWith(RobolectricTestRunner::class)
class AiMessageViewModelTest {
    private val repos = AppRepos()

    @After
    fun stop() = Backend.stop()

    @Test
    fun invalidAgeShowsItsErrorAndValidFieldsFillTheMessage() {
        // The draft is created before the view model. The cast throws if creation failed, and the
        // last assertion reads chatGptParams from this same instance after generation.
        val draft = repos.draft(free = true).let { (it as agi.appbase.domain.BackendResult.Success).data }
        val states = mutableListOf<AiMessageState>()
        val viewModel = AiMessageViewModel(GenerateAiMessageUseCase(repos.ecards), repos.resources,
            GetEcardDraftUseCase(repos.ecards), AiMessageAgeValidator())
        // observeForever needs no lifecycle owner and records every state in order.
        viewModel.state.observeForever { states += it }

        // Without a tone argument the request is rejected on the age alone.
        viewModel.takeAction(AiMessageAction.GenerateAiMessageClicked("hiking", "Birthday", "500"))
        repos.await { states.any { it is AiMessageState.Error } }
        assertEquals(repos.context.getString(R.string.ai_age_error), (states.last() as AiMessageState.Error).message)

        viewModel.takeAction(AiMessageAction.GenerateAiMessageClicked("hiking", "Birthday", "30", "Funny"))
        repos.await { states.any { it is AiMessageState.UpdateAiMessage } }
        // single() fails if the view model emitted more than one generated message.
        val message = states.filterIsInstance<AiMessageState.UpdateAiMessage>().single().message
        assertTrue(message, message.isNotBlank())
        // Only the first ten characters of the message are compared against the JSON text.
        assertTrue(draft.personalizations.chatGptParams!!.contains("\"generatedMessage\":\"${message.take(10)}"))
    }
}
