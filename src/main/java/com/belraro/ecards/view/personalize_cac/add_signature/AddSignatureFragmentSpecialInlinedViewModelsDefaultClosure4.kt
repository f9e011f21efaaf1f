package com.belraro.ecards.view.personalize_cac.add_signature

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * A creator for [CreationExtras] which is needed by the
 * view model delegate.
 *
 * @param extrasProducer a producer for the [CreationExtras] instance.
 * @param ownerDelegate the lazy instance for [ViewModelStoreOwner].
 */
class AddSignatureFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {

    /**
     * A non-null extrasProducer wins, and ownerDelegate is then never resolved. Otherwise the
     * owner's default extras are used, or CreationExtras.Empty when the owner has no default
     * factory.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }

}
