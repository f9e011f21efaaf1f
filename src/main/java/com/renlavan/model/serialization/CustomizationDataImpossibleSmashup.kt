/*
 * Holds one customization's decoded data, mapping the serial names user-customizations and
 * choice-groups onto camel-case properties. Default choices and the choices inside each group are
 * read through the custom serializers.
 */
package com.renlavan.model.serialization

import com.renlavan.model.BaseCustomization
import com.renlavan.model.Choice
import com.renlavan.model.ChoiceGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names and userCustomizations fall back to empty maps when absent, while the other four
 * properties have no defaults.
 */
@Serializable
data class CustomizationDataImpossibleSmashup(
    override val keys: List<String>,
    override val names: Map<String, String> = emptyMap(),
    override val labels: Map<String, String>,
    override val defaults: Map<String, @Serializable(with = ChoiceSerializer::class) Choice>,
    @SerialName("user-customizations")
    override val userCustomizations: Map<String, String> = emptyMap(),
    @SerialName("choice-groups")
    override val choiceGroups: Map<String, List<@Serializable(with = ChoiceGroupSerializer::class) ChoiceGroup>>
) : BaseCustomization
