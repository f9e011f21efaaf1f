/*
 * Returns the ViewModelStore of a lazily supplied owner. Reading the Lazy's value creates the
 * owner the first time it is needed.
 */
package com.belraro.ecards.view.login.login_options

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LoginOptionsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
      return ownerDelegate.value.viewModelStore
  }
}
