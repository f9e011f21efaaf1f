/*
 * Forwards each edited recipient email, together with its row position, to the view model as an
 * UpdateRecipientEmail action.
 */
package com.belraro.ecards.view.send_email

internal class SendEmailFragmentRecipientsAdapterClosure2x5(
    private val fragment: SendEmailFragment
) : (Int, String) -> Unit {

    override fun invoke(recipientPosition: Int, email: String) {
        fragment.viewModel.takeAction(
            SendEmailAction.UpdateRecipientEmail(
                recipientPosition,
                email
            )
        )
    }
}
