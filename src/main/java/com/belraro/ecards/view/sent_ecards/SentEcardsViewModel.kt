/*
 * Drives the sent-ecards screen. The view sends actions to takeAction, each handler calls one use
 * case with a callback, and the outcome is posted as a SentEcardsState on a LiveData. Start and
 * resend post Loading first. Start fills the held ecard list, view either creates a draft for CAC
 * content or navigates straight to the ecard's page, and resend checks the account before offering
 * the share sheet. Navigation states are followed at once by Idle, so they act as one-shot events.
 */
package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase
import agi.appbase.domain.use_case.LoadSentEcardsUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class SentEcardsViewModel @Inject constructor(
    private val loadSentEcardsUseCase: LoadSentEcardsUseCase,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
    private val createDraftFromEcardUseCase: CreateDraftFromEcardUseCase,
) : BaseViewModel() {

    /**
     * This state is written only through update. LiveData setValue must run on the main thread, so
     * use-case callbacks must arrive there.
     */
    private val _state = MutableLiveData<SentEcardsState>()
    val state: LiveData<SentEcardsState> = _state

    /**
     * Holds the most recently loaded ecards. It is cleared and refilled on each successful load
     * rather than replaced.
     */
    private var sentEcardsList: MutableList<Ecard> = ArrayList()

    init {
        // Starting in Idle gives an observer a value to receive even before Start is sent.
        _state.value = SentEcardsState.Idle
    }

    /**
     * Routes each action to its handler, passing along the Ecard carried by the view and resend
     * actions.
     */
    fun takeAction(action: SentEcardsAction) {
        when (action) {
            is SentEcardsAction.Start -> handleStart()
            is SentEcardsAction.ViewClicked -> handleViewClicked(action.sentBMEcard)
            is SentEcardsAction.ResendClicked -> handleResendClicked(action.sentBMEcard)
        }
    }

    private fun update(newState: SentEcardsState) {
        _state.value = newState
    }

    private fun handleStart() {
        update(SentEcardsState.Loading)
        // On error, code 0 maps to NoInternet, and any other code posts the message as Error.
        loadSentEcardsUseCase.load { result ->
            when (result) {
                is BackendResult.Success -> {
                    sentEcardsList.clear()
                    sentEcardsList.addAll(result.data)
                    update(SentEcardsState.Content(sentEcardsList))
                }
                is BackendResult.Error -> {
                    // Error code 0 is treated as having no connection
                    if (result.code == 0) update(SentEcardsState.NoInternet)
                    else result.message?.let { update(SentEcardsState.Error(it)) }
                }
            }
        }
    }

    private fun handleViewClicked(sentBMEcard: Ecard) {
        // For CAC content a draft is created from the ecard first, and GoToCacDetails is posted
        // only if that succeeds. Other content types open the ecard's viewUrl directly, and a null
        // title is sent as an empty string.
        if (sentBMEcard.contentType == ContentType.CAC) {
            update(SentEcardsState.Loading)
            createDraftFromEcardUseCase.create(sentBMEcard) { result ->
                when (result) {
                    is BackendResult.Success -> {
                        // LiveData keeps only the latest value. Posting Idle right after the
                        // navigation event means an observer that attaches later receives Idle
                        // instead of GoToCacDetails, so the navigation is not repeated.
                        update(SentEcardsState.GoToCacDetails)
                        update(SentEcardsState.Idle)
                    }
                    is BackendResult.Error -> {
                        update(SentEcardsState.Error(result.message))
                    }
                }
            }
        } else {
            update(SentEcardsState.GoToEcardDetails(sentBMEcard.viewUrl, sentBMEcard.title.orEmpty()))
            update(SentEcardsState.Idle)
        }
    }

    private fun handleResendClicked(sentBMEcard: Ecard) {
        update(SentEcardsState.Loading)
        loadUserAccountInfoUseCase.loadUserAccountInfo { result ->
            when (result) {
                is BackendResult.Success -> {
                    // Example: a SUBSCRIBER whose membershipNotCollected is true gets
                    // ShowSubscriptionNotCollected. The same subscriber with it false, or any
                    // other user type, gets the share sheet for the ecard's pickupUrl.
                    if (result.data.userType == UserType.SUBSCRIBER && result.data.membershipNotCollected) {
                        update(SentEcardsState.ShowSubscriptionNotCollected)
                    } else {
                        update(SentEcardsState.ShowShareSheet(sentBMEcard.pickupUrl))
                    }
                }
                is BackendResult.Error -> {
                    if (result.code == 0) update(SentEcardsState.NoInternet)
                    else result.message?.let { update(SentEcardsState.Error(it)) }
                }
            }
        }
    }
}
