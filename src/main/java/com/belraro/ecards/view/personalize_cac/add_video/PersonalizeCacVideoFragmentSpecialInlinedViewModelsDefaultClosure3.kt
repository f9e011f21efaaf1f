/*
 * Reads the ViewModelStore from the lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PersonalizeCacVideoFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
