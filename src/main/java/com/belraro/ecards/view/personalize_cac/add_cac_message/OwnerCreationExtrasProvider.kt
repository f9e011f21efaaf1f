/*
 * Supplies CreationExtras for a view model scoped to a lazily resolved ViewModelStoreOwner. A
 * non-null result from the optional producer wins; otherwise the owner's default extras are used.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        return if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
            val storeOwner = this.owner.value
            // Reading owner.value forces the lazy owner to resolve. An owner without a default
            // factory contributes no extras, so CreationExtras.Empty is returned.
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        } else {
            val storeOwner = this.owner.value
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
