/*
 * Chooses the ViewModelProvider.Factory used to build the screen's ViewModel, preferring the
 * owner's default factory over the fragment's own.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PersonalizeCacVideoFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The fragment's factory covers owners that don't implement
     * HasDefaultViewModelProviderFactory. Reading ownerDelegate.value here always resolves the
     * Lazy.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
