/*
 * States the view model publishes: nothing pending, the option list to show, or a one-shot
 * navigation target.
 */
package com.belraro.ecards.view.policies_options

sealed class PoliciesOptionsState {

    object Idle : PoliciesOptionsState()

    class Content(val optionsItems: List<PolicyOptionsItemType>) : PoliciesOptionsState()

    class GoToItemScreen(val optionsItem: PolicyOptionsItemType) : PoliciesOptionsState()
}
