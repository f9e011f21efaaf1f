/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when that owner
 * implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.belraro.ecards.view.personalize

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
      val ownerDelegate = ownerDelegate
      // Reading value resolves the owner here, possibly for the first time.
      val owner = ownerDelegate.value
      val hasFactory = if(owner is HasDefaultViewModelProviderFactory) owner else null
      val viewModelProviderFactory = if(hasFactory != null) hasFactory.defaultViewModelProviderFactory else null
      // Example: if the owner is a bare ViewModelStoreOwner, hasFactory is null, so the fragment's
      // factory is returned; unlike the extras closure, there is no empty fallback.
      val defaultViewModelProviderFactory = if(viewModelProviderFactory != null) viewModelProviderFactory else fragment.defaultViewModelProviderFactory
      return defaultViewModelProviderFactory
  }
}
