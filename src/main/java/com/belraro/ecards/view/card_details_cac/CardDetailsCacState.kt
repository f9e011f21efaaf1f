/*
 * Lists the screen states and one-shot navigation events of the card details screen as a sealed
 * hierarchy, so a when over CardDetailsCacState can be exhaustive without an else branch. States
 * without data are singleton objects, while those that carry data are classes.
 */
package com.belraro.ecards.view.card_details_cac

import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import agi.product.vpc.VirtualPaperProduct
import android.net.Uri

sealed class CardDetailsCacState {
    object Idle : CardDetailsCacState()
    object Loading : CardDetailsCacState()
    object NoInternet : CardDetailsCacState()
    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal.
     * The three gift fields default to null when no gift data is supplied.
     */
    class ContentLoaded(
        val product: ProductInfo,
        val virtualPaperProduct: VirtualPaperProduct?,
        val isLoggedIn: Boolean,
        val userType: UserType?,
        val isViewModeOnly: Boolean,
        val giftImageUrl: String? = null,
        val giftRedeemUrl: String? = null,
        val giftDesc: String? = null,
    ) : CardDetailsCacState()
    class Error(val message: String) : CardDetailsCacState()
    object GoBack : CardDetailsCacState()
    /**
     * Each navigation event carries only its payload: a URL here, a ProductInfo, a Uri or a text
     * string in the events below.
     */
    class GoToPreview(val url: String) : CardDetailsCacState()
    object GoToPersonalize : CardDetailsCacState()
    object GoToSignIn : CardDetailsCacState()
    object GoToCreateAccount : CardDetailsCacState()
    class GoToSubscribe(val productInfo: ProductInfo) : CardDetailsCacState()
    class ShowVideoPlayer(val videoUri: Uri) : CardDetailsCacState()
    class ShowMusicInfoModal(val musicInfo: String) : CardDetailsCacState()
}
