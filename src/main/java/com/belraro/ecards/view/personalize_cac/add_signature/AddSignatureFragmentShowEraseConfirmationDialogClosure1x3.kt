package com.belraro.ecards.view.personalize_cac.add_signature

import android.view.View

import androidx.appcompat.app.AlertDialog

/**
 * Click action for the erase confirmation dialog that simply dismisses it.
 *
 * @param dialog the dialog which this button belongs to.
 */
internal class AddSignatureFragmentShowEraseConfirmationDialogClosure1x3(
    private val dialog: AlertDialog
) : (View) -> Unit {

    /**
     * Only dismisses the dialog and ignores the clicked view. Nothing is erased here.
     */
    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
