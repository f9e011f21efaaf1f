/*
 * Runs the AI message screen. takeAction either refills the form from the inputs of the last
 * successful generation, or validates the age and asks GenerateAiMessageUseCase for a message. On
 * success it caches the inputs and the returned text and raises the generation counter. It then
 * writes a JSON summary into the current ecard draft's personalizations and posts the message
 * followed by Idle. Failures become Error or NoInternet states, and the caches stay until
 * onCleared or clearCachedData resets them.
 */
package com.belraro.ecards.view.ai_message

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ChatGptParams
import agi.appbase.domain.use_case.GenerateAiMessageUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.R
import com.belraro.ecards.validators.AiMessageAgeValidator
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.launch

class AiMessageViewModel @Inject constructor(
    private val getAiMessageUseCase: GenerateAiMessageUseCase,
    private val resourceService: ResourceService,
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val aiMessageAgeValidator: AiMessageAgeValidator,
) : BaseViewModel() {
    private val _state = MutableLiveData<AiMessageState>()
    val state: LiveData<AiMessageState>
        get() = _state

    /**
     * These cache fields change only on a successful generation, so a failed attempt keeps the
     * previous inputs for handleStart to restore.
     */
    var activityCache: String = ""
        private set
    var ageCache: String = ""
        private set
    var toneCache: String? = null
        private set
    var occasionCache: String = ""
        private set
    var messageCache: String = ""
        private set
    /**
     * Counts successful generations since the last reset and goes into the draft params as a
     * string.
     */
    var aiGenerationCount: Int = 0
        private set

    fun takeAction(action: AiMessageAction) {
        when (action) {
            is AiMessageAction.Start -> handleStart()
            is AiMessageAction.GenerateAiMessageClicked -> handleGenerateAiMessage(
                activity = action.activity,
                occasion = action.occasion,
                age = action.age,
                tone = action.tone,
            )
        }
    }

    private fun handleGenerateAiMessage(
        activity: String,
        occasion: String,
        age: String,
        tone: String?,
    ) {
        // Loading is posted before the coroutine starts, so the view shows progress even when age
        // validation rejects the input a moment later.
        update(AiMessageState.Loading)

        viewModelScope.launch {
            // An empty age skips validation, which makes age optional. A non-empty age that the
            // validator rejects ends here, before any request is made.
            if (age.isNotEmpty() && !aiMessageAgeValidator.isValid(age)) {
                val errorMessage = resourceService.appContext.getString(R.string.ai_age_error)
                update(AiMessageState.Error(errorMessage))
                return@launch
            }

            getAiMessageUseCase.generateAiMessage(activity, occasion, age, tone) { result ->
                when (result) {
                    is BackendResult.Success -> {
                        activityCache = activity
                        ageCache = age
                        toneCache = tone
                        occasionCache = occasion
                        // Null response data is stored as an empty string, which handleStart
                        // treats as no cached message.
                        messageCache = result.data ?: ""
                        aiGenerationCount++
                        val params = getChatGptParams(
                            activity,
                            age,
                            occasion,
                            messageCache,
                            aiGenerationCount,
                        )
                        // Mutates the draft object returned by the use case, so the params persist
                        // only as long as that draft is the one kept elsewhere.
                        getEcardDraftUseCase.invoke().personalizations.chatGptParams = params
                        // Both states go through setValue. An observer that is inactive at this
                        // moment will see only Idle when it becomes active.
                        update(AiMessageState.UpdateAiMessage(result.data ?: ""))
                        update(AiMessageState.Idle)
                    }

                    is BackendResult.Error -> {
                        // Error code 0 is treated as no connection and shown with a local string.
                        // Any other code shows the backend's own message.
                        if (result.code == 0) {
                            resourceService.appContext.getString(R.string.no_internet_connection)
                                .let(AiMessageState::NoInternet).let(::update)
                        } else {
                            result.message.let(AiMessageState::Error).let(::update)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tone is not part of the payload. For example, activity "hiking", age "30", occasion
     * "birthday" and count 2 give a ChatGptParams with aiNumberGenerations "2", which Gson
     * serializes to a JSON string.
     */
    internal fun getChatGptParams(
        activity: String,
        age: String,
        occasion: String,
        messageCache: String,
        aiGenerationCount: Int,
    ): String {
        val requestPayload = ChatGptParams(
            aiNumberGenerations = aiGenerationCount.toString(),
            aiFavouriteActivity = activity,
            aiOccasion = occasion,
            aiAge = age,
            generatedMessage = messageCache,
        )
        return Gson().toJson(requestPayload)
    }

    internal fun update(newState: AiMessageState) {
        // setValue must run on the main thread, so callers, including the use case callback, need
        // to be on it.
        _state.value = newState
    }

    private fun handleStart() {
        // Arguments are positional: activity, message, occasion, age, tone index, and whether
        // anything was generated or chosen.
        val state = AiMessageState.CachedData(
            activityCache,
            messageCache,
            occasionCache,
            ageCache.takeIf { it.isNotEmpty() }?.toInt(),
            toneCache?.let {
                val resources = resourceService.appContext.resources
                // The tone's position in the ai_tones array: a null tone gives 0, and a tone
                // missing from the array gives -1 from indexOf.
                resources.getStringArray(R.array.ai_tones).indexOf(it)
            } ?: 0,
            messageCache.isNotEmpty() || occasionCache.isNotEmpty(),
        )
        update(state)
    }

    /**
     * Calls onCleared directly, including super.onCleared, to run the same reset that happens when
     * the ViewModel is destroyed.
     */
    fun clearCachedData() = onCleared()
    override fun onCleared() {
        super.onCleared()
        activityCache = ""
        ageCache = ""
        toneCache = null
        occasionCache = ""
        messageCache = ""
        aiGenerationCount = 0
    }
}
