/*
 * Passes an error string straight through, unchanged, to the onError callback.
 */
package agi.appbase.domain.use_case

internal class PurchaseUseCaseLoadOffersClosure2(private val onError: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onError.invoke(p1)
    }
}
