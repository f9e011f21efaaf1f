/*
 * A fun interface, so a lambda receiving T can serve as this callback.
 */
package agi.appbase.domain.use_case

fun interface BillingCallback<T> {
    fun onReceived(result: T)
}
