/*
 * Names the four faces of a card: the cover, the two inside panels and the back.
 */
package agi.cac.product

enum class CardSide {
    COVER,
    INSIDE_LEFT,
    INSIDE_RIGHT,
    BACK
}
