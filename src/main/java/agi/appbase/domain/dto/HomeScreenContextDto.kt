/*
 * Home screen layout built from cartridge containers under "main_section" and tab content under
 * "tabs".
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class HomeScreenContextDto(
    @SerializedName("main_section")
    val mainSectionCartridges: List<CartridgeContainerDto>,
    @SerializedName("tabs")
    val tabs: TabContentDto,
)
