/*
 * Runs the card details screen. The UI sends CardDetailsAction values into takeAction, which
 * dispatches each one to a handler. Handlers read or change the ecard draft returned by
 * getEcardDraftUseCase and publish CardDetailsState values through a single LiveData. Start builds
 * a Content snapshot from authentication, user, environment and settings data. Click handlers emit
 * a one-shot navigation or playback state and then reset to Idle. Storing a customization id stops
 * the preview, writes the id into the draft, then loads account info asynchronously before picking
 * the send screen.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.UserType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import agi.dynamicyield.service.EventReportingService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.R
import com.renlavan.model.SmashUp
import javax.inject.Inject

class CardDetailsViewModel @Inject constructor(
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val envRepo: EnvironmentRepositoryInterface,
    private val eventReportingService: EventReportingService,
    private val resourceService: ResourceService,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase
) : BaseViewModel() {

    /**
     * Starts as Idle, so an observer that attaches before Start first receives Idle.
     */
    private val _state = MutableLiveData<CardDetailsState>(CardDetailsState.Idle)

    /**
     * Reset to false on every Start and copied into the Content state.
     */
    private var messageGenerated = false

    val state: LiveData<CardDetailsState> = _state

    /**
     * Single entry point for UI events; actions that carry data pass their payload to the handler.
     */
    fun takeAction(action: CardDetailsAction) {
        when (action) {
            CardDetailsAction.Start ->
                handleStart()

            CardDetailsAction.JoinClicked ->
                handleJoinClicked()

            CardDetailsAction.SigninClicked ->
                handleSigninClicked()

            CardDetailsAction.PreviewClicked ->
                handlePreviewClicked()

            CardDetailsAction.StopClicked ->
                handleStopClicked()

            CardDetailsAction.PersonalizeClicked ->
                handlePersonalizeClicked()

            is CardDetailsAction.StoreCustomizationId ->
                handleCustomizationId(action.customizationId)

            is CardDetailsAction.StoreSmashup ->
                handleStoreSmashup(action.smashup)

            is CardDetailsAction.MessageChanged ->
                handleMessageChanged(action.message, action.aiMessage)

            is CardDetailsAction.GenerateAiMessageClicked -> {
            }
        }
    }

    /**
     * Sets exactly one of the four isUsed flags in the draft's report data on each call, checked
     * in this priority order: the draft's suggested talkieMessage, then the exact non-empty AI
     * text, then an edit of non-empty AI text, else the user's own text. Example: message "Hi",
     * suggestion "Hello", AI text "Hi!" gives aiEditedMessage. With empty AI text and "Hi", it
     * gives usedOwnMessage.
     */
    private fun handleMessageChanged(message: String, aiGeneratedMsg: String) {
        val editableMessage = getEcardDraftUseCase().talkieMessage
        val cacFeatureData = getEcardDraftUseCase().cardFeatureReportData

        // Checked first, so a message equal to both the suggestion and the AI text counts as
        // suggested; an empty message matches an empty suggestion here.
        if(message == editableMessage) {
            cacFeatureData.suggestedMessage.isUsed = true
            cacFeatureData.aiGeneratedMessage.isUsed = false
            cacFeatureData.usedOwnMessage.isUsed = false
            cacFeatureData.aiEditedMessage.isUsed = false
        } else if(message.isNotEmpty() && message == aiGeneratedMsg) {
            cacFeatureData.aiGeneratedMessage.isUsed = true
            cacFeatureData.suggestedMessage.isUsed = false
            cacFeatureData.usedOwnMessage.isUsed = false
            cacFeatureData.aiEditedMessage.isUsed = false
        }else if(aiGeneratedMsg.isNotEmpty() && message != aiGeneratedMsg) {
            cacFeatureData.aiEditedMessage.isUsed = true
            cacFeatureData.aiGeneratedMessage.isUsed = false
            cacFeatureData.suggestedMessage.isUsed = false
            cacFeatureData.usedOwnMessage.isUsed = false
        }else {
            cacFeatureData.usedOwnMessage.isUsed = true
            cacFeatureData.aiEditedMessage.isUsed = false
            cacFeatureData.aiGeneratedMessage.isUsed = false
            cacFeatureData.suggestedMessage.isUsed = false
        }
    }

    /**
     * LiveData.setValue must run on the main thread and delivers to active observers at once, so
     * back-to-back updates each reach them.
     */
    private fun update(newState: CardDetailsState) {
        _state.value = newState
    }

    private fun handleStart() {
        messageGenerated = false
        // userType is fetched only for an authenticated user and is null otherwise.
        CardDetailsState.Content(
            isAuthenticated = isAuthenticatedUseCase.isAuthenticated(),
            userType = if (isAuthenticatedUseCase.isAuthenticated()) getUserUseCase.getUser().type else null,
            ecard = getEcardDraftUseCase(),
            baseUrl = envRepo.getBasePath(),
            clientId = envRepo.getClientId(),
            previewUrl = envRepo.getPreviewUrl(),
            displayAiMessageFields = canDisplayAiMessage(),
            messageGenerated = messageGenerated
        ).also { update(it) }
    }

    /**
     * The AI message fields appear only when the setting is on, the draft is not in the sympathy
     * category and the user is signed in.
     */
    private fun canDisplayAiMessage() =
        getAppSettingsUseCase.isChatGptEnabled && getEcardDraftUseCase().productInfo.categoryType != CategoryType.SYMPATHY &&
                isAuthenticatedUseCase.isAuthenticated()

    /**
     * Signed-out users go to account creation; signed-in users go to subscribe with the draft's
     * product info.
     */
    private fun handleJoinClicked() {
        if (!isAuthenticatedUseCase.isAuthenticated()) {
            update(CardDetailsState.GoToCreateAccount)
        }
        else {
            update(CardDetailsState.GoToSubscribe(getEcardDraftUseCase().productInfo))
        }
        // Resetting to Idle means an observer that re-subscribes later receives Idle instead of
        // repeating the navigation.
        update(CardDetailsState.Idle)
    }

    private fun handleSigninClicked() {
        update(CardDetailsState.GoToSignin)
        update(CardDetailsState.Idle)
    }

    private fun handlePreviewClicked() {
        update(CardDetailsState.PlayPreview(getEcardDraftUseCase().productInfo))
        update(CardDetailsState.Idle)
    }

    private fun handleStopClicked() {
        update(CardDetailsState.StopPreview)
        update(CardDetailsState.Idle)
    }

    private fun handlePersonalizeClicked() {
        update(CardDetailsState.GoToPersonalize)
        update(CardDetailsState.Idle)
    }

    /**
     * Stores the smashup on the draft without emitting any event of its own.
     */
    private fun handleStoreSmashup(smashup: SmashUp) {
        getEcardDraftUseCase().smashup = smashup
        update(CardDetailsState.Idle)
    }

    private fun handleCustomizationId(customizationId: String) {
        // Emitted before the asynchronous account load so playback stops while waiting.
        update(CardDetailsState.StopPreview)
        getEcardDraftUseCase().personalizations.talkieSelfieCustomizationId = customizationId

        navigateToSendOptions()
    }

    /**
     * Reloads the account before navigating. On success, a subscriber whose membership is not
     * collected gets ShowSubscriptionNotCollected. Otherwise the draft's scheduled-edit flag
     * chooses between the email screen and send-or-share, followed by Idle. On error no Idle reset
     * follows.
     */
    private fun navigateToSendOptions() {
        loadUserAccountInfoUseCase.loadUserAccountInfo { result ->
            when (result) {
                is BackendResult.Success -> {
                    val userInfo = result.data

                    // If user is subscriber and subscription not collected then show error
                    if (userInfo.userType == UserType.SUBSCRIBER) {
                        val isSubscriptionNotCollected = userInfo.membershipNotCollected
                        if (isSubscriptionNotCollected) {
                            update(CardDetailsState.ShowSubscriptionNotCollected)
                            // Leaves only the lambda, skipping both navigation and the Idle reset.
                            return@loadUserAccountInfo
                        }
                    }

                    if (getEcardDraftUseCase().isScheduledEdit) {
                        update(CardDetailsState.GoToSendEmail)
                    } else {
                        update(CardDetailsState.GoToSendOrShare)
                    }

                    update(CardDetailsState.Idle)
                }


                is BackendResult.Error -> {
                    // Code 0 means no network connection
                    if (result.code == 0) {
                        // Uses the app context's localized string instead of the backend message.
                        update(CardDetailsState.NoInternet(resourceService.appContext.getString(R.string.no_internet_connection)))
                    } else {
                        update(CardDetailsState.Error(result.message))
                    }
                }
            }
        }
    }
}
