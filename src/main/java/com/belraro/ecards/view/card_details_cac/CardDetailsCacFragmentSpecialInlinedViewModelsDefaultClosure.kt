/*
 * Returns the stored fragment each time it is invoked, acting as a function value.
 */
package com.belraro.ecards.view.card_details_cac

import androidx.fragment.app.Fragment

/**
 * Provides a Fragment.
 */
class CardDetailsCacFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
