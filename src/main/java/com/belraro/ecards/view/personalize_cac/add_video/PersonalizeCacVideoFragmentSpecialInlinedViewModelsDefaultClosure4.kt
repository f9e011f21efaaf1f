/*
 * Supplies CreationExtras for a ViewModel, trying sources in a fixed priority order and falling
 * back to an empty set.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class PersonalizeCacVideoFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Order: the explicit producer, then the owner's default extras if the owner implements
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty. The owner Lazy is forced only
     * when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
