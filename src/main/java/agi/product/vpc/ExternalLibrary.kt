/*
 * Library that also exposes a wrapped Library and a url.
 */
package agi.product.vpc

interface ExternalLibrary : Library{
    val library: Library
    val url: String
}
