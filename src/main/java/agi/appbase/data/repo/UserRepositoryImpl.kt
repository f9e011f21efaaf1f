/*
 * Keeps the signed-in user's session and profile and forwards account operations to the backend.
 * The access token, email and password are kept in the secure preferences, and the login provider
 * and token refresh time in the plain preferences. The loaded User and the newsletter permission
 * are cached in memory. Every remote call is enqueued asynchronously and reports to a
 * BackendResult callback, and login, loadUser and loadEmailPreferences also pass this repository
 * to their callback objects. Most profile, contact and purchase calls take the user id from
 * getCachedUser, so a user must be cached first, and logOut clears the preferences and the memory
 * cache.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.remote.UserService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.BillingAddressDto
import agi.appbase.domain.dto.PermissionDto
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
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.dynamicyield.service.EventReportingService
import androidx.core.content.edit
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the in-memory user and newsletterNotification are shared by every
 * injection point of that component.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    private val service: UserService,
    private val prefsService: PreferencesService,
    private val envRepo: EnvironmentRepositoryInterface,
    private val eventReportingService: EventReportingService
) : UserRepositoryInterface {

    /**
     * Set by setUser and cleared by logOut; getCachedUser throws while it is null.
     */
    private var user: User? = null
    /**
     * When this is null, updateEmailPreferences reports success after the preferences update and
     * skips savePermission; logOut resets it to null.
     */
    var newsletterNotification: PermissionDto? = null

    /**
     * Assigning null writes a null string, which SharedPreferences treats as removing the key;
     * edit {} applies the change asynchronously.
     */
    override var loginProvider: String?
        get() = prefsService.prefs.getString(LOGIN_PROVIDER, null)
        set(value) = prefsService.prefs.edit { putString(LOGIN_PROVIDER, value) }

    /**
     * Milliseconds since the epoch, as stamped by saveAccessToken; reads 0 when no token was ever
     * saved or after logOut.
     */
    override val lastAccessTokenRefreshTime: Long
        get() = prefsService.prefs.getLong(ACCESS_TOKEN_REFRESH_TIME, 0L)

    /**
     * True as soon as a token is stored, whatever its age and whether or not a user has been
     * loaded.
     */
    override val isAuthenticated: Boolean
        get() = getAccessToken() != null

    override fun getAccessToken(): String? = prefsService.securePrefs.getString(ACCESS_TOKEN, null)

    /**
     * Throws instead of returning null, so every method below that takes the id from here fails
     * synchronously, before any request is enqueued, when no user is cached.
     */
    override fun getCachedUser(): User = user ?: throw Exception("User is null.")

    override fun getStoredEmail(): String? = prefsService.securePrefs.getString(EMAIL, null)

    override fun getStoredPassword(): String? = prefsService.securePrefs.getString(PASSWORD, null)

    /**
     * Removes the session keys from both preference files and clears the X-Janus headers and both
     * in-memory caches; afterwards lastAccessTokenRefreshTime reads 0 and isAuthenticated is
     * false.
     */
    override fun logOut() {
        prefsService.securePrefs.edit {
            remove(ACCESS_TOKEN)
            remove(EMAIL)
            remove(PASSWORD)
        }
        prefsService.prefs.edit {
            remove(LOGIN_PROVIDER)
            remove(ACCESS_TOKEN_REFRESH_TIME)
        }
        envRepo.clearXJanusHeaders()
        user = null
        newsletterNotification = null
    }

    override fun login(loginData: LoginData, callback: (result: BackendResult<Unit>) -> Unit) {
        // A null login id or password is sent as an empty string, so the request still goes out
        // rather than failing here.
        service.login(loginData.loginId.orEmpty(), loginData.password.orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplLoginClosure(callback, this, loginData))
    }

    /**
     * Stores the token together with the credentials that obtained it and stamps the current time
     * for lastAccessTokenRefreshTime. A null loginId or password is written as null, which removes
     * that key.
     */
    fun saveAccessToken(accessToken: String, loginData: LoginData) {
        prefsService.securePrefs.edit {
            putString(ACCESS_TOKEN, accessToken)
            putString(EMAIL, loginData.loginId)
            putString(PASSWORD, loginData.password)
        }
        // This write goes to the plain preferences in a separate edit, so the two writes are not
        // one atomic change.
        prefsService.prefs.edit { putLong(ACCESS_TOKEN_REFRESH_TIME, Date().time) }
    }

    fun setUser(user: User) {
        this.user = user
        // Every cached user is also identified to the event reporting service, with the numeric id
        // converted to text and the type given as "id".
        eventReportingService.reportIdentifyUser(cuid = user.id.toString(), cuidType = "id")
    }

    fun logUserInCrashlytics(userEmail: String, userId: Long) {
        // The closure object builds the custom keys from userId and userEmail.
        Firebase.crashlytics.setCustomKeys(UserRepositoryImplLogUserInCrashlyticsClosure(userId, userEmail))
    }

    override fun registerUser(createAccountData: CreateAccountData, callback: (result: BackendResult<Unit>) -> Unit) {
        with(createAccountData) {
            // affiliatedPlatformData is sent as JSON, or as null when absent. The notification
            // permission data depends on newsletterSubscribe being exactly true, so null counts as
            // not subscribed.
            service.register(
                email, password, firstName, lastName, birthDay, birthMonth, newsletterSubscribe,
                affiliatedPlatformData?.let { Gson().toJson(it) },
                envRepo.getClientId(),
                envRepo.getNotificationsPermissionData(newsletterSubscribe == true)
            ).enqueue(UserRepositoryImplRegisterUserClosure2(callback))
        }
    }

    override fun loadUser(callback: (result: BackendResult<UserDto>) -> Unit) {
        // Without a stored token an empty token is sent rather than failing locally; the
        // repository itself goes to the callback object.
        service.loadUser(getAccessToken().orEmpty()).enqueue(UserRepositoryImplLoadUserClosure1x1(callback, this))
    }

    override fun loadEmailPreferences(appUserPermissionPage: String, callback: (result: BackendResult<EmailPreferencesData>) -> Unit) {
        service.loadEmailPreferences(getAccessToken().orEmpty(), envRepo.getClientId(), appUserPermissionPage)
            .enqueue(UserRepositoryImplLoadEmailPreferencesClosure1x1(callback, this))
    }

    override fun updateEmailPreferences(emailPreferences: EmailPreferencesData, callback: (result: BackendResult<Unit>) -> Unit) {
        // Read once, before the request, so the follow-up savePermission call uses the same id.
        val userId = getCachedUser().id
        service.updateUserNotifications(
            userId, getAccessToken().orEmpty(), emailPreferences.replyRequested, emailPreferences.noPickup,
            emailPreferences.ccSender, envRepo.getClientId()
        ).enqueue(object : Callback<Unit> {
            override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                // Read when the response arrives, so the value current at that moment decides
                // whether a second request is made.
                val permission = newsletterNotification
                if (!response.isSuccessful) {
                    // An HTTP error leaves the cached user unchanged and skips the newsletter
                    // save.
                    callback(BackendResult.Error(response.code(), response.message()))
                    return
                }
                // the cached user is where the preferences are read back from
                user = getCachedUser().copy(notificationCcSender = emailPreferences.ccSender,
                    notificationNoPickupNotify = emailPreferences.noPickup, notificationReplyRequested = emailPreferences.replyRequested)
                // Without permission data there is nothing more to save, so success is reported
                // now; otherwise savePermission's callback delivers the overall result.
                if (permission == null) {
                    callback(BackendResult.Success(Unit))
                } else {
                    // The newsletter choice is sent as "1" or "0". The cached user was already
                    // updated, so if this call fails the other three preferences still stay
                    // changed locally.
                    service.savePermission(
                        userId, getAccessToken().orEmpty(), permission.preChecked, permission.extraData,
                        if (emailPreferences.newsletter) "1" else "0", permission.pageQuestionStatusNumber,
                        envRepo.getClientId()
                    ).enqueue(UserRepositoryImplSaveNewsletterPermissionClosure1x1x1x1(callback))
                }
            }

            override fun onFailure(call: Call<Unit>, t: Throwable) {
                // A transport failure is reported with code 0, and with an empty message when the
                // throwable has none.
                callback(BackendResult.Error(0, t.localizedMessage ?: ""))
            }
        })
    }

    override fun updateEmail(newEmail: String, callback: (result: BackendResult<Unit>) -> Unit) {
        service.updateEmail(getCachedUser().id, newEmail, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplUpdateEmailClosure1x1x1 { result ->
                if (result is BackendResult.Success) prefsService.securePrefs.edit { putString(EMAIL, newEmail) }
                // Runs for both outcomes. On success the stored email has already been replaced,
                // so getStoredEmail returns the new address by the time the caller is told.
                callback(result)
            })
    }

    override fun changePassword(newPassword: String, callback: (result: BackendResult<Unit>) -> Unit) {
        service.changePassword(getCachedUser().id, newPassword, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplChangePasswordClosure1x1x1 { result ->
                if (result is BackendResult.Success) prefsService.securePrefs.edit { putString(PASSWORD, newPassword) }
                // As in updateEmail, the stored password is replaced only on success, and before
                // the caller is told.
                callback(result)
            })
    }

    override fun updatePhone(phone: String, callback: (result: BackendResult<Unit>) -> Unit) {
        // The whole billing address is rebuilt from the cached user with only the phone changed,
        // because the address is sent as one JSON string.
        val a = getCachedUser().billingAddress
        // The argument order follows BillingAddressDto's constructor, where the phone comes
        // fourth, between country and state.
        val billingAddress = Gson().toJson(BillingAddressDto(a.city, a.zip, a.country, phone, a.state, a.address1, a.address2, a.address3))
        // The cached user keeps its old phone; only the request carries the new one.
        service.updateBillingAddress(getCachedUser().id, billingAddress, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplUpdatePhoneClosure1x1x1(callback))
    }

    override fun updateName(nameData: NameData, callback: (result: BackendResult<Unit>) -> Unit) {
        service.updateName(
            getCachedUser().id, nameData.firstName, nameData.lastName, getAccessToken().orEmpty(), envRepo.getClientId()
        ).enqueue(UserRepositoryImplUpdateNameClosure1x1x1(callback))
    }

    override fun updateBirthday(birthdayData: BirthdayData, callback: (result: BackendResult<Unit>) -> Unit) {
        service.updateBirthday(
            getCachedUser().id, birthdayData.birthDay, birthdayData.birthMonth, getAccessToken().orEmpty(),
            envRepo.getClientId()
        ).enqueue(UserRepositoryImplUpdateBirthdayClosure1x1x1(callback))
    }

    override fun loadContacts(callback: (result: BackendResult<MutableList<ContactData>>) -> Unit) {
        // On success the closure's list is copied into a mutable list; an error is rebuilt with
        // the same code, message and type.
        service.loadContacts(getCachedUser().id, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplLoadContactsClosure1x1x1 { result ->
                when (result) {
                    is BackendResult.Success -> callback(BackendResult.Success(result.data.toMutableList()))
                    is BackendResult.Error -> callback(BackendResult.Error(result.code, result.message, result.type))
                }
            })
    }

    override fun loadContactDetails(contactId: Long, callback: (result: BackendResult<ContactDetails>) -> Unit) {
        service.loadContactDetails(getCachedUser().id, contactId, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplLoadContactDetailsClosure1x1x1(callback))
    }

    override fun updateContact(contactDetails: ContactDetails, callback: (result: BackendResult<Unit>) -> Unit) {
        // Converters turns the contact into a DTO, which is sent as JSON, and the contact's id is
        // also passed separately.
        service.updateContact(
            getCachedUser().id, contactDetails.id, Gson().toJson(Converters.composeContactDetailsDto(contactDetails)),
            getAccessToken().orEmpty(), envRepo.getClientId()
        ).enqueue(UserRepositoryImplUpdateContactClosure1x1x1(callback))
    }

    override fun createContact(contactDetails: ContactDetails, callback: (result: BackendResult<Unit>) -> Unit) {
        // Sends the same JSON body as updateContact but no contact id.
        service.createContact(
            getCachedUser().id, Gson().toJson(Converters.composeContactDetailsDto(contactDetails)),
            getAccessToken().orEmpty(), envRepo.getClientId()
        ).enqueue(UserRepositoryImplCreateContactClosure1x1x1(callback))
    }

    override fun deleteContact(contactId: Long, callback: (result: BackendResult<Unit>) -> Unit) {
        service.deleteContact(getCachedUser().id, contactId, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplDeleteContactClosure1x1x1(callback))
    }

    override fun loadAccountInfo(callback: (result: BackendResult<UserMembershipData>) -> Unit) {
        // The user captured here is handed to the callback object together with the caller's
        // callback.
        val user = getCachedUser()
        service.loadAccountInfo(user.id, getAccessToken().orEmpty())
            .enqueue(UserRepositoryImplLoadAccountInfoClosure1x1(callback, user))
    }

    override fun resetPassword(email: String?, callback: (result: BackendResult<Unit>) -> Unit) {
        // Uses neither the token nor the cached user, so it also works while signed out; a null
        // email is sent as an empty string.
        service.resetPassword(email.orEmpty(), envRepo.getClientId()).enqueue(UserRepositoryImplResetPasswordClosure(callback))
    }

    override fun deleteAccount(callback: (result: BackendResult<Unit>) -> Unit) {
        service.deleteAccount(getCachedUser().id, getAccessToken().orEmpty(), envRepo.getClientId())
            .enqueue(UserRepositoryImplDeleteAccountClosure1x1x1(callback))
    }

    override fun sendPurchase(
        appstoreReceipt: String,
        currencyCode: String,
        price: String,
        expDate: String,
        signature: String,
        offerCode: String,
        productId: Long?,
        callback: (result: BackendResult<Unit>) -> Unit
    ) {
        // The service takes the arguments in a different order from this method: signature,
        // offerCode and price come before currencyCode and expDate.
        service.sendPurchaseOrder(
            getCachedUser().id, getAccessToken().orEmpty(), appstoreReceipt, signature, offerCode, price,
            currencyCode, expDate, productId, envRepo.getClientId()
        ).enqueue(UserRepositoryImplSendPurchaseClosure1x1x1(callback))
    }

    /**
     * These are the stored preference key names, so renaming one loses the value already saved
     * under the old name.
     */
    companion object {
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        const val ACCESS_TOKEN_REFRESH_TIME = "ACCESS_TOKEN_REFRESH_TIME"
        const val EMAIL = "EMAIL"
        const val PASSWORD = "PASSWORD"
        const val LOGIN_PROVIDER = "LOGIN_PROVIDER"
    }
}
