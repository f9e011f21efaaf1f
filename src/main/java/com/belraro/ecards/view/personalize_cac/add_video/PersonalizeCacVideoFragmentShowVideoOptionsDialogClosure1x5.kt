/*
 * A (View) -> Unit click callback that dismisses its captured AlertDialog and ignores which view
 * was clicked.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PersonalizeCacVideoFragmentShowVideoOptionsDialogClosure1x5(private val dialog: AlertDialog) :
    (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
