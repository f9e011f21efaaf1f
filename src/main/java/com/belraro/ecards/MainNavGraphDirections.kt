/*
 * Maps each navigation action of the main graph to a NavDirections value that a NavController can
 * follow: an action id plus a Bundle of the arguments that action carries. Callers go only through
 * the companion factory functions. Actions with no arguments come back as ActionOnlyNavDirections,
 * and actions with arguments come back as one of the private data classes below. Each of those
 * classes holds its argument values as constructor properties and turns them into a fresh Bundle
 * every time `arguments` is read. The Bundle keys and value types written here must therefore
 * match what the receiving destination reads.
 */
package com.belraro.ecards

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ProductInfo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the class with no instances. It serves only as a holder for the
 * nested direction types and the companion factory functions.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Carries one ContactData to the edit-contact destination under the key "contact". Being a data
   * class, two instances are equal when their contact values are equal. actionId sits in the class
   * body, so it takes no part in equals or hashCode, though the class type already fixes it.
   */
  private data class ActionEditContactFragment(
    public val contact: ContactData
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type navigates along the same action, whatever
     * contact it holds.
     */
    public override val actionId: Int = R.id.action_editContactFragment

    /**
     * Built anew on each read, so adding or removing entries in a returned Bundle does not carry
     * over to later reads.
     */
    public override val arguments: Bundle
      /**
       * Tells lint not to flag ignored return values inside this getter. It changes nothing at run
       * time.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        // The branch is chosen by reflection on the ContactData class rather than the instance, so
        // it resolves the same way on every call. Parcelable is tried first, so a type
        // implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactData::class.java)) {
          bundle.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactData::class.java)) {
          bundle.putSerializable("contact", this.contact as Serializable)
        } else {
          // Reached only when ContactData implements neither interface. The exception is thrown
          // when `arguments` is read, not when the direction is created.
          throw UnsupportedOperationException(ContactData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Passes the search text under "searchTxt". An empty string is stored as is, since nothing here
   * checks it.
   */
  private data class ActionSearchResultsFragment(
    public val searchTxt: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchResultsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("searchTxt", this.searchTxt)
        return bundle
      }
  }

  /**
   * Same shape as the search results direction but with the key "query" and a different action.
   * The two keys are not interchangeable on the receiving side.
   */
  private data class ActionSearchFiltersFragment(
    public val query: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFiltersFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("query", this.query)
        return bundle
      }
  }

  /**
   * The flag defaults to false, and putBoolean always writes it, so the destination sees an
   * explicit false rather than a missing key when the caller omits it.
   */
  private data class ActionGenerateAiMessageFragment(
    public val isBottomSheet: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generateAiMessageFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putBoolean("isBottomSheet", this.isBottomSheet)
        return bundle
      }
  }

  /**
   * Unlike the other boolean flags here, isSignIn defaults to true. So
   * actionLoginOptionsFragment() with no argument yields a Bundle with "isSignIn" set to true.
   */
  private data class ActionLoginOptionsFragment(
    public val isSignIn: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOptionsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putBoolean("isSignIn", this.isSignIn)
        return bundle
      }
  }

  /**
   * Hands the email string to the reset-success destination under "email". No format check is done
   * here.
   */
  private data class ActionResetSuccessfulFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_resetSuccessfulFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("email", this.email)
        return bundle
      }
  }

  /**
   * title defaults to an empty string, so a call with only webUrl still yields a Bundle holding
   * both keys, with "title" set to "".
   */
  private data class ActionWebFragment(
    public val webUrl: String,
    public val title: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("webUrl", this.webUrl)
        bundle.putString("title", this.title)
        return bundle
      }
  }

  /**
   * product is nullable here, and the put lines cast to Parcelable? or Serializable?. A null
   * product is therefore stored as a null value under "product" rather than failing the cast.
   */
  private data class ActionSubscribeFragment(
    public val product: ProductInfo?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subscribeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          // For a non-null product this cast succeeds because the isAssignableFrom check above
          // confirmed that ProductInfo implements Parcelable.
          bundle.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putSerializable("product", this.product as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Same argument handling as the subscribe direction, including the nullable product, but bound
   * to the unlock dialog action.
   */
  private data class ActionUnlockAiDialog(
    public val product: ProductInfo?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_unlockAiDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putSerializable("product", this.product as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * product is non-null here, so the casts below are to non-null Parcelable or Serializable. The
   * card, smashup and talkie directions differ only in their action id.
   */
  private data class ActionCardDetailsFragment(
    public val product: ProductInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Identical argument handling to the card details direction; only the action id differs.
   */
  private data class ActionSmashupDetailsFragment(
    public val product: ProductInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_smashupDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Also identical to the card details direction apart from the action id it reports.
   */
  private data class ActionTalkieDetailsFragment(
    public val product: ProductInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_talkieDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
          bundle.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(ProductInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
      }
  }

  /**
   * Carries two Ints and a flag. The Ints get no range check, so a negative pageIndex goes
   * straight into the Bundle. For example, actionAddCacMessageFragment(7, 2) gives
   * "messageInstanceId" 7, "pageIndex" 2 and "resetInstance" false.
   */
  private data class ActionAddCacMessageFragment(
    public val messageInstanceId: Int,
    public val pageIndex: Int,
    public val resetInstance: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addCacMessageFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putInt("messageInstanceId", this.messageInstanceId)
        bundle.putInt("pageIndex", this.pageIndex)
        bundle.putBoolean("resetInstance", this.resetInstance)
        return bundle
      }
  }

  /**
   * Mirrors the message direction, with "signatureInstanceId" in place of "messageInstanceId". The
   * keys differ, so a destination reading one will not find the other.
   */
  private data class ActionAddCacSignatureFragment(
    public val signatureInstanceId: Int,
    public val pageIndex: Int,
    public val resetInstance: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_addCacSignatureFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putInt("signatureInstanceId", this.signatureInstanceId)
        bundle.putInt("pageIndex", this.pageIndex)
        bundle.putBoolean("resetInstance", this.resetInstance)
        return bundle
      }
  }

  /**
   * Both flags default to false. Each of the four combinations is written as two explicit
   * booleans, never as absent keys.
   */
  private data class ActionCacDetailsFragment(
    public val useMerchandisableProduct: Boolean = false,
    public val displayFlags: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cacDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putBoolean("useMerchandisableProduct", this.useMerchandisableProduct)
        bundle.putBoolean("displayFlags", this.displayFlags)
        return bundle
      }
  }

  /**
   * The video and photo picker directions share the "pageIndex" key but use distinct instance id
   * keys, "videoPickerInstanceId" and "imagePickerInstanceId".
   */
  private data class ActionPersonalizeCacVideoFragment(
    public val videoPickerInstanceId: Int,
    public val pageIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_personalizeCacVideoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putInt("videoPickerInstanceId", this.videoPickerInstanceId)
        bundle.putInt("pageIndex", this.pageIndex)
        return bundle
      }
  }

  private data class ActionPersonalizeCacPhotoFragment(
    public val imagePickerInstanceId: Int,
    public val pageIndex: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_personalizeCacPhotoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putInt("imagePickerInstanceId", this.imagePickerInstanceId)
        bundle.putInt("pageIndex", this.pageIndex)
        return bundle
      }
  }

  /**
   * videoUrl defaults to "", so the no-argument factory still writes a "videoUrl" entry holding an
   * empty string.
   */
  private data class ActionVideoPlayerFragment(
    public val videoUrl: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.actionVideoPlayerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val bundle = Bundle()
        bundle.putString("videoUrl", this.videoUrl)
        return bundle
      }
  }

  /**
   * Since every argument-carrying class is private, these functions are the only way in from
   * outside. Each returns the NavDirections interface type, which hides the concrete class from
   * callers.
   */
  public companion object {
    /**
     * Argument-free actions use ActionOnlyNavDirections, whose arguments Bundle holds no entries,
     * so only the action id matters for these.
     */
    public fun actionHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment)

    public fun actionOccasionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_occasionsFragment)

    public fun actionHolidaysFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_holidaysFragment)

    public fun actionCreateACardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createACardFragment)

    public fun actionRemindersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_remindersFragment)

    public fun actionMoreFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_moreFragment)

    public fun actionContactsAndRemindersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactsAndRemindersFragment)

    public fun actionAddNewContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addNewContactFragment)

    /**
     * A ContactData that implements neither Parcelable nor Serializable is still accepted here.
     * The failure comes later, when the direction's arguments are read.
     */
    public fun actionEditContactFragment(contact: ContactData): NavDirections =
        ActionEditContactFragment(contact)

    public fun actionSearchResultsFragment(searchTxt: String): NavDirections =
        ActionSearchResultsFragment(searchTxt)

    public fun actionSearchFiltersFragment(query: String): NavDirections =
        ActionSearchFiltersFragment(query)

    /**
     * The default here matches the constructor default. The value is always passed through
     * explicitly, so the constructor default takes effect only if the class is built directly
     * within this file.
     */
    public fun actionGenerateAiMessageFragment(isBottomSheet: Boolean = false): NavDirections =
        ActionGenerateAiMessageFragment(isBottomSheet)

    public fun actionProductsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsFragment)

    public fun actionProductsCacFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productsCacFragment)

    public fun actionCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoriesFragment)

    public fun actionLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment)

    /**
     * Keep this default in step with the constructor's true default. Callers relying on the
     * omitted argument get sign-in mode.
     */
    public fun actionLoginOptionsFragment(isSignIn: Boolean = true): NavDirections =
        ActionLoginOptionsFragment(isSignIn)

    public fun actionChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment)

    public fun actionChangeSuccessfulFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeSuccessfulFragment)

    public fun actionResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment)

    public fun actionResetSuccessfulFragment(email: String): NavDirections =
        ActionResetSuccessfulFragment(email)

    public fun actionEmailPrefsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emailPrefsFragment)

    public fun actionCreateAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createAccountFragment)

    public fun actionMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment)

    public fun actionEditBirthdayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBirthdayFragment)

    public fun actionEditEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editEmailFragment)

    public fun actionEditNameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editNameFragment)

    public fun actionSentEcardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sentEcardsFragment)

    public fun actionDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteAccountFragment)

    public fun actionScheduledEcardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scheduledEcardsFragment)

    public fun actionReceivedEcardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_receivedEcardsFragment)

    public fun actionShareOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shareOptionsFragment)

    public fun actionPolicyOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policyOptionsFragment)

    /**
     * webUrl is required and title may be omitted. Both are passed through in order, with no
     * trimming or validation.
     */
    public fun actionWebFragment(webUrl: String, title: String = ""): NavDirections =
        ActionWebFragment(webUrl, title)

    public fun actionSendEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendEmailFragment)

    public fun actionSendConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendConfirmationFragment)

    /**
     * Accepts null, unlike actionCardDetailsFragment, which requires a ProductInfo.
     */
    public fun actionSubscribeFragment(product: ProductInfo?): NavDirections =
        ActionSubscribeFragment(product)

    /**
     * Also accepts null. The resulting Bundle then maps "product" to null rather than leaving the
     * key out.
     */
    public fun actionUnlockAiDialog(product: ProductInfo?): NavDirections =
        ActionUnlockAiDialog(product)

    public fun actionGiftWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_giftWebFragment)

    public fun actionCardDetailsFragment(product: ProductInfo): NavDirections =
        ActionCardDetailsFragment(product)

    public fun actionSmashupDetailsFragment(product: ProductInfo): NavDirections =
        ActionSmashupDetailsFragment(product)

    public fun actionTalkieDetailsFragment(product: ProductInfo): NavDirections =
        ActionTalkieDetailsFragment(product)

    public fun actionCardPersonalizeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardPersonalizeFragment)

    public fun actionEnvSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_envSettingsFragment)

    /**
     * resetInstance may be left out and then arrives as false. messageInstanceId and pageIndex
     * have no defaults and must be given.
     */
    public fun actionAddCacMessageFragment(
      messageInstanceId: Int,
      pageIndex: Int,
      resetInstance: Boolean = false,
    ): NavDirections = ActionAddCacMessageFragment(messageInstanceId, pageIndex, resetInstance)

    /**
     * Same parameter pattern as the message factory. Because both ids are plain Ints, passing a
     * message instance id here would compile without complaint.
     */
    public fun actionAddCacSignatureFragment(
      signatureInstanceId: Int,
      pageIndex: Int,
      resetInstance: Boolean = false,
    ): NavDirections = ActionAddCacSignatureFragment(signatureInstanceId, pageIndex, resetInstance)

    /**
     * Either flag can be named alone. For example, actionCacDetailsFragment(displayFlags = true)
     * gives "useMerchandisableProduct" false and "displayFlags" true.
     */
    public fun actionCacDetailsFragment(useMerchandisableProduct: Boolean = false,
        displayFlags: Boolean = false): NavDirections = ActionCacDetailsFragment(useMerchandisableProduct,
        displayFlags)

    public fun actionPersonalizeCacFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalizeCacFragment)

    /**
     * The positional order is instance id, then page index, matching the constructor. Swapping the
     * two Ints at a call site would compile without error.
     */
    public fun actionPersonalizeCacVideoFragment(videoPickerInstanceId: Int, pageIndex: Int):
        NavDirections = ActionPersonalizeCacVideoFragment(videoPickerInstanceId, pageIndex)

    /**
     * Same order as the video factory: the image picker instance id first, then the page index.
     */
    public fun actionPersonalizeCacPhotoFragment(imagePickerInstanceId: Int, pageIndex: Int):
        NavDirections = ActionPersonalizeCacPhotoFragment(imagePickerInstanceId, pageIndex)

    /**
     * Calling this with no argument still returns a direction whose Bundle contains "videoUrl" as
     * an empty string.
     */
    public fun actionVideoPlayerFragment(videoUrl: String = ""): NavDirections =
        ActionVideoPlayerFragment(videoUrl)
  }
}
