/*
 * Calls the wrapped owner producer on each invocation and returns its result, with no caching of
 * its own.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import androidx.lifecycle.ViewModelStoreOwner

class PersonalizeCacPhotosFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer:()-> ViewModelStoreOwner) : ()-> ViewModelStoreOwner{
    override fun invoke() = ownerProducer()
}
