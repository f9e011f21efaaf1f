package com.belraro.ecards.view.card_details_cac

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides the factory the [ViewModelProvider] will use to instantiate a [ViewModel].
 *
 * @property fragment A [Fragment] whose default [ViewModelProvider.Factory] is used as the fallback.
 * @property ownerDelegate Lazy property containing the [ViewModelStoreOwner] associated with a Fragment instance.
 * Note: Any [HasDefaultViewModelProviderFactory] owner has its default [ViewModelProvider.Factory] prioritized over
 * the Fragment's default.
 */
class CardDetailsCacFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner. An owner without a default factory always gets
        // the fragment's default factory.
        return ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                // The owner's factory is preferred; a null one falls back to the fragment's.
                it.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
