package com.belraro.ecards.view.card_details_cac

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Provides [CreationExtras].
 *
 * Extras provide supplementary creation data to a [ViewModelProvider.Factory] when constructing a [ViewModel].
 *
 * @property extrasProducer A function producing the [CreationExtras].
 * @property ownerDelegate Lazy property containing the [ViewModelStoreOwner] associated with a Fragment instance.
 * Note: Any [HasDefaultViewModelProviderFactory] owner has its default [CreationExtras] used when no extras are produced.
 */
class CardDetailsCacFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Extras from extrasProducer win. If the producer is null or returns null, the owner's
        // default extras are used, or CreationExtras.Empty when the owner lacks a default factory.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
