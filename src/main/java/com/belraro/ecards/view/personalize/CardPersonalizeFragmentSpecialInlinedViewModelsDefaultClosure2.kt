/*
 * Turns a producer of Any? into a ViewModelStoreOwner producer by casting its result; a null or
 * non-owner result makes the cast throw.
 */
package com.belraro.ecards.view.personalize

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
