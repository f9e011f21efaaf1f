/*
 * Chooses the ViewModelProvider.Factory used to create ViewModels, based on a lazily supplied
 * owner.
 */
package com.belraro.ecards.view.login.login_options

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class LoginOptionsFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  /**
   * Uses the owner's own default factory when it provides one.
   */
  override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
    if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
      } else {
      // An owner that is only a ViewModelStoreOwner gets the fragment's default factory, so a
      // factory is always returned.
      fragment.defaultViewModelProviderFactory
      }
  }
}
