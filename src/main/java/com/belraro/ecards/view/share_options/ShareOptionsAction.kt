/*
 * Actions a share-options screen sends: start, screen resumed, or an option clicked.
 */
package com.belraro.ecards.view.share_options

sealed class ShareOptionsAction {
    object Start : ShareOptionsAction()
    class ItemClicked(val optionsItemType: ShareOptionsItemType) : ShareOptionsAction()
    object ScreenResumed : ShareOptionsAction()
}
