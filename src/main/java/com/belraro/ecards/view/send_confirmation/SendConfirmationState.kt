/*
 * Defines a sealed, closed set of states: one content snapshot, separate results for an image and
 * recommendations, an error, and several navigation targets. A `when` over it can therefore be
 * exhaustive.
 */
package com.belraro.ecards.view.send_confirmation

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.ProductInfo
import android.graphics.Bitmap
import java.util.Date

sealed class SendConfirmationState {
    data object Idle : SendConfirmationState()
    /**
     * Carries all display fields together, so one emission replaces the whole displayed content.
     */
    data class ContentLoaded(
        val showAppRateDialog: Boolean,
        val selectedEcardThumbUrl: String,
        val deliveryDate: Date,
        val hasGift: Boolean,
        val giftValue: String,
        val giftRetailer: String,
        val isScheduledEcardResend: Boolean,
        val contentType: ContentType
    ): SendConfirmationState()
    data class Error(val message: String) : SendConfirmationState()
    /**
     * The bitmap is nullable, so this state can arrive without an image.
     */
    data class CacImageLoaded(val bitmap: Bitmap?) : SendConfirmationState()
    /**
     * The cartridge is nullable, so this state can arrive with no recommendations.
     */
    data class RecommendationsLoaded(val cartridge: Cartridge?) : SendConfirmationState()
    data object GoBackBeforeSendOptions : SendConfirmationState()
    data object GoToGooglePlayReview : SendConfirmationState()
    data class GoToRecommendedProduct(val productInfo: ProductInfo) : SendConfirmationState()
    /**
     * This is a separate object from GoBackBeforeSendOptions, so the two navigate to different
     * destinations.
     */
    data object GoBackToSendOptions : SendConfirmationState()
    data object GoBackToBrowse : SendConfirmationState()
}
