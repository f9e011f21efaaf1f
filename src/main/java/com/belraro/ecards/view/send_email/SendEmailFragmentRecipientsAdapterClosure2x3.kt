/*
 * Opens the fragment's contacts dialog for the recipient row at the given position.
 */
package com.belraro.ecards.view.send_email

internal class SendEmailFragmentRecipientsAdapterClosure2x3(
    private val fragment: SendEmailFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.openContactsDialog(position)
    }
}
