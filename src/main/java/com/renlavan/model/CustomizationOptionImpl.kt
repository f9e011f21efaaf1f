/*
 * Serializable data carrier implementing the option contract; either flag may be null.
 */
package com.renlavan.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomizationOptionImpl(override val customizable : Boolean?, override val required: Boolean?): CustomizationOption
