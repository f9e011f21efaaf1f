/*
 * Wraps a tagged logger, forwarding messages at debug, info and error severity.
 */
package agi.util

import co.touchlab.kermit.Logger

@Deprecated("SimpleLog is depreacted", ReplaceWith("co.touchlab.kemit.Logger (or other multiplatform logger)"))
public class SimpleLog(category: String? = null) {

    /**
     * Without a category, the fixed default tag is used.
     */
    private val log = Logger.withTag(category ?: "agi.util.Log")

    fun debug(message: String) {
        log.d { message }
    }

    fun info(message: String) {
        log.i { message }
    }

    fun error(message: String) {
        log.e { message }
    }
}
