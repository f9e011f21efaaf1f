/*
 * Click handler that ignores the tapped view and only dismisses the dialog it was given.
 */
package com.belraro.ecards.view.personalize_cac

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PersonalizeCacFragmentShowGoBackConfirmationClosure1x3(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
