/*
 * Builds the navigation targets reachable from the edit-name screen by forwarding each call to
 * MainNavGraphDirections, which creates the NavDirections for the matching global action. Each
 * function passes its arguments through in the same order and adds nothing of its own, so a caller
 * gives the result straight to a NavController. The class has a private constructor, so the
 * companion functions are the only entry points. Default values are declared on these wrappers and
 * always forwarded explicitly, so callers that omit an argument get the default written here,
 * whatever MainNavGraphDirections declares.
 */
package com.belraro.ecards.view.my_account.edit_name

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo
import androidx.navigation.NavDirections
import com.belraro.ecards.MainNavGraphDirections

/**
 * The private constructor blocks instances, so callers reach these functions through the class
 * name.
 */
class EditNameFragmentDirections private constructor() {
  companion object {
    /**
     * Actions without parameters return exactly what MainNavGraphDirections builds; no argument is
     * attached at this level.
     */
    public fun actionHomeFragment(): NavDirections = MainNavGraphDirections.actionHomeFragment()

    public fun actionOccasionsFragment(): NavDirections =
        MainNavGraphDirections.actionOccasionsFragment()

    public fun actionHolidaysFragment(): NavDirections =
        MainNavGraphDirections.actionHolidaysFragment()

    public fun actionCreateACardFragment(): NavDirections =
        MainNavGraphDirections.actionCreateACardFragment()

    public fun actionRemindersFragment(): NavDirections =
        MainNavGraphDirections.actionRemindersFragment()

    public fun actionMoreFragment(): NavDirections = MainNavGraphDirections.actionMoreFragment()

    public fun actionContactsAndRemindersFragment(): NavDirections =
        MainNavGraphDirections.actionContactsAndRemindersFragment()

    public fun actionAddNewContactFragment(): NavDirections =
        MainNavGraphDirections.actionAddNewContactFragment()

    /**
     * The contact object is handed on unchanged as the destination's argument.
     */
    public fun actionEditContactFragment(contact: ContactData): NavDirections =
        MainNavGraphDirections.actionEditContactFragment(contact)

    public fun actionSearchResultsFragment(searchTxt: String): NavDirections =
        MainNavGraphDirections.actionSearchResultsFragment(searchTxt)

    public fun actionSearchFiltersFragment(query: String): NavDirections =
        MainNavGraphDirections.actionSearchFiltersFragment(query)

    /**
     * Omitting isBottomSheet forwards false explicitly rather than relying on the global action's
     * own default.
     */
    public fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGenerateAiMessageFragment(isBottomSheet)

    public fun actionProductsFragment(): NavDirections =
        MainNavGraphDirections.actionProductsFragment()

    public fun actionProductsCacFragment(): NavDirections =
        MainNavGraphDirections.actionProductsCacFragment()

    public fun actionCategoriesFragment(): NavDirections =
        MainNavGraphDirections.actionCategoriesFragment()

    public fun actionLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragment()

    /**
     * Omitting isSignIn forwards true.
     */
    public fun actionLoginOptionsFragment(isSignIn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionLoginOptionsFragment(isSignIn)

    public fun actionChangePasswordFragment(): NavDirections =
        MainNavGraphDirections.actionChangePasswordFragment()

    public fun actionChangeSuccessfulFragment(): NavDirections =
        MainNavGraphDirections.actionChangeSuccessfulFragment()

    public fun actionResetPasswordFragment(): NavDirections =
        MainNavGraphDirections.actionResetPasswordFragment()

    public fun actionResetSuccessfulFragment(email: String): NavDirections =
        MainNavGraphDirections.actionResetSuccessfulFragment(email)

    public fun actionEmailPrefsFragment(): NavDirections =
        MainNavGraphDirections.actionEmailPrefsFragment()

    public fun actionCreateAccountFragment(): NavDirections =
        MainNavGraphDirections.actionCreateAccountFragment()

    public fun actionMyAccountFragment(): NavDirections =
        MainNavGraphDirections.actionMyAccountFragment()

    public fun actionEditBirthdayFragment(): NavDirections =
        MainNavGraphDirections.actionEditBirthdayFragment()

    public fun actionEditEmailFragment(): NavDirections =
        MainNavGraphDirections.actionEditEmailFragment()

    public fun actionEditNameFragment(): NavDirections =
        MainNavGraphDirections.actionEditNameFragment()

    public fun actionSentEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionSentEcardsFragment()

    public fun actionDeleteAccountFragment(): NavDirections =
        MainNavGraphDirections.actionDeleteAccountFragment()

    public fun actionScheduledEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionScheduledEcardsFragment()

    public fun actionReceivedEcardsFragment(): NavDirections =
        MainNavGraphDirections.actionReceivedEcardsFragment()

    public fun actionShareOptionsFragment(): NavDirections =
        MainNavGraphDirections.actionShareOptionsFragment()

    public fun actionPolicyOptionsFragment(): NavDirections =
        MainNavGraphDirections.actionPolicyOptionsFragment()

    /**
     * webUrl is required; when title is omitted, an empty string is forwarded in its place.
     */
    public fun actionWebFragment(webUrl: String, title: String = ""): NavDirections =
        MainNavGraphDirections.actionWebFragment(webUrl, title)

    public fun actionSendEmailFragment(): NavDirections =
        MainNavGraphDirections.actionSendEmailFragment()

    public fun actionSendConfirmationFragment(): NavDirections =
        MainNavGraphDirections.actionSendConfirmationFragment()

    /**
     * product is nullable, so null is passed through to the global action, which therefore accepts
     * null here.
     */
    public fun actionSubscribeFragment(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionSubscribeFragment(product)

    public fun actionUnlockAiDialog(product: ProductInfo?): NavDirections =
        MainNavGraphDirections.actionUnlockAiDialog(product)

    public fun actionGiftWebFragment(): NavDirections =
        MainNavGraphDirections.actionGiftWebFragment()

    /**
     * Unlike the subscribe and unlock actions, the detail actions need a non-null product; callers
     * holding a ProductInfo? must resolve null first.
     */
    public fun actionCardDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionCardDetailsFragment(product)

    public fun actionSmashupDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionSmashupDetailsFragment(product)

    public fun actionTalkieDetailsFragment(product: ProductInfo): NavDirections =
        MainNavGraphDirections.actionTalkieDetailsFragment(product)

    public fun actionCardPersonalizeFragment(): NavDirections =
        MainNavGraphDirections.actionCardPersonalizeFragment()

    public fun actionEnvSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionEnvSettingsFragment()

    /**
     * Both leading parameters are Int and are forwarded by position, so swapping messageInstanceId
     * and pageIndex at a call site still compiles but targets the wrong instance or page.
     */
    public fun actionAddCacMessageFragment(
      messageInstanceId: Int,
      pageIndex: Int,
      resetInstance: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionAddCacMessageFragment(
  messageInstanceId, pageIndex, resetInstance)

    /**
     * Same positional Int pair as the message action: the signature instance id comes first, then
     * the page index, and resetInstance defaults to false.
     */
    public fun actionAddCacSignatureFragment(
      signatureInstanceId: Int,
      pageIndex: Int,
      resetInstance: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionAddCacSignatureFragment(
  signatureInstanceId, pageIndex, resetInstance)

    /**
     * Two Boolean flags, both defaulting to false, are forwarded by position; calling
     * actionCacDetailsFragment(true) sets only useMerchandisableProduct.
     */
    public fun actionCacDetailsFragment(useMerchandisableProduct: Boolean = false,
        displayFlags: Boolean = false): NavDirections =
        MainNavGraphDirections.actionCacDetailsFragment(useMerchandisableProduct, displayFlags)

    public fun actionPersonalizeCacFragment(): NavDirections =
        MainNavGraphDirections.actionPersonalizeCacFragment()

    /**
     * No defaults; the picker instance id and page index must both be supplied, in that order.
     */
    public fun actionPersonalizeCacVideoFragment(videoPickerInstanceId: Int, pageIndex: Int):
        NavDirections = MainNavGraphDirections.actionPersonalizeCacVideoFragment(videoPickerInstanceId,
        pageIndex)

    public fun actionPersonalizeCacPhotoFragment(imagePickerInstanceId: Int, pageIndex: Int):
        NavDirections = MainNavGraphDirections.actionPersonalizeCacPhotoFragment(imagePickerInstanceId,
        pageIndex)

    /**
     * Omitting videoUrl forwards an empty string.
     */
    public fun actionVideoPlayerFragment(videoUrl: String = ""): NavDirections =
        MainNavGraphDirections.actionVideoPlayerFragment(videoUrl)
  }
}
