/*
 * Sealed set of events for the add-video screen, so a `when` over it can be exhaustive. The object
 * cases carry no data, while VideoPicked carries the chosen video's Uri and VideoThumbSelected
 * carries a thumbnail index.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import android.net.Uri

sealed class PersonalizeCacVideoAction {
    object EditThumbnailClicked : PersonalizeCacVideoAction()

    object PreviewVideoClicked : PersonalizeCacVideoAction()

    object RemoveVideoClicked : PersonalizeCacVideoAction()

    object Start : PersonalizeCacVideoAction()

    class VideoPicked(val uri: Uri) :
        PersonalizeCacVideoAction()

    class VideoThumbSelected(val thumbIndex: Int) :
        PersonalizeCacVideoAction()

    object ReplaceVideoClicked : PersonalizeCacVideoAction()

    object SaveVideoThumbClicked : PersonalizeCacVideoAction()

    object SaveButtonClicked : PersonalizeCacVideoAction()
}
