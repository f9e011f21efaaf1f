/*
 * Returns the default ViewModelProvider.Factory of the fragment's activity, which requires an
 * attached fragment because requireActivity throws otherwise.
 */
package com.belraro.ecards.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
