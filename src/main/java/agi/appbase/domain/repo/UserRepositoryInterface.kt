package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UserDto
import agi.appbase.domain.model.BirthdayData
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.CreateAccountData
import agi.appbase.domain.model.EmailPreferencesData
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.model.NameData
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserMembershipData

/**
 * Network operations report only through a BackendResult callback. The properties and the getters
 * for the cached user, stored email, stored password and access token answer directly, without a
 * callback. getAccessToken, getStoredEmail and getStoredPassword may return null, and
 * resetPassword also accepts a null email.
 */
interface UserRepositoryInterface {

    /**
     * loginProvider is the only writable member and may be null. lastAccessTokenRefreshTime and
     * isAuthenticated are read-only to callers.
     */
    var loginProvider: String?
    val lastAccessTokenRefreshTime: Long
    /**
     * Checks if the user is currently authenticated.
     * @return true if the user is authenticated, false otherwise.
     */
    val isAuthenticated: Boolean

    /**
     * Gets the access token of the currently authenticated user.
     * @return The access token as a String, or null if not authenticated.
     */
    fun getAccessToken(): String?

    /**
     * Retrieves the current user's other information.
     * @return [User] object containing other information about the user, or null if not available.
     */
    fun getCachedUser(): User

    /**
     * Gets the current user's stored email, if any.
     * @return The email as a String, or null if not available.
     */
    fun getStoredEmail(): String?

    /**
     * Gets the current user's stored password, if any.
     * @return The password as a String, or null if not available.
     */
    fun getStoredPassword(): String?

    /**
     * Logs out the current user by clearing any stored information.
     */
    fun logOut()

    /**
     * Initiates the login process for the user using the provided login data.
     * @param loginData The data required for the login process.
     * @param callback A lambda function to handle the asynchronous result of the login operation.
     */
    fun login(loginData: LoginData, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Registers a new user with the provided details.
     * @param createAccountData The data required for creating a new user account.
     * @param callback A lambda function to handle the asynchronous result of the account creation process.
     */
    fun registerUser(createAccountData: CreateAccountData, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Loads the current user's information from the server.
     * @param callback A lambda function to handle the asynchronous result of retrieving the user data.
     */
    fun loadUser(callback: (result: BackendResult<UserDto>) -> Unit)

    /**
     * Loads the current user's email preferences from the server.
     * @param appUserPermissionPage The page from which the request is made.
     * @param callback A lambda function to handle the asynchronous result of retrieving the email preferences.
     */
    fun loadEmailPreferences(appUserPermissionPage: String, callback: (result: BackendResult<EmailPreferencesData>) -> Unit)

    /**
     * Updates the current user's email preferences on the server.
     * @param emailPreferences The new email preferences data.
     * @param callback A lambda function to handle the asynchronous result of the update operation.
     */
    fun updateEmailPreferences(emailPreferences: EmailPreferencesData, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Updates the current user's email address on the server.
     * @param newEmail The new email address.
     * @param callback A lambda function to handle the asynchronous result of the update operation.
     */
    fun updateEmail(newEmail: String, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Changes the password of the current user.
     * @param newPassword The new password.
     * @param callback A lambda function to handle the asynchronous result of the password change operation.
     */
    fun changePassword(newPassword: String, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Updates the phone number of the current user.
     * @param phone The new phone number.
     * @param callback A lambda function to handle the asynchronous result of the phone update operation.
     */
    fun updatePhone(phone: String, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Updates the name of the current user.
     * @param nameData The new name data.
     * @param callback A lambda function to handle the asynchronous result of the name update operation.
     */
    fun updateName(nameData: NameData, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Updates the birthday of the current user.
     * @param birthdayData The new birthday data.
     * @param callback A lambda function to handle the asynchronous result of the birthday update operation.
     */
    fun updateBirthday(birthdayData: BirthdayData, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * The result type is a MutableList, so callers receive a list they can change in place.
     */
    fun loadContacts(callback: (result: BackendResult<MutableList<ContactData>>) -> Unit)

    /**
     * Contacts are addressed by the same Long id here and in deleteContact, while updateContact
     * and createContact take a full ContactDetails instead.
     */
    fun loadContactDetails(
        contactId: Long,
        callback: (result: BackendResult<ContactDetails>) -> Unit
    )

    /**
     * Updates the contact details for a user.
     * @param contactDetails The updated contact information
     */
    fun updateContact(
        contactDetails: ContactDetails,
        callback: (result: BackendResult<Unit>) -> Unit
    )

    /**
     * Creates a new contact for the user
     * @param contactDetails The contact data
     * @param callback Result of the operation
     */
    fun createContact(
        contactDetails: ContactDetails,
        callback: (result: BackendResult<Unit>) -> Unit
    )

    /**
     * Deletes the specified contact
     * @param contactId Contact identifier
     * @param callback Result of the operation
     */
    fun deleteContact(
        contactId: Long,
        callback: (result: BackendResult<Unit>) -> Unit
    )

    /**
     * Loads current account's membership information.
     * @param callback A lambda function to handle the asynchronous result of retrieving the user data.
     */
    fun loadAccountInfo(callback: (result: BackendResult<UserMembershipData>) -> Unit)

    /**
     * Starts the procedure to send a password definition email.
     * @param email The email address for which to send the email.
     * @param callback A lambda function to handle the asynchronous result of sending the email.
     */
    fun resetPassword(email: String?, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Deletes the current user's account.
     * @param callback A lambda function to handle the asynchronous result of the account deletion operation.
     */
    fun deleteAccount(callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * The receipt, currency code, price, expiry date, signature and offer code are all non-null
     * strings. Price and expiry date are therefore passed as text, not as numbers or dates.
     * productId is the only optional value, and null is accepted for it. Success carries no data.
     */
    fun sendPurchase(
        appstoreReceipt: String,
        currencyCode: String,
        price: String,
        expDate: String,
        signature: String,
        offerCode: String,
        productId: Long?,
        callback: (result: BackendResult<Unit>) -> Unit
    )

}
