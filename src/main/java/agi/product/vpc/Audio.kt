/*
 * Media type that adds an optional, nullable MIME type string.
 */
package agi.product.vpc

interface Audio : Media {
    val mimeType: String?
}
