package com.renlavan.controller

import com.renlavan.model.Choice

/** Before a preview, typed input that is only blank no longer stands for a customization. */
internal object SmashupControllerResetPickerSelectionIfNeededClosure : (Map.Entry<String, Choice?>) -> Unit {
    override fun invoke(entry: Map.Entry<String, Choice?>) {
        if (entry.value?.value?.isBlank() == true) {
            (entry as MutableMap.MutableEntry<String, Choice?>).setValue(null)
        }
    }
}
