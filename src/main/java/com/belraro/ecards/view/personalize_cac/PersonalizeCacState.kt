/*
 * Lists the states the personalize screen can be put in as subclasses of one sealed class, from
 * loading and errors to page rendering and opening editors. Because the class is sealed, a when
 * over it can be exhaustive, and adding a case forces each such when to handle it.
 */
package com.belraro.ecards.view.personalize_cac

import agi.product.vpc.CardPageIndex
import agi.product.vpc.Page
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.font.FontInfo

sealed class PersonalizeCacState {
    object Loading : PersonalizeCacState()
    object Idle : PersonalizeCacState()

    class Error(val message: String) : PersonalizeCacState()
    object NoInternet : PersonalizeCacState()

    class RenderCardPage(val page: Page, val pageIndex : CardPageIndex, val fonts: List<FontInfo>) :
        PersonalizeCacState()

    /**
     * This is the only data class here, so two instances with equal page lists compare equal. The
     * other classes compare by identity, and the objects are singletons.
     */
    data class ResetNavigationThumbs(val pages: List<Page>) : PersonalizeCacState()
    class ShowNextFtuStep(val step: Int) : PersonalizeCacState()

    class ShowPhotoVideoLayout(val selectedNbOfPhotos: Int, val isVideoSelected: Boolean) :
        PersonalizeCacState()

    class ShowPersonalizationCategories(
        val cardPageIndex: CardPageIndex,
        val showMusicPers: Boolean,
    ) : PersonalizeCacState()

    class ShowMusicLayout(val musicList: List<MusicItem>) : PersonalizeCacState()
    object ShowResetDialog : PersonalizeCacState()
    object GoBack : PersonalizeCacState()

    object GoToSendOrShare : PersonalizeCacState()
    object GoToSendEmail : PersonalizeCacState()
    object ShowSubscriptionNotCollected : PersonalizeCacState()

    /**
     * These four classes carry the same pair, an Int identifier and an Int page index, and nothing
     * checks the range of either value.
     */
    class OpenAddMessage(val identifier: Int, val pageIndex: Int) : PersonalizeCacState()
    class OpenAddSignature(val identifier: Int, val pageIndex: Int) : PersonalizeCacState()
    class OpenAddVideo(val identifier: Int, val pageIndex: Int) : PersonalizeCacState()
    class OpenAddPhoto(val identifier: Int, val pageIndex: Int) : PersonalizeCacState()

    class ContentLoaded(val card: VirtualPaperCard, val cardPageIndex: CardPageIndex, val shouldShowFtu: Boolean) :
        PersonalizeCacState()
}
