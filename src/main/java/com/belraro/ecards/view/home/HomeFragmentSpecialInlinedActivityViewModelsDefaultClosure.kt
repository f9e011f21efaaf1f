/*
 * Supplies the ViewModelStore of the fragment's activity, so ViewModels stored there are shared
 * across that activity; requireActivity throws if the fragment is detached.
 */
package com.belraro.ecards.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = this.fragment.requireActivity()
        return owner.viewModelStore
    }
}
