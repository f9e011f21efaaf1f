/*
 * A link entry that also carries an image address alongside its link.
 */
package agi.catalog.core

interface ImageLinkItem : LinkItem {
  val imageUrl: String
}
