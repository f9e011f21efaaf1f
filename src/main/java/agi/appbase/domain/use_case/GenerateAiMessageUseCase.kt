/*
 * Serializes the activity, occasion, age and optional tone to JSON with Gson, and sends that to
 * the ecard repository. The generated message string, or the error's code and message, is relayed
 * through the callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.EcardRepositoryInterface
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class GenerateAiMessageUseCase @Inject constructor(
    private val ecardRepositoryInterface: EcardRepositoryInterface
) {
    fun generateAiMessage(activity: String,
                          occasion: String,
                          age: String,
                          tone: String? = null,
                          callback: (BackendResult<String>) -> Unit
    ) {
        // Gson skips null fields by default, so a null tone is left out of the JSON rather than
        // sent as null.
        val jsonString = Gson().toJson(AiMessage(activity, occasion, age, tone)).toString()
        ecardRepositoryInterface.generateAiMessage(jsonString) { aiMessageResult ->
            if (aiMessageResult is BackendResult.Success)
                callback(BackendResult.Success(aiMessageResult.data))
            else if (aiMessageResult is BackendResult.Error)
                callback(BackendResult.Error(aiMessageResult.code, aiMessageResult.message))
        }
    }

    /**
     * Activity is sent under the key favourite_activity, and messageLength under char_limit. The
     * length is always the default string 300, because the call above never passes it.
     */
    data class AiMessage(@SerializedName("favourite_activity") val activity: String,
                         val occasion: String,
                         val age: String,
                         val tone: String?,
                         @SerializedName("char_limit")
                         val messageLength: String = "300",
    )
}
