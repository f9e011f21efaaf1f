/*
 * Turns screen actions into states published through LiveData. Start publishes every option type
 * in declaration order. A tap publishes a navigation state and then immediately resets to Idle.
 */
package com.belraro.ecards.view.policies_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.policies_options.PoliciesOptionsAction.ItemClicked
import com.belraro.ecards.view.policies_options.PoliciesOptionsAction.Start
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.Content
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.GoToItemScreen
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.Idle
import javax.inject.Inject

class PoliciesOptionsViewModel @Inject constructor() : BaseViewModel() {


    private val _state = MutableLiveData<PoliciesOptionsState>()

    val policyState: LiveData<PoliciesOptionsState>
        get() = _state

    init {
        // Observers see Idle before Start is handled, so no list is shown until then.
        _state.value = Idle
    }

    fun takeAction(policyAction: PoliciesOptionsAction) {
        when (policyAction) {
            is Start            -> {
                handleStart()
            }

            is ItemClicked -> {
                handleItemClicked(policyAction.policyItemType)
            }
        }
    }

    private fun update(newState: PoliciesOptionsState) {
        _state.value = newState
    }

    private fun handleStart() {
        // The list holds every enum constant, so adding a constant to PolicyOptionsItemType adds a
        // row without other changes.
        val list = PolicyOptionsItemType.values().asList()
        update(Content(list))
    }

    private fun handleItemClicked(policiesItemType: PolicyOptionsItemType) {
        // An active observer gets GoToItemScreen first, because setValue notifies active observers
        // as soon as it is called; resetting to Idle means an observer that subscribes later only
        // sees Idle and does not navigate again.
        update(GoToItemScreen(policiesItemType))
        update(Idle)
    }
}
