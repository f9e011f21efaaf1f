/*
 * Serializable data-class Choice; color is null when it is omitted.
 */
package com.renlavan.model

import kotlinx.serialization.Serializable

@Serializable
data class ChoiceImpl(
    override val id: String,
    override val value: String,
    override val color: String? = null
) : Choice
