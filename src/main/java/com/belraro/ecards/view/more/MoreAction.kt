/*
 * More-menu intents: Start builds the list; ItemClicked carries the tapped entry.
 */
package com.belraro.ecards.view.more

sealed class MoreAction {
    object Start : MoreAction()
    data class ItemClicked(val itemType: MoreItemType) : MoreAction()
}
