/*
 * Forwards each call to the wrapped producer, so every invocation repeats that producer's lookup
 * of a ViewModelStoreOwner.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import androidx.lifecycle.ViewModelStoreOwner

class PersonalizeCacVideoFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
