package agi.appbase.domain.repo

import agi.appbase.util.ClientVersion

interface PrefsRepositoryInterface {
    var isWelcomeModalShown: Boolean
    fun ftuShown(ftuShown: Boolean)

    var isCacFtuShown: Boolean
    val isFtuShown: Boolean

    val nbEcardsSentSuccessful: Int
    fun incrementEcardSentSuccessful()

    fun getMinimumClientVersion(): ClientVersion?
    fun setMinimumClientVersion(version: ClientVersion?)
    fun setMinimumClientVersion(version: String?)

    var lastMarketingTimestamp: String?
    var lastMarketingItem: String?
    val isMarketingDialogShown: Boolean
    fun marketingDialogShown(marketingShown: Boolean)

    fun canSendGistCards(): Boolean
    fun setCanSendGiftCards(canSend: Boolean)

    fun setDisplayPicsAndWishesTutorials(shouldShow : Boolean)
    fun canDisplayPicsAndWishesTutorials(): Boolean
}
