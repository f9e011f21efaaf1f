/*
 * Chooses CreationExtras for view model creation: extras from the optional producer take priority,
 * then the lazy owner's defaults, and finally CreationExtras.Empty.
 */
package com.belraro.ecards.view.personalize

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardPersonalizeFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
      // A missing producer and one returning null both move on to the owner.
      val extras = extrasProducer?.invoke()
      if (extras != null) {
          return extras
      } else {
          val ownerDelegate = ownerDelegate
          // The lazy owner is resolved only when the producer gives nothing.
          val owner = ownerDelegate.value
          // Owners not implementing HasDefaultViewModelProviderFactory have no defaults, so a
          // plain ViewModelStoreOwner yields CreationExtras.Empty.
          val hasExtras = if(owner is HasDefaultViewModelProviderFactory) owner else null
          val defaultViewModelCreationExtras = if(hasExtras != null) hasExtras.defaultViewModelCreationExtras else CreationExtras.Empty
          return defaultViewModelCreationExtras
      }
  }
}
