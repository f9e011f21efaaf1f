package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CustomData(
    val title: String
)
