/*
 * Function object for view clicks that dismisses its stored AlertDialog, whatever view is passed
 * in.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class PersonalizeCacPhotosFragmentShowPhotoOptionsDialogClosure1x4(private val addDialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        addDialog.dismiss()
    }
}
