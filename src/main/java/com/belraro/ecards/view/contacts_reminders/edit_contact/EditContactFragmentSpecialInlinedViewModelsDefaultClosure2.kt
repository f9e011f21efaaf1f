/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a result of another type,
 * or null, fails that cast.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import androidx.lifecycle.ViewModelStoreOwner

class EditContactFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
