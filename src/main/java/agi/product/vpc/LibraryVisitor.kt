/*
 * Visitor with one typed overload each for external, plain and multi libraries.
 */
package agi.product.vpc

interface LibraryVisitor<T> {
    fun visit(externalLibrary: ExternalLibrary): T

    fun visit(library: Library): T

    fun visit(multiLibrary: MultiLibrary): T
}
