/*
 * Gson maps the JSON celebrate_today_reference array into CelebrateTodayReference entries.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CelebrateTodayContainerDto(
    @SerializedName("celebrate_today_reference")
    val reference: List<CelebrateTodayReference>
)
