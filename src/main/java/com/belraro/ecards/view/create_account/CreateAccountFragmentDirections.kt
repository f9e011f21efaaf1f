/*
 * Exposes a set of companion functions, each of which returns the navigation action of the same
 * name from MainNavGraphDirections. This lets screens in the create-account package reach
 * destinations of the main graph without naming the graph class themselves. No function adds
 * logic: each passes its arguments through unchanged, in the same order, and returns exactly what
 * MainNavGraphDirections returns.
 */
package com.belraro.ecards.view.create_account

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo
import com.belraro.ecards.MainNavGraphDirections

/**
 * The private constructor prevents instances, so every entry point is reached through the
 * companion object, e.g. CreateAccountFragmentDirections.actionHomeFragment().
 */
class CreateAccountFragmentDirections private constructor() {
    companion object {
        /**
         * Argument-free forwarders map one to one onto the graph's actions with matching names; a
         * destination added to MainNavGraphDirections is only reachable through this class once a
         * matching forwarder exists here.
         */
        fun actionHomeFragment() = MainNavGraphDirections.actionHomeFragment()
        fun actionOccasionsFragment() = MainNavGraphDirections.actionOccasionsFragment()
        fun actionHolidaysFragment() = MainNavGraphDirections.actionHolidaysFragment()
        fun actionCreateACardFragment() = MainNavGraphDirections.actionCreateACardFragment()
        fun actionRemindersFragment() = MainNavGraphDirections.actionRemindersFragment()
        fun actionMoreFragment() = MainNavGraphDirections.actionMoreFragment()
        fun actionContactsAndRemindersFragment() =
            MainNavGraphDirections.actionContactsAndRemindersFragment()

        fun actionAddNewContactFragment() = MainNavGraphDirections.actionAddNewContactFragment()
        /**
         * The contact is non-null and forwarded as is, so the caller must already hold the
         * ContactData to be edited.
         */
        fun actionEditContactFragment(contact: ContactData) =
            MainNavGraphDirections.actionEditContactFragment(contact)

        /**
         * The search text here, and the filter query below, are passed through unchanged; no
         * trimming or empty check happens at this level.
         */
        fun actionSearchResultsFragment(searchTxt: String) =
            MainNavGraphDirections.actionSearchResultsFragment(searchTxt)

        fun actionSearchFiltersFragment(query: String) =
            MainNavGraphDirections.actionSearchFiltersFragment(query)

        /**
         * isBottomSheet defaults to false, so a bare actionGenerateAiMessageFragment() call is the
         * same as passing false.
         */
        fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false) =
            MainNavGraphDirections.actionGenerateAiMessageFragment(isBottomSheet)

        fun actionProductsFragment() = MainNavGraphDirections.actionProductsFragment()
        fun actionProductsCacFragment() = MainNavGraphDirections.actionProductsCacFragment()
        fun actionCategoriesFragment() = MainNavGraphDirections.actionCategoriesFragment()
        fun actionLoginFragment() = MainNavGraphDirections.actionLoginFragment()
        /**
         * Unlike the other boolean defaults in this class, isSignIn defaults to true, so callers
         * wanting the other mode must pass false explicitly.
         */
        fun actionLoginOptionsFragment(isSignIn: Boolean = true) =
            MainNavGraphDirections.actionLoginOptionsFragment(isSignIn)

        fun actionChangePasswordFragment() = MainNavGraphDirections.actionChangePasswordFragment()
        fun actionChangeSuccessfulFragment() =
            MainNavGraphDirections.actionChangeSuccessfulFragment()

        fun actionResetPasswordFragment() = MainNavGraphDirections.actionResetPasswordFragment()
        /**
         * The email is carried to the reset-success destination as an action argument.
         */
        fun actionResetSuccessfulFragment(email: String) =
            MainNavGraphDirections.actionResetSuccessfulFragment(email)

