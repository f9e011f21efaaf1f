/*
 * Forwards each call to the wrapped owner producer and returns whatever ViewModelStoreOwner it
 * yields, storing nothing itself.
 */
package com.belraro.ecards.view.login.login_options

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class LoginOptionsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
