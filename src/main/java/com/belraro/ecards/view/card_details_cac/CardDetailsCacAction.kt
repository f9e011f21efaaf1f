/*
 * Lists the actions a card-details view model can receive, including a start event. Only
 * PlayVideoClicked carries data: the Video to play.
 */
package com.belraro.ecards.view.card_details_cac

import agi.product.vpc.Video

sealed class CardDetailsCacAction {
    object Start : CardDetailsCacAction()
    object PersonalizeClicked : CardDetailsCacAction()
    object JoinClicked : CardDetailsCacAction()
    object SignInClicked : CardDetailsCacAction()
    object MusicInfoClicked : CardDetailsCacAction()
    class PlayVideoClicked(val video: Video) : CardDetailsCacAction()
    object BackClicked : CardDetailsCacAction()
}
