/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces the lazy to
 * produce that owner.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStoreProvider(
    private val owner: kotlin.Lazy<ViewModelStoreOwner>
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.owner.value.viewModelStore
    }
}
