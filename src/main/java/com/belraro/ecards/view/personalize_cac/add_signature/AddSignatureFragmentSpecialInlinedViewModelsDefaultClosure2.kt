package com.belraro.ecards.view.personalize_cac.add_signature

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A creator for [ViewModelStoreOwner] which is needed by the
 * view model delegate.
 *
 * @param ownerProducer a producer for the [ViewModelStoreOwner] instance.
 */
class AddSignatureFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStoreOwner) {

    /**
     * Calls ownerProducer again on every invoke with no caching, so each call yields whatever the
     * producer returns.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
