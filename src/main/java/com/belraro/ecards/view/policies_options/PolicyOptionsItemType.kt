/*
 * Lists the policy entries, each pairing a string resource id for its label with its web address.
 */
package com.belraro.ecards.view.policies_options

import com.belraro.ecards.R

/**
 * Kotlin's generated values() returns the constants in declaration order, so iteration over the
 * enum sees this order.
 */
enum class PolicyOptionsItemType(val stringRes: Int, val url: String) {
    PRIVACY_POLICY(R.string.policy_privacy, "https://www.greetings.example/privacy-policy?appview=1"),
    TERMS_AND_CONDITIONS(R.string.policy_terms_and_conditions, "https://www.greetings.example/legal?appview=1"),
    COOKIES(R.string.policy_cookies, "https://www.greetings.example/cookies?appview=1"),
    DO_NOT_SELL_MY_INFO(R.string.policy_do_not_sell_my_info, "https://www.greetings.example/privacy-policy#sales-opt-out")
}
