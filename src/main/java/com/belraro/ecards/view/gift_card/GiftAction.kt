/*
 * The gift screen's only intent, which loads checkout and starts polling.
 */
package com.belraro.ecards.view.gift_card

sealed class GiftAction {
    object Start : GiftAction()
}
