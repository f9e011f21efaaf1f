package com.belraro.ecards.view.personalize_cac.add_signature

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * A creator for [ViewModelStore] which is needed by the
 * view model delegate.
 *
 * @param ownerDelegate the lazy instance for [ViewModelStoreOwner].
 */
class AddSignatureFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {

    /**
     * Reading value resolves the lazy owner, so the owner is produced on the first store request,
     * not at construction.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
