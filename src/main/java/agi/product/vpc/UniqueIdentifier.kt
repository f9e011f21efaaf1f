/*
 * Inline value class wrapping a private Int, with a default value.
 */
package agi.product.vpc

@JvmInline
value class UniqueIdentifier(private val identifier: Int = 8)
