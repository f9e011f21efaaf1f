/*
 * Calls the producer and casts the result to ViewModelStoreOwner, throwing ClassCastException if
 * it is not one.
 */
package com.belraro.ecards.view.send_email

import androidx.lifecycle.ViewModelStoreOwner

class SendEmailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
