/*
 * Media primitive with a remote URL and an optional local URL; it counts as empty only when both
 * are null or blank.
 */
package agi.product.vpc

interface Media : Primitive {
    var url: String

    var localUrl: String?

    fun <T> accept(visitor: MediaVisitor<T>): T

    fun isEmpty(): Boolean {
        return url.isNullOrBlank() && localUrl.isNullOrBlank()
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }
}
