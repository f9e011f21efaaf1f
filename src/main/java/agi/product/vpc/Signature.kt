package agi.product.vpc

/**
 * A signature symbol has a default color, some set of
 * available colors, a size, and a list of paths that make up
 * the definition of the symbol.
 */
interface Signature: Symbol {
    /**
     * The color to use when an instance is first created.
     *
     * When there is more than one available color, Kiosk should present
     * the user with a choice of some sub-set.
     */
    val defaultColor: ColorInfo

    /**
     * The list of possible color choices.
     */
    val availableColors: List<ColorInfo>

    /**
     * The size of this signature in 1-1 correspondence with the
     * way the paths are defined.
     */
    val size: NativeSize
}
