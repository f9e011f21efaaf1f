/*
 * Start reads the gift from the current draft, publishes its checkout URL, and keeps at most one
 * polling coroutine active in viewModelScope. Each loop waits POLL_INTERVAL_MS, then asks the
 * completion use case. The first answer cancels the job and sets the final state.
 */
package com.belraro.ecards.view.gift_card

import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.CheckEcardWithGiftCompletedUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.dynamicyield.service.EventReportingService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belraro.ecards.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import javax.inject.Inject

/** The gift partner's checkout page for the submitted draft; the card is polled until the backend has sent it. */
@HiltViewModel
class GiftViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val checkEcardWithGiftCompletedUseCase: CheckEcardWithGiftCompletedUseCase,
    private val eventReportingService: EventReportingService,
) : BaseViewModel() {

    private val _state = MutableLiveData<GiftState>(GiftState.Idle)
    val state: LiveData<GiftState> = _state

    private var polling: Job? = null

    fun takeAction(action: GiftAction) {
        when (action) {
            is GiftAction.Start -> handleStart()
        }
    }

    private fun handleStart() {
        val gift = getEcardDraftUseCase().personalizations.requireGiftDraft()
        _state.value = GiftState.LoadCheckout(gift.requireGiftCheckoutUrl())
        // A repeated Start, e.g. from a recreated view, republishes the URL but does not launch a
        // second loop while one is active.
        if (polling?.isActive == true) return
        polling = viewModelScope.launch {
            while (isActive) {
                // The delay comes first, so the first check is about 3 s after Start; cancellation
                // ends the loop at this suspension point.
                delay(POLL_INTERVAL_MS)
                // The use case answers only once the card is sent or scheduled, or on an error
                checkEcardWithGiftCompletedUseCase.check { result ->
                    if (polling?.isActive != true) return@check
                    // Only the first answer gets past the guard above; cancelling here makes later
                    // answers return early and stops the loop at its next delay.
                    polling?.cancel()
                    // An error with code 0 becomes NoInternet; any other code, e.g. 500, becomes
                    // Error with the message, or an empty string when it is null.
                    _state.value = when (result) {
                        is BackendResult.Success -> GiftState.GiftCompleted
                        is BackendResult.Error ->
                            if (result.code == 0) GiftState.NoInternet else GiftState.Error(result.message.orEmpty())
                    }
                }
            }
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 3000L
    }
}
