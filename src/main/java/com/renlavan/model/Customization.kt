package com.renlavan.model

import kotlinx.serialization.Serializable

/**
 * customizationOption is typed as the concrete class, so other CustomizationOption implementations
 * can't be stored.
 */
@Serializable
sealed interface Customization {

    val key: String
    val name: String
    val label: String
    val customizationOption: CustomizationOptionImpl?
    val choiceGroups: List<ChoiceGroup>

    // should be set AFTER construction, defaults to null
    var websiteKey: String?

}
