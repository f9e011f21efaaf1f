/*
 * Declares a named store of symbols with lookup by id, add, remove and visitor dispatch.
 */
package agi.product.vpc

interface Library : Element {
    val name: String

    fun <T> accept(visitor: LibraryVisitor<T>): T

    fun get(id: String): Symbol

    fun add(symbol: Symbol)

    fun remove(symbol: Symbol)
}
