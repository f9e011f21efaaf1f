/*
 * Generic contract for types that can produce a copy of type T.
 */
package agi.product.vpc

interface Copyable<T> {
    fun copy(): T
}
