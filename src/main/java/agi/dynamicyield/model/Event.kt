package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * Represents a data model for DynamicYield SDK integration.
 * This model is used to define the data type and payload structure for events
 * sent to Dynamic Yield.
 */
@Serializable
sealed class Event
