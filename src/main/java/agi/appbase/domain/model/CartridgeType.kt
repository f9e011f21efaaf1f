/*
 * Enumerates the kinds of cartridge as plain constants, with no fields or behaviour.
 */
package agi.appbase.domain.model

enum class CartridgeType{
    SPOTLIGHT,
    PRODUCTS,
    CATEGORIES,
    POPULAR_CATEGORIES,
    CELEBRATE_TODAY,
    TAB_OCCASIONS,
    TAB_HOLIDAYS,
    TAB_THEMES,
    TAB_CAC,
    TAB_ECARDS;
}
