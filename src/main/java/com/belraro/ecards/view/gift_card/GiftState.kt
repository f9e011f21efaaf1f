/*
 * Gift screen states: checkout URL to load, completion, offline, a backend error message, or
 * nothing to show.
 */
package com.belraro.ecards.view.gift_card

sealed class GiftState {
    data object Idle : GiftState()
    class LoadCheckout(val checkoutUrl: String) : GiftState()
    data object GiftCompleted : GiftState()
    data object NoInternet : GiftState()
    class Error(val message: String) : GiftState()
}
