/*
 * Turns a stored selection record into a smash-up model and an ordered map of customizations keyed
 * by customization key. parse picks the decoder by version and passes in the pickup URL.
 * handleVersion1 decodes the customizations JSON in one of two formats, builds a CustomizationImpl
 * for each key, and works out that key's selected choice and any user customization. It then
 * chooses the smash-up class from those results, the legacy flag and which format was decoded.
 */
package com.renlavan.model.serialization

import com.renlavan.model.BaseCustomization
import com.renlavan.model.BaseSmashUp
import com.renlavan.model.Choice
import com.renlavan.model.ChoiceGroup
import com.renlavan.model.Customization
import com.renlavan.model.CustomizationImpl
import com.renlavan.model.CustomizationOptionImpl
import com.renlavan.model.GreenieImpl
import com.renlavan.model.ImpossibleSmashUpImpl
import com.renlavan.model.LegacySmashUpImpl
import com.renlavan.model.SelectionImpl
import com.renlavan.model.SmashUp
import com.renlavan.model.SmashUpImpl
import com.renlavan.model.UserCustomizationImpl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
class SelectionData(
    val id: String,
    val version: Int,
    @SerialName("product-data")
    val pickupUrl: RenderUrl? = null,
    val customizations: JsonObject,
    val options: JsonObject?,
    val watermark: Boolean = false,
    val legacy: Boolean = false
) {
    fun parse(): Pair<SmashUp, LinkedHashMap<String, Customization>> =
        when (version) {
            // Only version 1 is known; any other version throws, so newer records fail here rather
            // than being misread.
            1 -> handleVersion1(pickupUrl?.url)
            else -> throw UnknownSelectionDataVersionException(version)
        }

    fun handleVersion1(url: String? = null): Pair<SmashUp, LinkedHashMap<String, Customization>> {
        val customizationDict = LinkedHashMap<String, Customization>()
        val userCustomizationMap = mutableMapOf<String, UserCustomizationImpl>()
        val selectionDict = linkedMapOf<String, Choice?>()
        // Falls back to the impossible smash-up format when the version 1 format can't be decoded
        val customizationData = try {
            // Any exception from this decode triggers the fallback, not only a format mismatch; if
            // the fallback decode also fails, its exception propagates out of parse.
            Json { ignoreUnknownKeys = true }.decodeFromString<CustomizationDataVersion1>(customizations.toString()) as BaseCustomization
        } catch (e: Exception) {
            Json { ignoreUnknownKeys = true }.decodeFromString<CustomizationDataImpossibleSmashup>(customizations.toString()) as BaseCustomization
        }

        customizationData.keys.forEach { key ->
            val name = customizationData.names[key] ?: ""
            val label = customizationData.labels[key] ?: ""
            // A key with no choice groups gets an empty list, so both loops below do nothing for
            // it and its selection ends up null.
            val choices = customizationData.choiceGroups[key]?.toMutableList() ?: mutableListOf<ChoiceGroup>()
            val option = options?.get(key)
            if (option != null) {
                customizationDict[key] =
                    when (val optionData = Json.decodeFromString<CustomizationOptionImpl>(option.toString())) {
                        else -> CustomizationImpl(key, name, label, choices, optionData)
                    }
            } else {
                customizationDict[key] = CustomizationImpl(key, name, label, choices)
            }
            var default: Any = ""
            customizationData.defaults[key]?.let {
                default = it
            }
            choices.forEach { choiceGroup ->
                if (selectionDict[key] == null) {
                    // Once a group matches the default id, the null check above skips later
                    // groups, so the first matching group decides the selection.
                    val index = choiceGroup.choices.indexOfFirst { it.id == default }
                    if (index != -1) {
                        selectionDict[key] = choiceGroup.choices[index]
                    }
                }
                if (customizationData.userCustomizations[key] != null) {
                    val index =
                        choiceGroup.choices.indexOfFirst { it.id == customizationData.userCustomizations[key] }
                    if (index != -1) {
                        // No such guard here, so if several groups match the user customization
                        // id, the last match wins.
                        userCustomizationMap[key] = UserCustomizationImpl(choiceGroup.choices[index])
                    }
                }
            }
            if (selectionDict[key] == null) {
                // When no group contained the default id, the selection falls back to get(0) on
                // the first group, or null when there are no groups.
                selectionDict[key] = choices.firstOrNull()?.get(0)
            }
        }
        // Any user customization makes this a GreenieImpl, whatever the legacy flag or decoded
        // format.
        val item: BaseSmashUp = if (userCustomizationMap.count() > 0) {
            GreenieImpl(
                id,
                customizationData.keys,
                SelectionImpl(selectionDict),
                watermark,
                LinkedHashMap(userCustomizationMap)
            )
        } else {
            if (legacy) {
                LegacySmashUpImpl(id, customizationData.keys, SelectionImpl(selectionDict), watermark)
            } else {
                // This branch is reached only when the version 1 decode failed and the fallback
                // format was used; a missing URL is passed as an empty string.
                if (customizationData is CustomizationDataImpossibleSmashup) {
                    ImpossibleSmashUpImpl(
                        id,
                        customizationData.keys,
                        url ?: "",
                        SelectionImpl(selectionDict),
                        watermark,
                        customizationDict
                    )
                } else {
                    SmashUpImpl(id, customizationData.keys, SelectionImpl(selectionDict), watermark)
                }
            }
        }

        // The same customizationDict instance is returned here and also handed to
        // ImpossibleSmashUpImpl.
        return Pair(item, customizationDict)
    }
}
