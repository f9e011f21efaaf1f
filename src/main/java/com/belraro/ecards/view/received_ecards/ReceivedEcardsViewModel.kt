/*
 * Keeps the received-ecards screen state in LiveData and changes it in response to actions. Start
 * shows Loading, loads the ecards and then publishes Content, NoInternet or Error. ViewClicked
 * either creates a draft for CAC ecards and signals CAC navigation, or signals navigation to the
 * ecard's view URL; both navigation states are followed at once by Idle.
 */
package com.belraro.ecards.view.received_ecards

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase
import agi.appbase.domain.use_case.LoadReceivedEcardsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import javax.inject.Inject

class ReceivedEcardsViewModel @Inject constructor(
    private val loadReceivedEcardsUseCase: LoadReceivedEcardsUseCase,
    private val createDraftFromEcardUseCase: CreateDraftFromEcardUseCase
) : BaseViewModel() {

    private val _state = MutableLiveData<ReceivedEcardsState>()
    val state: LiveData<ReceivedEcardsState> = _state

    /**
     * Content wraps this same list instance, so a later successful load clears and refills the
     * list that an earlier Content refers to.
     */
    var receivedEcardsList: MutableList<Ecard> = mutableListOf()

    init {
        _state.value = ReceivedEcardsState.Idle
    }

    fun takeAction(action: ReceivedEcardsAction) {
        when (action) {
            is ReceivedEcardsAction.Start -> handleStart()
            is ReceivedEcardsAction.ViewClicked -> handleViewClicked(action.scheduledBMEcard)
        }
    }

    /**
     * This uses setValue, so every caller, including the use-case callbacks, must run on the main
     * thread.
     */
    private fun update(newState: ReceivedEcardsState) {
        _state.value = newState
    }

    private fun handleStart() {
        update(ReceivedEcardsState.Loading)

        loadReceivedEcardsUseCase.load { result ->
            when (result) {
                is BackendResult.Success -> {
                    receivedEcardsList.clear()
                    receivedEcardsList.addAll(result.data)
                    update(ReceivedEcardsState.Content(receivedEcardsList))
                }
                is BackendResult.Error -> {
                    // An error code of 0 is treated as no connection. Any other error that has a
                    // null message publishes nothing, and the state stays Loading.
                    if (result.code == 0) {
                        update(ReceivedEcardsState.NoInternet)
                    } else {
                        result.message?.let { message ->
                            update(ReceivedEcardsState.Error(message))
                        }
                    }
                }
            }
        }
    }

    private fun handleViewClicked(sentBMEcard: Ecard) {
        if (sentBMEcard.contentType == ContentType.CAC) {
            update(ReceivedEcardsState.Loading)
            createDraftFromEcardUseCase.create(sentBMEcard) {
                // Idle is set right after, so an observer that subscribes again does not act on
                // the navigation state a second time.
                update(ReceivedEcardsState.GoToCacDetails)
                update(ReceivedEcardsState.Idle)
            }
        } else {
            update(ReceivedEcardsState.GoToEcardDetails(sentBMEcard.viewUrl))
            update(ReceivedEcardsState.Idle)
        }
    }
}
