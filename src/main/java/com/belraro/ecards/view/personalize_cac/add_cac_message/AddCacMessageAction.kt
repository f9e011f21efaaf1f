/*
 * Lists every action the add-message screen can send, as a sealed class so a when over it can
 * cover all cases. Start and SaveConfig carry the same style fields and open-panel flags.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import agi.product.vpc.ColorInfo
import agi.product.vpc.font.FontInfo

sealed class AddCacMessageAction {
    data class Start(
        val size: Float,
        val font: FontInfo,
        val color: ColorInfo,
        val isSizeOpen: Boolean,
        val isFontOpen: Boolean,
        val isColorOpen: Boolean
    ) : AddCacMessageAction()
    data object GetAlternativeSignatureVisibility : AddCacMessageAction()
    /**
     * Carries both the typed text and a separate AI text.
     */
    data class MessageChanged(val message: String, val aiMessage: String) : AddCacMessageAction()
    data class SaveConfig(
        val size: Float,
        val font: FontInfo,
        val color: ColorInfo,
        val isSizeOpen: Boolean,
        val isFontOpen: Boolean,
        val isColorOpen: Boolean
    ) : AddCacMessageAction()
    /**
     * Holds only the message text, with no AI text.
     */
    data class SaveMessage(val message: String) : AddCacMessageAction()
    data object GetMessageInstance : AddCacMessageAction()
    data object ResetInstance : AddCacMessageAction()
}
