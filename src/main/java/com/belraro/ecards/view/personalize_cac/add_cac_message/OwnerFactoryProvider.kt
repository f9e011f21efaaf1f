/*
 * Picks the view model factory for a lazily resolved owner, falling back to the fragment's own
 * default factory.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFactoryProvider constructor(
    private val fragment: Fragment,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = this.owner.value
        // The fragment's factory is used both when the owner has no default factory and when the
        // owner's factory is null.
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
