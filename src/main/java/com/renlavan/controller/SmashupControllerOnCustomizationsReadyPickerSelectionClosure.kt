package com.renlavan.controller

import com.renlavan.model.Choice
import com.renlavan.model.SmashUp

/** The text typed in a row names one of its choices: that choice is selected, the typed input dropped. */
internal class SmashupControllerOnCustomizationsReadyPickerSelectionClosure(
    private val smashUp: SmashUp,
    private val controller: SmashupController
) : (String, Choice) -> Unit {
    override fun invoke(key: String, choice: Choice) {
        smashUp.selection[key] = choice
        smashUp.customizableSelection[key] = null
        (controller.customizationListView.adapter as CustomizationAdapter).notifyDataSetChanged()
        controller.play()
    }
}
