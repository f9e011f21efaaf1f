/*
 * Gives this screen access to the app-wide navigation actions by forwarding each call to the
 * matching MainNavGraphDirections function. The returned NavDirections is passed back unchanged.
 * Every argument is forwarded in the same order, and the default values here match those of the
 * forwarded calls. The type holds no state and cannot be instantiated, so its companion functions
 * are the only way to use it.
 */
package com.belraro.ecards.view.reset_password.reset_successful

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo
import androidx.navigation.NavDirections
import com.belraro.ecards.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ResetSuccessfulFragmentDirections private constructor() {
  companion object {
    /**
     * Destinations that take no arguments map one to one to the global action of the same name.
     */
    fun actionHomeFragment(): NavDirections = MainNavGraphDirections.actionHomeFragment()

    fun actionOccasionsFragment(): NavDirections = MainNavGraphDirections.actionOccasionsFragment()

    fun actionHolidaysFragment(): NavDirections = MainNavGraphDirections.actionHolidaysFragment()

    fun actionCreateACardFragment(): NavDirections =
        MainNavGraphDirections.actionCreateACardFragment()

    fun actionRemindersFragment(): NavDirections = MainNavGraphDirections.actionRemindersFragment()

    fun actionMoreFragment(): NavDirections = MainNavGraphDirections.actionMoreFragment()

    fun actionContactsAndRemindersFragment(): NavDirections =
        MainNavGraphDirections.actionContactsAndRemindersFragment()

    fun actionAddNewContactFragment(): NavDirections =
        MainNavGraphDirections.actionAddNewContactFragment()

    /**
     * The contact object is passed as the destination's argument without any check or copy.
     */
    fun actionEditContactFragment(contact: ContactData): NavDirections =
        MainNavGraphDirections.actionEditContactFragment(contact)

    fun actionSearchResultsFragment(searchTxt: String): NavDirections =
        MainNavGraphDirections.actionSearchResultsFragment(searchTxt)

    fun actionSearchFiltersFragment(query: String): NavDirections =
        MainNavGraphDirections.actionSearchFiltersFragment(query)

    /**
     * If the caller omits isBottomSheet, it is forwarded as false.
     */
    fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGenerateAiMessageFragment(isBottomSheet)

    fun actionProductsFragment(): NavDirections = MainNavGraphDirections.actionProductsFragment()

    fun actionProductsCacFragment(): NavDirections =
        MainNavGraphDirections.actionProductsCacFragment()

    fun actionCategoriesFragment(): NavDirections = MainNavGraphDirections.actionCategoriesFragment()

    fun actionLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragment()

    /**
     * The default is true, so a call with no argument asks for the sign-in variant of the options
     * screen.
     */
    fun actionLoginOptionsFragment(isSignIn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionLoginOptionsFragment(isSignIn)

    fun actionChangePasswordFragment(): NavDirections =
        MainNavGraphDirections.actionChangePasswordFragment()

    fun actionChangeSuccessfulFragment(): NavDirections =
        MainNavGraphDirections.actionChangeSuccessfulFragment()

    fun actionResetPasswordFragment(): NavDirections =
        MainNavGraphDirections.actionResetPasswordFragment()

    /**
     * The email string becomes the argument of the reset-successful destination.
     */
    fun actionResetSuccessfulFragment(email: String): NavDirections =
        MainNavGraphDirections.actionResetSuccessfulFragment(email)

    fun actionEmailPrefsFragment(): NavDirections =
        MainNavGraphDirections.actionEmailPrefsFragment()

    fun actionCreateAccountFragment(): NavDirections =
        MainNavGraphDirections.actionCreateAccountFragment()

    fun actionMyAccountFragment(): NavDirections = MainNavGraphDirections.actionMyAccountFragment()

    fun actionEditBirthdayFragment(): NavDirections =
        MainNavGraphDirections.actionEditBirthdayFragment()

    fun actionEditEmailFragment(): NavDirections = MainNavGraphDirections.actionEditEmailFragment()

    fun actionEditNameFragment(): NavDirections = MainNavGraphDirections.actionEditNameFragment()

    fun actionSentEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionSentEcardsFragment()

    fun actionDeleteAccountFragment(): NavDirections =
        MainNavGraphDirections.actionDeleteAccountFragment()

    fun actionScheduledEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionScheduledEcardsFragment()

    fun actionReceivedEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionReceivedEcardsFragment()

    fun actionShareOptionsFragment(): NavDirections =
        MainNavGraphDirections.actionShareOptionsFragment()

    fun actionPolicyOptionsFragment(): NavDirections =
        MainNavGraphDirections.actionPolicyOptionsFragment()

    /**
     * Only webUrl is required; if the caller omits title, an empty title is forwarded.
     */
    fun actionWebFragment(webUrl: String, title: String = ""): NavDirections =
        MainNavGraphDirections.actionWebFragment(webUrl, title)

    fun actionSendEmailFragment(): NavDirections = MainNavGraphDirections.actionSendEmailFragment()

    fun actionSendConfirmationFragment(): NavDirections =
        MainNavGraphDirections.actionSendConfirmationFragment()

    /**
     * The product is nullable here, and a null is forwarded unchanged.
     */
    fun actionSubscribeFragment(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionSubscribeFragment(product)

    /**
     * Like the subscribe action, this accepts and forwards a null product.
     */
    fun actionUnlockAiDialog(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionUnlockAiDialog(product)

    fun actionGiftWebFragment(): NavDirections = MainNavGraphDirections.actionGiftWebFragment()

    /**
     * Unlike the subscribe and unlock actions, the three product-detail actions require a non-null
     * product.
     */
    fun actionCardDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionCardDetailsFragment(product)

    fun actionSmashupDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionSmashupDetailsFragment(product)

    fun actionTalkieDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionTalkieDetailsFragment(product)

    fun actionCardPersonalizeFragment(): NavDirections =
        MainNavGraphDirections.actionCardPersonalizeFragment()

    fun actionEnvSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionEnvSettingsFragment()

    /**
     * Arguments are forwarded in the order instance id, page index, reset flag. resetInstance
     * defaults to false, so an existing instance is kept unless the caller asks for a reset.
     */
    fun actionAddCacMessageFragment(
        messageInstanceId: Int,
        pageIndex: Int,
        resetInstance: Boolean = false,
    ): NavDirections =
        MainNavGraphDirections.actionAddCacMessageFragment(messageInstanceId, pageIndex,
            resetInstance)

    /**
     * Mirrors the message action, with a signature instance id in the first position. The order of
     * the arguments and the reset default are the same.
     */
    fun actionAddCacSignatureFragment(
        signatureInstanceId: Int,
        pageIndex: Int,
        resetInstance: Boolean = false,
    ): NavDirections =
        MainNavGraphDirections.actionAddCacSignatureFragment(signatureInstanceId, pageIndex,
            resetInstance)

    /**
     * Both flags default to false, so a call with no arguments sends false, false.
     */
    fun actionCacDetailsFragment(useMerchandisableProduct: Boolean = false,
        displayFlags: Boolean = false): NavDirections =
        MainNavGraphDirections.actionCacDetailsFragment(useMerchandisableProduct, displayFlags)

    fun actionPersonalizeCacFragment(): NavDirections =
        MainNavGraphDirections.actionPersonalizeCacFragment()

    /**
     * The picker instance id comes before the page index. Swapping the two Int values would still
     * compile but would send the wrong values.
     */
    fun actionPersonalizeCacVideoFragment(videoPickerInstanceId: Int, pageIndex: Int): NavDirections
        = MainNavGraphDirections.actionPersonalizeCacVideoFragment(videoPickerInstanceId, pageIndex)

    /**
     * The photo picker uses the same id-then-page order as the video action above.
     */
    fun actionPersonalizeCacPhotoFragment(imagePickerInstanceId: Int, pageIndex: Int): NavDirections
        = MainNavGraphDirections.actionPersonalizeCacPhotoFragment(imagePickerInstanceId, pageIndex)

    /**
     * With no videoUrl given, an empty URL is forwarded to the player destination.
     */
    fun actionVideoPlayerFragment(videoUrl: String = ""): NavDirections =
        MainNavGraphDirections.actionVideoPlayerFragment(videoUrl)
  }
}
