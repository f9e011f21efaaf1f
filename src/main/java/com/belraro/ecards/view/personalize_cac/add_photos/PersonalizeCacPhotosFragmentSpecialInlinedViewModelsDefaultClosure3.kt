/*
 * Returns the view model store of an owner held in a Lazy, so the owner is resolved on first call
 * and reused afterwards.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonalizeCacPhotosFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : ()-> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
