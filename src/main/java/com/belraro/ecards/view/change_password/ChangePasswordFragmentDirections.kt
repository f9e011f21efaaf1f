package com.belraro.ecards.view.change_password

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo
import androidx.navigation.NavDirections
import com.belraro.ecards.MainNavGraphDirections

/**
 * Navigation helpers for the change-password screen. Every method only forwards to the same-named
 * action in MainNavGraphDirections, so each target and its arguments are defined there, not here.
 * The private constructor means the class is used only through its companion.
 */
class ChangePasswordFragmentDirections private constructor() {
  /**
   * Callers use the static form, for example
   * ChangePasswordFragmentDirections.actionWebFragment(url). Default values such as isBottomSheet
   * = false, isSignIn = true, title = "" and resetInstance = false are declared here and always
   * passed on explicitly. Changing a default in MainNavGraphDirections therefore does not change
   * the value sent through these wrappers.
   */
  companion object {

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_homeFragment]
     */
    fun actionHomeFragment(): NavDirections = MainNavGraphDirections.actionHomeFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_occasionsFragment]
     */
    fun actionOccasionsFragment(): NavDirections = MainNavGraphDirections.actionOccasionsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_holidaysFragment]
     */
    fun actionHolidaysFragment(): NavDirections = MainNavGraphDirections.actionHolidaysFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_createACardFragment]
     */
    fun actionCreateACardFragment(): NavDirections = MainNavGraphDirections.actionCreateACardFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_remindersFragment]
     */
    fun actionRemindersFragment(): NavDirections = MainNavGraphDirections.actionRemindersFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_moreFragment]
     */
    fun actionMoreFragment(): NavDirections = MainNavGraphDirections.actionMoreFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_contactsAndRemindersFragment]
     */
    fun actionContactsAndRemindersFragment(): NavDirections =
        MainNavGraphDirections.actionContactsAndRemindersFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_addNewContactFragment]
     */
    fun actionAddNewContactFragment(): NavDirections = MainNavGraphDirections.actionAddNewContactFragment()

    /**
     * @param contact
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_editContactFragment]
     */
    fun actionEditContactFragment(contact: ContactData): NavDirections =
        MainNavGraphDirections.actionEditContactFragment(contact)

    /**
     * @param searchTxt
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_searchResultsFragment]
     */
    fun actionSearchResultsFragment(searchTxt: String): NavDirections =
        MainNavGraphDirections.actionSearchResultsFragment(searchTxt)

    /**
     * @param query
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_searchFiltersFragment]
     */
    fun actionSearchFiltersFragment(query: String): NavDirections =
        MainNavGraphDirections.actionSearchFiltersFragment(query)

    /**
     * @param isBottomSheet Default: false
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_generateAiMessageFragment]
     */
    fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGenerateAiMessageFragment(isBottomSheet)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_productsFragment]
     */
    fun actionProductsFragment(): NavDirections = MainNavGraphDirections.actionProductsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_productsCacFragment]
     */
    fun actionProductsCacFragment(): NavDirections = MainNavGraphDirections.actionProductsCacFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_categoriesFragment]
     */
    fun actionCategoriesFragment(): NavDirections = MainNavGraphDirections.actionCategoriesFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_loginFragment]
     */
    fun actionLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragment()

    /**
     * @param isSignIn Default: true
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_loginOptionsFragment]
     */
    fun actionLoginOptionsFragment(isSignIn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionLoginOptionsFragment(isSignIn)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_changePasswordFragment]
     */
    fun actionChangePasswordFragment(): NavDirections = MainNavGraphDirections.actionChangePasswordFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_changeSuccessfulFragment]
     */
    fun actionChangeSuccessfulFragment(): NavDirections =
        MainNavGraphDirections.actionChangeSuccessfulFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_resetPasswordFragment]
     */
    fun actionResetPasswordFragment(): NavDirections = MainNavGraphDirections.actionResetPasswordFragment()

    /**
     * @param email
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_resetSuccessfulFragment]
     */
    fun actionResetSuccessfulFragment(email: String): NavDirections =
        MainNavGraphDirections.actionResetSuccessfulFragment(email)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_emailPrefsFragment]
     */
    fun actionEmailPrefsFragment(): NavDirections = MainNavGraphDirections.actionEmailPrefsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_createAccountFragment]
     */
    fun actionCreateAccountFragment(): NavDirections = MainNavGraphDirections.actionCreateAccountFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_myAccountFragment]
     */
    fun actionMyAccountFragment(): NavDirections = MainNavGraphDirections.actionMyAccountFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_editBirthdayFragment]
     */
    fun actionEditBirthdayFragment(): NavDirections = MainNavGraphDirections.actionEditBirthdayFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_editEmailFragment]
     */
    fun actionEditEmailFragment(): NavDirections = MainNavGraphDirections.actionEditEmailFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_editNameFragment]
     */
    fun actionEditNameFragment(): NavDirections = MainNavGraphDirections.actionEditNameFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_sentEcardsFragment]
     */
    fun actionSentEcardsFragment(): NavDirections = MainNavGraphDirections.actionSentEcardsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_deleteAccountFragment]
     */
    fun actionDeleteAccountFragment(): NavDirections = MainNavGraphDirections.actionDeleteAccountFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_scheduledEcardsFragment]
     */
    fun actionScheduledEcardsFragment(): NavDirections = MainNavGraphDirections.actionScheduledEcardsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_receivedEcardsFragment]
     */
    fun actionReceivedEcardsFragment(): NavDirections = MainNavGraphDirections.actionReceivedEcardsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_shareOptionsFragment]
     */
    fun actionShareOptionsFragment(): NavDirections = MainNavGraphDirections.actionShareOptionsFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_policyOptionsFragment]
     */
    fun actionPolicyOptionsFragment(): NavDirections = MainNavGraphDirections.actionPolicyOptionsFragment()

    /**
     * @param webUrl
     * @param title Default: ""
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_webFragment]
     */
    fun actionWebFragment(webUrl: String, title: String = ""): NavDirections =
        MainNavGraphDirections.actionWebFragment(webUrl, title)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_sendEmailFragment]
     */
    fun actionSendEmailFragment(): NavDirections = MainNavGraphDirections.actionSendEmailFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_sendConfirmationFragment]
     */
    fun actionSendConfirmationFragment(): NavDirections =
        MainNavGraphDirections.actionSendConfirmationFragment()

    /**
     * @param product
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_subscribeFragment]
     */
    fun actionSubscribeFragment(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionSubscribeFragment(product)

    /**
     * @param product
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_unlockAiDialog]
     */
    fun actionUnlockAiDialog(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionUnlockAiDialog(product)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_giftWebFragment]
     */
    fun actionGiftWebFragment(): NavDirections = MainNavGraphDirections.actionGiftWebFragment()

    /**
     * @param product
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_cardDetailsFragment]
     */
    fun actionCardDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionCardDetailsFragment(product)

    /**
     * @param product
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_smashupDetailsFragment]
     */
    fun actionSmashupDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionSmashupDetailsFragment(product)

    /**
     * @param product
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_talkieDetailsFragment]
     */
    fun actionTalkieDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionTalkieDetailsFragment(product)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_cardPersonalizeFragment]
     */
    fun actionCardPersonalizeFragment(): NavDirections =
        MainNavGraphDirections.actionCardPersonalizeFragment()

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_envSettingsFragment]
     */
    fun actionEnvSettingsFragment(): NavDirections = MainNavGraphDirections.actionEnvSettingsFragment()

    /**
     * @param messageInstanceId
     * @param pageIndex
     * @param resetInstance Default: false
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_addCacMessageFragment]
     */
    fun actionAddCacMessageFragment(
        messageInstanceId: Int,
        pageIndex: Int,
        resetInstance: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionAddCacMessageFragment(messageInstanceId, pageIndex, resetInstance)

    /**
     * @param signatureInstanceId
     * @param pageIndex
     * @param resetInstance Default: false
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_addCacSignatureFragment]
     */
    fun actionAddCacSignatureFragment(
        signatureInstanceId: Int,
        pageIndex: Int,
        resetInstance: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionAddCacSignatureFragment(signatureInstanceId, pageIndex, resetInstance)

    /**
     * @param useMerchandisableProduct Default: false
     * @param displayFlags Default: false
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_cacDetailsFragment]
     */
    fun actionCacDetailsFragment(
        useMerchandisableProduct: Boolean = false,
        displayFlags: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionCacDetailsFragment(useMerchandisableProduct, displayFlags)

    /**
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_personalizeCacFragment]
     */
    fun actionPersonalizeCacFragment(): NavDirections =
        MainNavGraphDirections.actionPersonalizeCacFragment()

    /**
     * @param videoPickerInstanceId
     * @param pageIndex
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_personalizeCacVideoFragment]
     */
    fun actionPersonalizeCacVideoFragment(videoPickerInstanceId: Int, pageIndex: Int): NavDirections =
        MainNavGraphDirections.actionPersonalizeCacVideoFragment(videoPickerInstanceId, pageIndex)

    /**
     * @param imagePickerInstanceId
     * @param pageIndex
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_personalizeCacPhotoFragment]
     */
    fun actionPersonalizeCacPhotoFragment(imagePickerInstanceId: Int, pageIndex: Int): NavDirections =
        MainNavGraphDirections.actionPersonalizeCacPhotoFragment(imagePickerInstanceId, pageIndex)

    /**
     * @param videoUrl Default: ""
     * @return a [NavDirections] corresponding to the action
     * [agi.appbase.R.id.action_videoPlayerFragment]
     */
    fun actionVideoPlayerFragment(videoUrl: String = ""): NavDirections =
        MainNavGraphDirections.actionVideoPlayerFragment(videoUrl)
  }
}
