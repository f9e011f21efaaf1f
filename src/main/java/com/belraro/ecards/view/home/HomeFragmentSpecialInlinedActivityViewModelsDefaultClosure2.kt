/*
 * Produces CreationExtras for an activity-scoped ViewModel: a non-null result from the optional
 * producer wins, and otherwise the activity's default extras are used.
 */
package com.belraro.ecards.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the activity
        // default.
        val it = this.extrasProducer?.invoke()
        if (it != null) {
            return it
        }
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
