/*
 * Models the share options screen as one value from a closed set: idle, loading, offline, error,
 * content, a loaded image, or a one-step navigation or share request.
 */
package com.belraro.ecards.view.share_options

import agi.appbase.domain.model.ContentType
import android.graphics.Bitmap

sealed class ShareOptionsState {
    object Idle : ShareOptionsState()
    object Loading : ShareOptionsState()
    object NoInternet : ShareOptionsState()
    class Error(val message: String) : ShareOptionsState()
    class Content(
        val optionsItems: List<ShareOptionsItemType>,
        val canSendGiftCard: Boolean,
        val thumbUrl: String,
        val contentType: ContentType
    ) : ShareOptionsState()

    /**
     * The bitmap is nullable, so a consumer must handle a loaded state with no image.
     */
    data class CacImageLoaded(val bitmap: Bitmap?) : ShareOptionsState()
    object GoToSendConfirmation : ShareOptionsState()
    object GoToSendEmail : ShareOptionsState()
    /**
     * Carries the ecard URL that the share sheet will offer.
     */
    class ShowShareSheet(val ecardUrl: String) : ShareOptionsState()
}
