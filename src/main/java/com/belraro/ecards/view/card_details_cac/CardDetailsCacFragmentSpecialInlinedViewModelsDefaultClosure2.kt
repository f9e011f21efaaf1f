package com.belraro.ecards.view.card_details_cac

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStoreOwner] that is responsible for providing and scoping a [ViewModelStore].
 *
 * @property ownerProducer A function producing a [ViewModelStoreOwner].
 */
class CardDetailsCacFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke; the result is neither cached nor checked.
     */
    override fun invoke() = ownerProducer()
}
