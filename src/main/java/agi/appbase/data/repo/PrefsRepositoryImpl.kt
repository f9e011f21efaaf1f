/*
 * Keeps app flags, counters and marketing state in the SharedPreferences held by
 * PreferencesService, each under a key from the companion object. Every getter supplies a default
 * that applies until the matching setter has run: false for most booleans, true for the gift-card
 * flag, 0 for ints and "" for strings. Setters write with apply(), which updates the in-memory
 * values immediately and saves to disk in the background, so a read right after a write sees the
 * new value.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.PreferencesService
import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.util.ClientVersion
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefsRepositoryImpl @Inject constructor(
        private val prefsService: PreferencesService
) : PrefsRepositoryInterface {

    override fun isWelcomeModalShown() = prefsService.prefs.getBoolean(WELCOME_MODAL_SHOWN, false)

    override fun setWelcomeModalShown(modalShown: Boolean) {
        prefsService.prefs.edit().putBoolean(WELCOME_MODAL_SHOWN, modalShown).apply()
    }

    override fun isFtuShown() = prefsService.prefs.getBoolean(FTU_SHOWN, false)

    override fun ftuShown(ftuShown: Boolean) {
        prefsService.prefs.edit().putBoolean(FTU_SHOWN, ftuShown).apply()
    }

    override fun isCacFtuShown() = prefsService.prefs.getBoolean(CAC_FTU_SHOWN, false)

    override fun setCacFtuShown(cacFtuShown: Boolean) {
        prefsService.prefs.edit().putBoolean(CAC_FTU_SHOWN, cacFtuShown).apply()
    }

    override fun marketingDialogShown(marketingShown: Boolean) {
        prefsService.prefs.edit().putBoolean(MARKETING_SHOWN, marketingShown).apply()
    }

    override fun isMarketingDialogShown() = prefsService.prefs.getBoolean(MARKETING_SHOWN, false)

    override fun getLastMarketingItem(): String {
        // getString is nullable in its Kotlin signature, so the elvis keeps this return non-null.
        return prefsService.prefs.getString(MARKETING_ITEM, "") ?: ""
    }

    override fun setLastMarketingItem(item: String) {
        prefsService.prefs.edit().putString(MARKETING_ITEM, item).apply()
    }

    override fun getLastMarketingTimestamp(): String {
        return prefsService.prefs.getString(MARKETING_TIMESTAMP, "") ?: ""
    }

    override fun setLastMarketingTimestamp(item: String) {
        prefsService.prefs.edit().putString(MARKETING_TIMESTAMP, item).apply()
    }

    override fun incrementEcardSentSuccessful() {
        // This reads the current count, which is 0 if never written, and stores it plus one. For
        // example, a stored 2 becomes 3.
        val nbEcardsSent = prefsService.prefs.getInt(ECARD_SENT_SUCCESSFUL, 0)
        prefsService.prefs.edit().putInt(ECARD_SENT_SUCCESSFUL, nbEcardsSent.inc()).apply()
    }

    override fun getNbEcardsSentSuccessful() = prefsService.prefs.getInt(ECARD_SENT_SUCCESSFUL, 0)

    override fun setCanSendGiftCards(canSend: Boolean) {
        prefsService.prefs.edit().putBoolean(CAN_SEND_GIFT_CARDS, canSend).apply()
    }

    /**
     * The default is true, so sending is allowed until setCanSendGiftCards(false) has been stored.
     */
    override fun canSendGistCards() = prefsService.prefs.getBoolean(CAN_SEND_GIFT_CARDS, true)

    override fun setMinimumClientVersion(version: String) {
        // The string is parsed by ClientVersion.from and passed to the overload below. Only its
        // integer encoding is ever stored.
        setMinimumClientVersion(ClientVersion.from(version))
    }

    override fun setMinimumClientVersion(version: ClientVersion) {
        prefsService.prefs.edit().putInt(MINIMUM_CLIENT_VERSION, version.toInt()).apply()
    }

    override fun getMinimumClientVersion(): ClientVersion {
        // The stored Int, or 0 when nothing was stored, is turned back into a ClientVersion. This
        // round-trips with toInt() in the setter.
        return ClientVersion.from(prefsService.prefs.getInt(MINIMUM_CLIENT_VERSION, 0))
    }

    override fun canDisplayPicsAndWishesTutorials(): Boolean {
        // This returns the flag stored under PICS_AND_WISHES_TUTORIAL_SHOWN, default false, which
        // setDisplayPicsAndWishesTutorials writes.
        return prefsService.prefs.getBoolean(PICS_AND_WISHES_TUTORIAL_SHOWN, false)
    }

    override fun setDisplayPicsAndWishesTutorials(shouldShow: Boolean) {
        prefsService.prefs.edit().putBoolean(PICS_AND_WISHES_TUTORIAL_SHOWN, shouldShow).apply()
    }

    companion object {
        /**
         * These strings are the names the values are saved under. Renaming one leaves existing
         * saved values under the old name, so its getter returns the default.
         */
        const val WELCOME_MODAL_SHOWN = "WELCOME_MODAL_SHOWN"
        const val FTU_SHOWN = "FTU_SHOWN"
        const val CAC_FTU_SHOWN = "CAC_FTU_SHOWN"
        const val MARKETING_SHOWN = "MARKETING_SHOWN"
        const val MARKETING_ITEM = "MARKETING_ITEM"
        const val MARKETING_TIMESTAMP = "MARKETING_TIMESTAMP"
        const val ECARD_SENT_SUCCESSFUL = "ECARD_SENT_SUCCESSFUL"
        const val CAN_SEND_GIFT_CARDS = "CAN_SEND_GIFT_CARDS"
        const val MINIMUM_CLIENT_VERSION = "MINIMUM_CLIENT_VERSION"
        const val PICS_AND_WISHES_TUTORIAL_SHOWN = "PICS_AND_WISHES_TUTORIAL_SHOWN"
    }
}
