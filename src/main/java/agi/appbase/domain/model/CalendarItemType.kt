/*
 * Lists the calendar entry kinds, each carrying a lowercase string in itemName.
 */
package agi.appbase.domain.model

enum class CalendarItemType(val itemName: String) {
    HOLIDAY("holiday"),
    BIRTHDAY("birthday"),
    ANNIVERSARY("anniversary"),
    CUSTOM("custom")
}
