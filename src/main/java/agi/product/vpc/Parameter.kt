package agi.product.vpc

/**
 * A parameter of an element.
 */
interface Parameter<out T> {
    /**
     * The name of the parameter.
     */
    val name: String

    /**
     * The value of the parameter.
     */
    val value: T
}
