package agi.product.vpc

/**
 * The logical pixel delta position that a VisualElement is translated.
 */
data class Translation(
    /**
     * The logical pixel delta on the x axis.
     */
    val tx: Float = 0F,
    /**
     * The logical pixel delta on the y axis.
     */
    val ty: Float = 0F
)
