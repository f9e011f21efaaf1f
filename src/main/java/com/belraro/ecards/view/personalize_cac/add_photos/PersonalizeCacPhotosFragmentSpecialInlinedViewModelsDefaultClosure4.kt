/*
 * Supplies CreationExtras: the explicit producer's result when one is given, otherwise the lazily
 * resolved owner's default extras.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PersonalizeCacPhotosFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * With a null producer, an owner that lacks a default provider factory yields
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() ?: when (val owner = ownerDelegate.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
        }
}
