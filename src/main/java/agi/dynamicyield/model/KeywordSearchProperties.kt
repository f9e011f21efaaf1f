/*
 * Properties variant named "keyword-search"; only keywords is required, and dyType defaults to
 * "keyword-search-v1".
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("keyword-search")
data class KeywordSearchProperties(
    val dyType: String = "keyword-search-v1",
    val keywords: String
) : Properties()
