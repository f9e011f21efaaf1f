/*
 * Sends the view model an UndoRemoveRecipient action for the given recipient row position.
 */
package com.belraro.ecards.view.send_email

internal class SendEmailFragmentRecipientsAdapterClosure2x2(
    private val fragment: SendEmailFragment
) : (Int) -> Unit {
    override fun invoke(recipientPosition: Int) {
        fragment.viewModel.takeAction(SendEmailAction.UndoRemoveRecipient(recipientPosition))
    }
}
