/*
 * Gives code on the video player screen a typed way to build navigation requests to other screens.
 * Every function in the companion forwards its arguments unchanged to the function of the same
 * name on MainNavGraphDirections and returns that NavDirections. Because of this, argument names,
 * order and defaults here must stay in step with that class. Nothing is navigated here; callers
 * hand the result to a NavController. The class holds no state.
 */
package com.belraro.ecards.view.video_player

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo
import androidx.navigation.NavDirections
import com.belraro.ecards.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class VideoFragmentDirections private constructor() {
    companion object {
        /**
         * Like most functions here, it takes no arguments and only delegates.
         */
        fun actionHomeFragment(): NavDirections  {
            return MainNavGraphDirections.actionHomeFragment()
        }

        fun actionOccasionsFragment(): NavDirections  {
            return MainNavGraphDirections.actionOccasionsFragment()
        }

        fun actionHolidaysFragment(): NavDirections  {
            return MainNavGraphDirections.actionHolidaysFragment()
        }

        fun actionCreateACardFragment(): NavDirections  {
            return MainNavGraphDirections.actionCreateACardFragment()
        }

        fun actionRemindersFragment(): NavDirections  {
            return MainNavGraphDirections.actionRemindersFragment()
        }

        fun actionMoreFragment(): NavDirections  {
            return MainNavGraphDirections.actionMoreFragment()
        }

        fun actionContactsAndRemindersFragment(): NavDirections  {
            return MainNavGraphDirections.actionContactsAndRemindersFragment()
        }

        fun actionAddNewContactFragment(): NavDirections  {
            return MainNavGraphDirections.actionAddNewContactFragment()
        }

        /**
         * The ContactData object is passed through as given; nothing here copies or checks it.
         */
        fun actionEditContactFragment(contact: ContactData): NavDirections  {
            return MainNavGraphDirections.actionEditContactFragment(contact)
        }

        /**
         * searchTxt has no default, so callers must always supply it.
         */
        fun actionSearchResultsFragment(searchTxt: String): NavDirections  {
            return MainNavGraphDirections.actionSearchResultsFragment(searchTxt)
        }

        /**
         * Like searchTxt above, query has no default and is forwarded unchanged.
         */
        fun actionSearchFiltersFragment(query: String): NavDirections  {
            return MainNavGraphDirections.actionSearchFiltersFragment(query)
        }

        /**
         * Leaving out the flag passes false.
         */
        fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false): NavDirections  {
            return MainNavGraphDirections.actionGenerateAiMessageFragment(isBottomSheet)
        }

        fun actionProductsFragment(): NavDirections  {
            return MainNavGraphDirections.actionProductsFragment()
        }

        /**
         * Takes no arguments; it differs from actionProductsFragment only in which
         * MainNavGraphDirections function it calls.
         */
        fun actionProductsCacFragment(): NavDirections  {
            return MainNavGraphDirections.actionProductsCacFragment()
        }

        fun actionCategoriesFragment(): NavDirections  {
            return MainNavGraphDirections.actionCategoriesFragment()
        }

        fun actionLoginFragment(): NavDirections  {
            return MainNavGraphDirections.actionLoginFragment()
        }

        /**
         * The default is true, so a call with no argument forwards isSignIn = true; pass false
         * explicitly to get the other value.
         */
        fun actionLoginOptionsFragment(isSignIn: Boolean = true): NavDirections  {
            return MainNavGraphDirections.actionLoginOptionsFragment(isSignIn)
        }

        fun actionChangePasswordFragment(): NavDirections  {
            return MainNavGraphDirections.actionChangePasswordFragment()
        }

        fun actionChangeSuccessfulFragment(): NavDirections  {
            return MainNavGraphDirections.actionChangeSuccessfulFragment()
        }

        fun actionResetPasswordFragment(): NavDirections  {
            return MainNavGraphDirections.actionResetPasswordFragment()
        }

        /**
         * The email string has no default and is forwarded unchanged.
         */
        fun actionResetSuccessfulFragment(email: String): NavDirections  {
            return MainNavGraphDirections.actionResetSuccessfulFragment(email)
        }

        fun actionEmailPrefsFragment(): NavDirections  {
            return MainNavGraphDirections.actionEmailPrefsFragment()
        }

        fun actionCreateAccountFragment(): NavDirections  {
            return MainNavGraphDirections.actionCreateAccountFragment()
        }

        fun actionMyAccountFragment(): NavDirections  {
            return MainNavGraphDirections.actionMyAccountFragment()
        }

        fun actionEditBirthdayFragment(): NavDirections  {
            return MainNavGraphDirections.actionEditBirthdayFragment()
        }

        fun actionEditEmailFragment(): NavDirections  {
            return MainNavGraphDirections.actionEditEmailFragment()
        }

        fun actionEditNameFragment(): NavDirections  {
            return MainNavGraphDirections.actionEditNameFragment()
        }

        fun actionSentEcardsFragment(): NavDirections  {
            return MainNavGraphDirections.actionSentEcardsFragment()
        }

        fun actionDeleteAccountFragment(): NavDirections  {
            return MainNavGraphDirections.actionDeleteAccountFragment()
        }

        fun actionScheduledEcardsFragment(): NavDirections  {
            return MainNavGraphDirections.actionScheduledEcardsFragment()
        }

        fun actionReceivedEcardsFragment(): NavDirections  {
            return MainNavGraphDirections.actionReceivedEcardsFragment()
        }

        fun actionShareOptionsFragment(): NavDirections  {
            return MainNavGraphDirections.actionShareOptionsFragment()
        }

        fun actionPolicyOptionsFragment(): NavDirections  {
            return MainNavGraphDirections.actionPolicyOptionsFragment()
        }

        /**
         * webUrl is required and title defaults to empty, so actionWebFragment(url) forwards url
         * together with an empty title.
         */
        fun actionWebFragment(webUrl: String, title: String = ""): NavDirections  {
            return MainNavGraphDirections.actionWebFragment(webUrl,title)
        }

        fun actionSendEmailFragment(): NavDirections  {
            return MainNavGraphDirections.actionSendEmailFragment()
        }

        fun actionSendConfirmationFragment(): NavDirections  {
            return MainNavGraphDirections.actionSendConfirmationFragment()
        }

        /**
         * Accepts a null product, unlike the detail actions further down, whose product is
         * non-null.
         */
        fun actionSubscribeFragment(product: ProductInfo?): NavDirections  {
            return MainNavGraphDirections.actionSubscribeFragment(product)
        }

        /**
         * Also takes a nullable product and forwards it as given.
         */
        fun actionUnlockAiDialog(product: ProductInfo?): NavDirections  {
            return MainNavGraphDirections.actionUnlockAiDialog(product)
        }

        fun actionGiftWebFragment(): NavDirections  {
            return MainNavGraphDirections.actionGiftWebFragment()
        }

        /**
         * product must be non-null here; the smashup and talkie actions below follow the same
         * rule.
         */
        fun actionCardDetailsFragment(product: ProductInfo): NavDirections  {
            return MainNavGraphDirections.actionCardDetailsFragment(product)
        }

        fun actionSmashupDetailsFragment(product: ProductInfo): NavDirections  {
            return MainNavGraphDirections.actionSmashupDetailsFragment(product)
        }

        fun actionTalkieDetailsFragment(product: ProductInfo): NavDirections  {
            return MainNavGraphDirections.actionTalkieDetailsFragment(product)
        }

        fun actionCardPersonalizeFragment(): NavDirections  {
            return MainNavGraphDirections.actionCardPersonalizeFragment()
        }

        fun actionEnvSettingsFragment(): NavDirections  {
            return MainNavGraphDirections.actionEnvSettingsFragment()
        }

        /**
         * Arguments are forwarded by position: messageInstanceId, then pageIndex, then
         * resetInstance. Since resetInstance defaults to false, actionAddCacMessageFragment(3, 0)
         * forwards (3, 0, false).
         */
        fun actionAddCacMessageFragment(
            messageInstanceId: Int,
            pageIndex: Int,
            resetInstance: Boolean = false
        ): NavDirections  {
            return MainNavGraphDirections.actionAddCacMessageFragment(messageInstanceId, pageIndex,
                    resetInstance)
        }

        /**
         * Same shape as the message action: instance id, then page index, with resetInstance false
         * unless given.
         */
        fun actionAddCacSignatureFragment(
            signatureInstanceId: Int,
            pageIndex: Int,
            resetInstance: Boolean = false
        ): NavDirections  {
            return MainNavGraphDirections.actionAddCacSignatureFragment(signatureInstanceId,
                    pageIndex, resetInstance)
        }

        /**
         * Both flags default to false, so a call with no arguments forwards (false, false). Naming
         * the arguments at the call site avoids swapping the two Booleans.
         */
        fun actionCacDetailsFragment(useMerchandisableProduct: Boolean = false,
                displayFlags: Boolean = false): NavDirections  {
            return MainNavGraphDirections.actionCacDetailsFragment(useMerchandisableProduct,
                    displayFlags)
        }

        fun actionPersonalizeCacFragment(): NavDirections  {
            return MainNavGraphDirections.actionPersonalizeCacFragment()
        }

        /**
         * The order is picker id, then page index. Both are Ints, so swapping them still compiles
         * but forwards the wrong values.
         */
        fun actionPersonalizeCacVideoFragment(videoPickerInstanceId: Int, pageIndex: Int):
                NavDirections  {
            return MainNavGraphDirections.actionPersonalizeCacVideoFragment(videoPickerInstanceId,
                    pageIndex)
        }

        /**
         * Uses the same id-then-page order as the video picker action above.
         */
        fun actionPersonalizeCacPhotoFragment(imagePickerInstanceId: Int, pageIndex: Int):
                NavDirections  {
            return MainNavGraphDirections.actionPersonalizeCacPhotoFragment(imagePickerInstanceId,
                    pageIndex)
        }

        /**
         * The default here mirrors the default in VideoFragmentArgs. As a result, omitting this
         * argument and omitting the bundle key lead to the same videoUrl.
         */
        fun actionVideoPlayerFragment(videoUrl: String = ""): NavDirections  {
            return MainNavGraphDirections.actionVideoPlayerFragment(videoUrl)
        }
    }
}
