/*
 * Forwards each edited recipient name, together with its row position, to the view model as an
 * UpdateRecipientName action.
 */
package com.belraro.ecards.view.send_email

internal class SendEmailFragmentRecipientsAdapterClosure2x4(
    private val fragment: SendEmailFragment
) : (Int, String) -> Unit {

    override fun invoke(recipientPosition: Int, name: String) {
            fragment.viewModel.takeAction(
                SendEmailAction.UpdateRecipientName(
                    recipientPosition,
                    name
                )
            )
    }
}
