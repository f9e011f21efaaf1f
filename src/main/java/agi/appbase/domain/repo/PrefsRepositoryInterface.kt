/*
 * Declares read and write accessors for app flags and values: welcome modal and first-time-use
 * screens, a count of successfully sent ecards, the minimum client version, the last marketing
 * item and timestamp, gift card sending, and tutorial display.
 */
package agi.appbase.domain.repo

import agi.appbase.util.ClientVersion

interface PrefsRepositoryInterface {
    fun isWelcomeModalShown(): Boolean
    fun setWelcomeModalShown(modalShown: Boolean)
    fun ftuShown(ftuShown: Boolean)

    fun isCacFtuShown(): Boolean
    fun setCacFtuShown(cacFtuShown: Boolean)
    fun isFtuShown(): Boolean

    fun getNbEcardsSentSuccessful(): Int
    fun incrementEcardSentSuccessful()

    /**
     * The minimum version can be set either as a ClientVersion or as a String, but it is always
     * read back as a ClientVersion.
     */
    fun getMinimumClientVersion(): ClientVersion
    fun setMinimumClientVersion(version: ClientVersion)
    fun setMinimumClientVersion(version: String)

    fun getLastMarketingTimestamp(): String
    fun setLastMarketingTimestamp(item: String)
    fun getLastMarketingItem(): String
    fun setLastMarketingItem(item: String)
    fun isMarketingDialogShown(): Boolean
    fun marketingDialogShown(marketingShown: Boolean)

    fun canSendGistCards(): Boolean
    fun setCanSendGiftCards(canSend: Boolean)

    fun setDisplayPicsAndWishesTutorials(shouldShow : Boolean)
    fun canDisplayPicsAndWishesTutorials(): Boolean
}
