/*
 * Properties variant named "filter-items"; dyType defaults to "filter-items-v1", and both filter
 * values are optional, defaulting to null.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("filter-items")
data class FilterItemsProperties(
    val dyType: String = "filter-items-v1",
    val filterType: String,
    val filterNumericValue: Double? = null,
    val filterStringValue: String? = null
) : Properties()
