package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class DynamicPayloadData
