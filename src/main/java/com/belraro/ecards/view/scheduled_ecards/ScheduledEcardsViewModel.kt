/*
 * Runs the scheduled-ecards screen. Each user action enters through takeAction and goes to a
 * handler, and the handler reports progress and outcome by writing a ScheduledEcardsState to a
 * LiveData that the screen observes. Backend work goes through use cases that answer by callback,
 * and every error branch maps code 0 to NoInternet and any other code to Error carrying the
 * backend message. Cancelling takes two steps: CancelClicked remembers the ecard in ecardToCancel
 * and asks for a dialog, then CancelEcard acts on that ecard or KeepEcard forgets it.
 */
package com.belraro.ecards.view.scheduled_ecards

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CancelScheduledEcardUseCase
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadScheduledEcardsUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel

import javax.inject.Inject

class ScheduledEcardsViewModel @Inject constructor(
    private val scheduledEcardsUseCase: LoadScheduledEcardsUseCase,
    private val cancelScheduledEcardUseCase: CancelScheduledEcardUseCase,
    private val createDraftFromEcardUseCase: CreateDraftFromEcardUseCase,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {
    /**
     * Only update writes this holder, and state exposes it read-only.
     */
    private val _state = MutableLiveData<ScheduledEcardsState>()
    val state: LiveData<ScheduledEcardsState> = _state

    init {
        // Gives observers Idle as their first value, before any Start action arrives.
        update(ScheduledEcardsState.Idle)
    }

    /**
     * Replaced with the fetched list on each successful load and kept unchanged on failure.
     */
    var scheduledEcardsList: List<Ecard> = emptyList()
    /**
     * Set by CancelClicked and cleared by KeepEcard or by a successful cancel. While it is null,
     * CancelEcard does nothing.
     */
    var ecardToCancel: Ecard? = null

    fun takeAction(action: ScheduledEcardsAction) {
        when (action) {
            is ScheduledEcardsAction.Start -> handleStart()
            is ScheduledEcardsAction.ViewClicked -> handleViewClicked(action.ecard)
            is ScheduledEcardsAction.CancelClicked -> handleCancelClicked(action.ecard)
            is ScheduledEcardsAction.EditClicked -> handleEditClicked(action.ecard)
            is ScheduledEcardsAction.CancelEcard -> handleCancelEcard()
            is ScheduledEcardsAction.KeepEcard -> handleKeepEcard()
        }
    }

    private fun update(newState: ScheduledEcardsState) {
        // Uses LiveData's setValue, which must run on the main thread, so use-case callbacks that
        // reach here have to run on it.
        _state.value = newState
    }

    private fun handleStart() {
        update(ScheduledEcardsState.Loading)
        scheduledEcardsUseCase.load { result ->
            when (result) {
                is BackendResult.Success -> {
                    // A Success result must carry data, because `!!` throws if it is null.
                    scheduledEcardsList = result.data!!
                    update(ScheduledEcardsState.Content(scheduledEcardsList))
                }
                is BackendResult.Error -> {
                    // Code 0 is the no-connection case, and every other code shows the backend
                    // message.
                    when (result.code) {
                        0 -> {
                            update(ScheduledEcardsState.NoInternet)
                        }
                        else -> {
                            update(ScheduledEcardsState.Error(result.message))
                        }
                    }
                }
            }
        }
    }

    private fun handleViewClicked(scheduledEcard: Ecard) {
        // CAC ecards get a backend draft before GoToCacDetails. Any other content type navigates
        // straight to its viewUrl with no backend call.
        if (scheduledEcard.contentType == ContentType.CAC) {
            update(ScheduledEcardsState.Loading)
            createDraftFromEcardUseCase.create(scheduledEcard) { result ->
                when (result) {
                    is BackendResult.Success -> {
                        update(ScheduledEcardsState.GoToCacDetails)
                        // Idle follows the navigation state, so the value LiveData keeps for later
                        // observers is Idle rather than the navigation.
                        update(ScheduledEcardsState.Idle)
                    }
                    is BackendResult.Error -> {
                        when (result.code) {
                            0 -> {
                                update(ScheduledEcardsState.NoInternet)
                            }
                            else -> {
                                update(ScheduledEcardsState.Error(result.message))
                            }
                        }
                    }
                }
            }
        } else {
            update(ScheduledEcardsState.GoToViewEcard(scheduledEcard.viewUrl))
            update(ScheduledEcardsState.Idle)
        }
    }

    private fun handleCancelClicked(scheduledEcard: Ecard) {
        ecardToCancel = scheduledEcard
        // An ecard whose personalizations hold a gift draft gets the gift-card variant of the
        // dialog.
        if (scheduledEcard.personalizations.giftDraft != null) {
            update(ScheduledEcardsState.ShowCancelDialogForGiftCard)
        } else {
            update(ScheduledEcardsState.ShowCancelDialog)
        }
    }

    private fun handleEditClicked(scheduledEcard: Ecard) {
        // Non-subscribers are sent to subscribe without any backend call. Subscribers first have
        // their account info checked.
        if(getUserUseCase.getUser().type == UserType.SUBSCRIBER) {
            update(ScheduledEcardsState.Loading)
            loadUserAccountInfoUseCase.loadUserAccountInfo { result ->
                when (result) {
                    is BackendResult.Success -> {
                        // When membershipNotCollected is true, the edit stops with its own state.
                        // Otherwise a draft is created from the ecard.
                        if(result.data!!.membershipNotCollected) {
                            update(ScheduledEcardsState.ShowSubscriptionNotCollected)
                        } else {
                            loadEcard(scheduledEcard)
                        }
                    }
                    is BackendResult.Error -> {
                        when (result.code) {
                            0 -> {
                                update(ScheduledEcardsState.NoInternet)
                            }
                            else -> {
                                update(ScheduledEcardsState.Error(result.message))
                            }
                        }
                    }
                }
            }
        } else {
            update(ScheduledEcardsState.GoToSubscribe)
        }
    }

    /**
     * Reached only from the subscriber path after the account check passes. It sets no Loading
     * itself, because handleEditClicked already did. On success, CAC ecards route to GoToSendEmail
     * and all others to GoToEditEcard.
     */
    private fun loadEcard(scheduledEcard: Ecard) {
        createDraftFromEcardUseCase.create(scheduledEcard) { result ->
            when(result) {
                is BackendResult.Success -> {
                    if (scheduledEcard.contentType == ContentType.CAC) {
                        update(ScheduledEcardsState.GoToSendEmail)
                    } else {
                        update(ScheduledEcardsState.GoToEditEcard)
                    }
                }
                is BackendResult.Error -> {
                    when (result.code) {
                        0 -> {
                            update(ScheduledEcardsState.NoInternet)
                        }
                        else -> {
                            update(ScheduledEcardsState.Error(result.message))
                        }
                    }
                }
            }
        }
    }

    private fun handleCancelEcard() {
        // The let makes the whole cancel a no-op when no ecard was chosen through CancelClicked.
        ecardToCancel?.let { ecard ->
            update(ScheduledEcardsState.Loading)
            cancelScheduledEcardUseCase.cancel(ecard.id) { result ->
                when (result) {
                    is BackendResult.Success -> {
                        update(ScheduledEcardsState.Idle)
                        // Clearing here means a second CancelEcard cannot resend the same id.
                        ecardToCancel = null
                        // Reload the list so the cancelled ecard disappears
                        handleStart()
                    }
                    is BackendResult.Error -> {
                        when (result.code) {
                            0 -> {
                                update(ScheduledEcardsState.NoInternet)
                            }
                            else -> {
                                // ecardToCancel is kept on failure, so a later CancelEcard retries
                                // with the same ecard.
                                update(ScheduledEcardsState.Error(result.message))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleKeepEcard() {
        // No state is written here, so the screen keeps whatever state it last received, such as
        // the dialog state.
        ecardToCancel = null
    }
}
