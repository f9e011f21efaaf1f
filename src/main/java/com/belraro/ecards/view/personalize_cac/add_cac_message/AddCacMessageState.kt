/*
 * Defines the closed set of states for a screen that adds a message to a card. Payload-free
 * singletons cover toolbar visibility, idle, loading and saved. Data classes carry rendering,
 * font, color, size, assistant-visibility and signature payloads. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import agi.appbase.domain.model.ProductInfo
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import agi.product.vpc.Page
import agi.product.vpc.SignatureInstance
import agi.product.vpc.font.FontInfo

sealed class AddCacMessageState {
    object HideCustomizationToolbar : AddCacMessageState()
    object ShowCustomizationToolbar : AddCacMessageState()
    object Idle : AddCacMessageState()
    object Loading : AddCacMessageState()
    /**
     * As a data object, its toString prints the plain name, while the plain objects above print a
     * hash-based default.
     */
    data object OnMessageSaved : AddCacMessageState()

    data class ChatGptVisibility(
        val isVisible: Boolean,
        val isSubscriber: Boolean,
        val productInfo: ProductInfo,
    ) : AddCacMessageState()

    /**
     * The decorative page defaults to null, so a render needs only the message and the active
     * page.
     */
    data class RenderCardPage(
        val messageInstance: MessageInstance,
        val activePage: Page,
        val decorativePage: Page? = null
    ) : AddCacMessageState()

    /**
     * Groups the size, font and color values with the open flag of each panel, so all six can be
     * reapplied at once.
     */
    data class RestorePersonalizationState(
        val size: Float,
        val font: FontInfo,
        val color: ColorInfo,
        val isSizeOpen: Boolean,
        val isFontOpen: Boolean,
        val isColorOpen: Boolean,
    ) : AddCacMessageState()

    data class OnFontsLoaded(val fonts: List<FontInfo>) : AddCacMessageState()
    data class OnColorsLoaded(val colors: List<ColorInfo>) : AddCacMessageState()
    data class UpdateTextSize(val newSize: Float) : AddCacMessageState()
    /**
     * Pairs the signature instance with the index of the page it belongs to.
     */
    data class AlternativeSignatureInstance(
        val instance: SignatureInstance,
        val pageIndex: Int,
    ) : AddCacMessageState()

    data class AlternativeSignatureVisibility(val isVisible: Boolean) : AddCacMessageState()

}
