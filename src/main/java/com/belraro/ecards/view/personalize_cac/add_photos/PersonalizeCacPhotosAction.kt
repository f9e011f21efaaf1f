/*
 * Sealed set of actions for the photo screen, so a consumer can branch on them exhaustively; only
 * PhotoPicked and SaveImageTransform carry data.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import android.graphics.Matrix
import android.net.Uri

sealed class PersonalizeCacPhotosAction {

    object Start: PersonalizeCacPhotosAction()

    class PhotoPicked(val photoUri: Uri): PersonalizeCacPhotosAction()

    object RemovePhoto: PersonalizeCacPhotosAction()

    class SaveImageTransform(val matrix: Matrix): PersonalizeCacPhotosAction()

    object SaveButtonClicked: PersonalizeCacPhotosAction()
}
