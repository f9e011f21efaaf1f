/*
 * Shared formatter that renders dates as day, abbreviated month and four-digit year.
 */
package agi.appbase.domain.model

import java.text.SimpleDateFormat

val sdfOut = SimpleDateFormat("dd MMM yyyy")
