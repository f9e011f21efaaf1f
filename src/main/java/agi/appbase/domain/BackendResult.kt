/*
 * Models a backend call's outcome as Success carrying data or Error with a code, message and
 * optional type.
 */
package agi.appbase.domain

sealed class BackendResult<out T> {

    class Success<out T>(val data: T) : BackendResult<T>()

    class Error<out T>(
        val code: Int,
        val message: String,
        val type: String = "",
    ) : BackendResult<T>()
}
