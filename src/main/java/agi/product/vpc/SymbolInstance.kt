package agi.product.vpc

/**
 * A symbol instance is based on a particular symbol which the
 * instance is an instance of.
 */
interface SymbolInstance<out T>: Instance
        where T : Symbol {
    /**
     * The symbol for this instance.
     */
    val symbol: T

    /**
     * The prompt to solicit an edit of this symbol instance.
     */
    val prompt: String?

    /**
     * Whether or not this instance can be edited
     */
    val editable: Boolean
}
