/*
 * Inputs the view model accepts: a start request or a tapped option.
 */
package com.belraro.ecards.view.policies_options

sealed class PoliciesOptionsAction {

    object Start : PoliciesOptionsAction()

    class ItemClicked(val policyItemType: PolicyOptionsItemType) : PoliciesOptionsAction()
}
