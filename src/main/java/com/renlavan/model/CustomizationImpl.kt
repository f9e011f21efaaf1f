package com.renlavan.model

data class CustomizationImpl(override val key: String,
                             override val name: String,
                             override val label: String,
                             override val choiceGroups: List<ChoiceGroup> = listOf(),
                             override val customizationOption: CustomizationOptionImpl? = null): Customization {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    override var websiteKey: String? = null

    // To have a 'single-dimensional' building we want to make sure all the choices are in here
    val choices by lazy {
        // Casts every group to ChoiceGroupImpl; any other kind throws here.
        choiceGroups.flatMap { (it as ChoiceGroupImpl).choices }.sortedBy(Choice::value)
    }
}
