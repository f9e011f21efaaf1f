package com.belraro.ecards.view.personalize_cac.add_signature

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * A creator for the [ViewModelProvider.Factory] which is needed by
 * the view model delegate.
 *
 * @param thisViewModels the fragment the view model delegate belongs to.
 * @param ownerDelegate the lazy instance for [ViewModelStoreOwner].
 */
class AddSignatureFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {

    /**
     * Uses the owner's default factory when it provides one. Otherwise it falls back to the
     * fragment's default factory, so the result is never null.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null
    } ?: thisViewModels.defaultViewModelProviderFactory

}
