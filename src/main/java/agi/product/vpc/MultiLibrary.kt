/*
 * Library made of named sub-libraries that can be looked up, added and removed.
 */
package agi.product.vpc

interface MultiLibrary : Library {
    val libraries: List<Library>

    fun getLibrary(name: String): Library?

    fun add(library: Library)

    fun remove(library: Library)
}
