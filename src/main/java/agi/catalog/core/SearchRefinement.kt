/*
 * One search filter with category, title, URL and how many products match.
 */
package agi.catalog.core

interface SearchRefinement {
  val category: String
  val productCount: Int
  val title: String
  val url: String
}
