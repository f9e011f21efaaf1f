/*
 * Pairs a header with the main section Gson reads from main_section.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CelebrateTodayReference(
    @SerializedName("main_section")
    val mainSection: CelebrateTodayMain,
    val header: CelebrateTodayHeader
)
