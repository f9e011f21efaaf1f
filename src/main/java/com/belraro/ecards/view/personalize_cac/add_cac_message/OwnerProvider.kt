/*
 * Calls the given owner producer again on every invoke and returns its result; nothing is cached
 * here.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider constructor(
    private val ownerProducer: Function0<ViewModelStoreOwner>
): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
