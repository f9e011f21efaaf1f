package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * Answer of `serve/user/choose`: the chosen campaigns and the identity cookies to keep.
 */
@Serializable
data class ChooseVariationsResponse(
    val choices: List<Choice> = emptyList(),
    val cookies: List<Cookie> = emptyList()
)
