/*
 * A (View) -> Unit click handler that dismisses the AlertDialog given at construction and ignores
 * the clicked view.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PersonalizeCacPhotosFragmentShowMaximumPhotosMessageModalClosure1x1(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
