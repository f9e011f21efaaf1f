/*
 * Lists the states the video personalization screen can be in. Data-free states are singleton
 * objects; the others carry the page, picker instance, thumbnails or video URI needed to render
 * them.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.product.vpc.Page
import agi.product.vpc.VideoPickerInstance

import android.net.Uri

sealed class PersonalizeCacVideoState {
    object GoBack : PersonalizeCacVideoState()
    object Loading : PersonalizeCacVideoState()
    object Idle : PersonalizeCacVideoState()
    object NoInternet : PersonalizeCacVideoState()
    class Error(val message: String) : PersonalizeCacVideoState()
    class Render(val page: Page, val videoPickerInstance: VideoPickerInstance) : PersonalizeCacVideoState()
    /**
     * extraPage is nullable, so consumers must handle its absence.
     */
    class ContentLoaded(val videoPickerInstance: VideoPickerInstance, val page: Page, val extraPage: Page?) : PersonalizeCacVideoState()
    /**
     * selectedIndex is not checked against videoThumbs.size, so it may lie outside the list.
     */
    class ShowPickVideoThumbnailView(val videoThumbs: List<Uri>, val selectedIndex: Int) : PersonalizeCacVideoState()
    class ShowVideoPlayer(val videoUri: Uri) : PersonalizeCacVideoState()
    object ShowVideoSourceOptionsModal : PersonalizeCacVideoState()
    object ShowVideoTooLongModal : PersonalizeCacVideoState()
}
