/*
 * States the signature screen renders: idle and loading, a chosen color, the loaded color options,
 * and an alternative signature instance with its page index and visibility.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance

sealed class AddCacSignatureState {
    object Idle : AddCacSignatureState()
    object Loading : AddCacSignatureState()
    data class SelectedColor(val selectedColor: Int) : AddCacSignatureState()
    data class OnColorsLoaded(val colors: List<ColorInfo>) : AddCacSignatureState()
    data class AlternativeSignatureInstance(
        val instance: MessageInstance,
        val pageIndex: Int
    ) : AddCacSignatureState()

    data class AlternativeSignatureVisibility(val isVisible: Boolean) : AddCacSignatureState()
}
