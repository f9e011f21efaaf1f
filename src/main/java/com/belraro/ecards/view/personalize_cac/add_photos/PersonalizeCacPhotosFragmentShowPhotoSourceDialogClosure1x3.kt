/*
 * Dismisses the AlertDialog captured at construction whenever it is invoked with a clicked view,
 * which is ignored.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PersonalizeCacPhotosFragmentShowPhotoSourceDialogClosure1x3(private val sourceDialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        sourceDialog.dismiss()
    }
}
