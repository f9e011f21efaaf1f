package com.belraro.ecards.view.card_details_cac

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides a [ViewModelStore].
 *
 * @property ownerDelegate Lazy property containing the [ViewModelStoreOwner] associated with a Fragment instance.
 */
class CardDetailsCacFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on first use; later calls reuse it.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
