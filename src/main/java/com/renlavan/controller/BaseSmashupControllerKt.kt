package com.renlavan.controller

import com.renlavan.model.Choice
import com.renlavan.model.SmashUp
import kotlinx.serialization.json.JsonBuilder

/** The catalog's product info holds more than the item the controller reads. */
internal val assetsJsonOptions: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }

/** Restores a saved selection (choices picked in the picker) into the loaded smashUp. */
internal fun selectionHandler(controller: BaseSmashupController): (Map.Entry<String, Choice?>) -> Unit =
    { (key, choice) -> controller.smashUp.selection[key] = choice }

/** Restores saved typed input into the loaded smashUp. */
internal fun inputHandler(controller: BaseSmashupController): (Map.Entry<String, Choice?>) -> Unit =
    { (key, choice) -> controller.smashUp.customizableSelection[key] = choice }

/** Once its customizations are loaded (and the saved ones restored), the smashUp is handed to the callback. */
internal fun SmashUp.customizationsLoadedHandler(): (BaseSmashupController) -> Unit =
    { controller -> controller.callback.smashupLoaded(this) }
