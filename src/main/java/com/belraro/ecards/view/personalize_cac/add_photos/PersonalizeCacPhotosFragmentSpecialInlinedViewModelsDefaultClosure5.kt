/*
 * Chooses the ViewModelProvider.Factory, preferring the default factory of the lazily resolved
 * owner and otherwise using the fragment's own default factory.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PersonalizeCacPhotosFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * An owner that is a plain ViewModelStoreOwner without a default factory takes the else branch
     * and gets the fragment's factory.
     */
    override fun invoke() = when(val owner = ownerDelegate.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
