/*
 * Link entry whose link is shown as plain text to users.
 */
package agi.catalog.core

interface TextLinkItem : LinkItem {
  val text: String
}
