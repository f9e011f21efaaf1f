/*
 * Names two category types, each paired with a typeName string.
 */
package agi.appbase.domain.model

enum class CategoryType(val typeName: String) {
    REGULAR(""),
    SYMPATHY("Sympathy")
}
