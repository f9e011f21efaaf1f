/*
 * Reports a contact picked in the contacts dialog for the row saved in indexForContactPicker, then
 * clears that index and closes the dialog.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.ContactData

internal class SendEmailFragmentBmaContactsDialogAdapterClosure2x1(
    private val fragment: SendEmailFragment
) : (ContactData) -> Unit {

    override fun invoke(contact: ContactData) {
        // The !! throws if no row index was saved before the dialog delivered a contact.
        fragment.viewModel.takeAction(
            SendEmailAction.ContactPicked(
                fragment.indexForContactPicker!!,
                contact.firstName + " " + contact.lastName,
                contact.email,
                ContactType.Bma
            )
        )

        fragment.indexForContactPicker = null
        fragment.bmaContactsDialog.dismiss()
    }
}