        fun actionEmailPrefsFragment() = MainNavGraphDirections.actionEmailPrefsFragment()
        fun actionCreateAccountFragment() = MainNavGraphDirections.actionCreateAccountFragment()
        fun actionMyAccountFragment() = MainNavGraphDirections.actionMyAccountFragment()
        fun actionEditBirthdayFragment() = MainNavGraphDirections.actionEditBirthdayFragment()
        fun actionEditEmailFragment() = MainNavGraphDirections.actionEditEmailFragment()
        fun actionEditNameFragment() = MainNavGraphDirections.actionEditNameFragment()
        fun actionSentEcardsFragment() = MainNavGraphDirections.actionSentEcardsFragment()
        fun actionDeleteAccountFragment() = MainNavGraphDirections.actionDeleteAccountFragment()
        fun actionScheduledEcardsFragment() = MainNavGraphDirections.actionScheduledEcardsFragment()
        fun actionReceivedEcardsFragment() = MainNavGraphDirections.actionReceivedEcardsFragment()
        fun actionShareOptionsFragment() = MainNavGraphDirections.actionShareOptionsFragment()
        fun actionPolicyOptionsFragment() = MainNavGraphDirections.actionPolicyOptionsFragment()

        /**
         * title has a default while webUrl does not, so callers may pass only the URL.
         */
        fun actionWebFragment(
            webUrl: String,
            title: String = ""
        ) =
            MainNavGraphDirections.actionWebFragment(webUrl, title)

        fun actionSendEmailFragment() = MainNavGraphDirections.actionSendEmailFragment()
        fun actionSendConfirmationFragment() =
            MainNavGraphDirections.actionSendConfirmationFragment()

        /**
         * product is nullable for the subscribe and unlock-AI actions, whereas the card, smashup
         * and talkie detail actions below require a non-null ProductInfo.
         */
        fun actionSubscribeFragment(
            product: ProductInfo?
        ) =
            MainNavGraphDirections.actionSubscribeFragment(product)

        fun actionUnlockAiDialog(product: ProductInfo?) =
            MainNavGraphDirections.actionUnlockAiDialog(product)

        fun actionGiftWebFragment() = MainNavGraphDirections.actionGiftWebFragment()
        fun actionCardDetailsFragment(
            product: ProductInfo
        ) =
            MainNavGraphDirections.actionCardDetailsFragment(product)

        fun actionSmashupDetailsFragment(
            product: ProductInfo
        ) =
            MainNavGraphDirections.actionSmashupDetailsFragment(product)

        fun actionTalkieDetailsFragment(
            product: ProductInfo
        ) =
            MainNavGraphDirections.actionTalkieDetailsFragment(product)

        fun actionCardPersonalizeFragment() =
            MainNavGraphDirections.actionCardPersonalizeFragment()

        fun actionEnvSettingsFragment() =
            MainNavGraphDirections.actionEnvSettingsFragment()

        /**
         * The instance id, page index and resetInstance flag are forwarded positionally, so their
         * order must match the graph action's parameters; the same holds for the signature, video
         * and photo actions below, and resetInstance defaults to false.
         */
        fun actionAddCacMessageFragment(
            messageInstanceId: Int,
            pageIndex: Int,
            resetInstance: Boolean = false
        ) =
            MainNavGraphDirections.actionAddCacMessageFragment(
                messageInstanceId,
                pageIndex,
                resetInstance
            )

        fun actionAddCacSignatureFragment(
            signatureInstanceId: Int,
            pageIndex: Int,
            resetInstance: Boolean = false
        ) =
            MainNavGraphDirections.actionAddCacSignatureFragment(
                signatureInstanceId,
                pageIndex,
                resetInstance
            )

        /**
         * Both flags default to false, so a bare call forwards (false, false).
         */
        fun actionCacDetailsFragment(
            useMerchandisableProduct: Boolean = false,
            displayFlags: Boolean = false
        ) =
            MainNavGraphDirections.actionCacDetailsFragment(
                useMerchandisableProduct,
                displayFlags
            )

        fun actionPersonalizeCacFragment() =
            MainNavGraphDirections.actionPersonalizeCacFragment()

        fun actionPersonalizeCacVideoFragment(
            videoPickerInstanceId: Int,
            pageIndex: Int
        ) =
            MainNavGraphDirections.actionPersonalizeCacVideoFragment(
                videoPickerInstanceId,
                pageIndex
            )

        fun actionPersonalizeCacPhotoFragment(
            imagePickerInstanceId: Int,
            pageIndex: Int
        ) =
            MainNavGraphDirections.actionPersonalizeCacPhotoFragment(
                imagePickerInstanceId,
                pageIndex
            )

        /**
         * videoUrl has a default, so the player action can be built without passing any URL.
         */
        fun actionVideoPlayerFragment(videoUrl: String = "") =
            MainNavGraphDirections.actionVideoPlayerFragment(videoUrl)
    }
}
