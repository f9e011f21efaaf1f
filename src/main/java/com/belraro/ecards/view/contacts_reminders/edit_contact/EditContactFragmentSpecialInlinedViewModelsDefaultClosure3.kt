/*
 * Resolves the lazy owner on first use and returns its ViewModelStore; later calls reuse that same
 * owner, because the Lazy keeps its value.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditContactFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
