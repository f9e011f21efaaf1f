/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is looked up no earlier than
 * the first call.
 */
package com.belraro.ecards.view.personalize

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
      val ownerDelegate = ownerDelegate
      // Reading value resolves the owner on first use, and later calls reuse that same owner.
      val owner = ownerDelegate.value
      val viewModelStore = owner.viewModelStore
      return viewModelStore
  }
}
