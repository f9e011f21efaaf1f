/*
 * Sealed option contract with nullable customizable and required flags, encoded through a custom
 * serializer.
 */
package com.renlavan.model

import com.renlavan.model.serialization.CustomizationOptionSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CustomizationOptionSerializer::class)
sealed interface CustomizationOption{
    val customizable: Boolean?
    val required: Boolean?
}
