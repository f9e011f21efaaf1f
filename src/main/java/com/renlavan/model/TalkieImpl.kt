/*
 * Implements Talkie and adds a message string to the id and customization id.
 */
package com.renlavan.model

data class TalkieImpl(
    override val id: String,
    val message: String,
    override val customizationId: String?,
) : Talkie
