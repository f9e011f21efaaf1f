/*
 * Turns personalization screen actions into states published through LiveData for the view to
 * observe. Handlers read the current ecard draft from its use case, and two of them write to it:
 * message changes record which kind of message was used in the draft's report data, and sending
 * stores the typed message before checking the account. The send navigation states and the stop
 * state are followed at once by Idle, so the value held for a newly attached observer is not a
 * navigation command.
 */
package com.belraro.ecards.view.personalize

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.UserType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel

import javax.inject.Inject

class CardPersonalizeViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
    private val envRepo: EnvironmentRepositoryInterface,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {
    /**
     * Starts at Idle so early observers see a defined state.
     */
    private val _state =
        MutableLiveData<CardPersonalizeState>().apply { value = CardPersonalizeState.Idle }
    val state: LiveData<CardPersonalizeState> = _state

    /**
     * Any other action subtype falls into the empty else branch and is ignored.
     */
    fun takeAction(action: CardPersonalizeAction) {
        when (action) {
            is CardPersonalizeAction.Start ->
                handleStart()
            is CardPersonalizeAction.PreviewClicked ->
                handlePreviewClicked()
            is CardPersonalizeAction.StopClicked ->
                handleStop()
            is CardPersonalizeAction.SendOrShareClicked ->
                handleSendOrShareClicked(action.customMessage)
            is CardPersonalizeAction.MessageChanged ->
                handleMessageChanged(action.message, action.aiMessage)
            else -> {}
        }
    }

    /**
     * Sets exactly one of the four usage flags, checking suggested, AI generated, AI edited, then
     * own. With suggestion "Hi", AI text "Hello" and message "Hello!", the third check marks AI
     * edited; with no AI text, "Hello!" counts as own.
     */
    private fun handleMessageChanged(message: String, aiMessage: String) {
        val suggestedMsg = getEcardDraftUseCase().talkieMessage
        val aiGeneratedMsg = aiMessage
        val cardFeatureReportData = getEcardDraftUseCase().cardFeatureReportData

        if (message == suggestedMsg) { // same as suggested message that prefilled
            cardFeatureReportData.suggestedMessage.isUsed = true
            cardFeatureReportData.aiGeneratedMessage.isUsed = false
            cardFeatureReportData.usedOwnMessage.isUsed = false
            cardFeatureReportData.aiEditedMessage.isUsed = false
        } else if (message.isNotEmpty() && message == aiGeneratedMsg) {
            cardFeatureReportData.aiGeneratedMessage.isUsed = true
            cardFeatureReportData.suggestedMessage.isUsed = false
            cardFeatureReportData.usedOwnMessage.isUsed = false
            cardFeatureReportData.aiEditedMessage.isUsed = false
        } else if (aiGeneratedMsg.isNotEmpty() && message != aiGeneratedMsg) {
            cardFeatureReportData.aiEditedMessage.isUsed = true
            cardFeatureReportData.aiGeneratedMessage.isUsed = false
            cardFeatureReportData.suggestedMessage.isUsed = false
            cardFeatureReportData.usedOwnMessage.isUsed = false
        } else {
            cardFeatureReportData.usedOwnMessage.isUsed = true
            cardFeatureReportData.aiEditedMessage.isUsed = false
            cardFeatureReportData.aiGeneratedMessage.isUsed = false
            cardFeatureReportData.suggestedMessage.isUsed = false
        }
    }

    private fun update(newState: CardPersonalizeState) {
        _state.value = newState
    }

    /**
     * The AI option is on only when the setting allows it and the card's category is not sympathy.
     */
    private fun handleStart() {
        val ecardDraft = getEcardDraftUseCase()
        val isEdit = ecardDraft.isScheduledEdit
        update(
            CardPersonalizeState.ContentLoaded(
                ecardDraft,
                isEdit,
                envRepo.getBasePath(),
                envRepo.getClientId(),
                envRepo.getPreviewUrl(),
                getAppSettingsUseCase.isChatGptEnabled && ecardDraft.productInfo.categoryType != CategoryType.SYMPATHY,
                getUserUseCase.getUser().type == UserType.SUBSCRIBER)
        )
    }

    /**
     * Stores the message on the draft before anything else, then shows Loading while account info
     * is fetched.
     */
    private fun handleSendOrShareClicked(customMessage: String) {
        val ecardDraft = getEcardDraftUseCase()
        ecardDraft.personalizations.message = customMessage
        update(CardPersonalizeState.Loading)
        loadUserAccountInfoUseCase.loadUserAccountInfo { it ->
            when(it) {
                is BackendResult.Success->{
                    // Subscriber whose membership is not collected yet
                    if (it.data.userType == UserType.SUBSCRIBER && it.data.membershipNotCollected) {
                        // This state is not reset to Idle, so it stays as the held value until the
                        // next update.
                        update(CardPersonalizeState.ShowSubscriptionNotCollected)
                    } else {
                        // Otherwise continue directly to sending the ecard
                        if (ecardDraft.isScheduledEdit) {
                            update(CardPersonalizeState.GoToSendEmail)
                        } else {
                            update(CardPersonalizeState.GoToSendOrShare)
                        }

                        // update to idle so that the navigation works only once
                        update(CardPersonalizeState.Idle)
                    }
                }
                is BackendResult.Error-> {
                    // A code of 0 is treated as no connection; any other code shows the backend
                    // message.
                    if(it.code == 0){
                        update(CardPersonalizeState.NoInternet)
                    }else {
                        update(CardPersonalizeState.Error(it.message))
                    }
                }
            }
        }

    }

    private fun handlePreviewClicked() {
        update(CardPersonalizeState.GoToPreview(getEcardDraftUseCase().productInfo))
    }

    /**
     * Stop is emitted and then replaced by Idle, so it acts as a one-time command; preview, by
     * contrast, is left as the held state.
     */
    private fun handleStop() {
        update(CardPersonalizeState.StopPreview)
        update(CardPersonalizeState.Idle)
    }
}
