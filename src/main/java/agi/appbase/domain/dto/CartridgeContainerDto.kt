/*
 * Groups the home-screen sections. Gson maps each one from its snake_case JSON key, and any
 * section may be absent.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Four sections share the CartridgeDto shape, while celebrateToday has its own container type;
 * each field stays null when its key is missing.
 */
data class CartridgeContainerDto(
    @SerializedName("spotlight_carousel")
    val spotlightCarousel: CartridgeDto?,
    @SerializedName("popular_categories")
    val popularCategoriesCarousel: CartridgeDto?,
    @SerializedName("carousel")
    val carousel: CartridgeDto?,
    @SerializedName("featured_ecards")
    val featuredEcardsCarousel: CartridgeDto?,
    @SerializedName("celebrate_today")
    val celebrateToday: CelebrateTodayContainerDto?,
)
