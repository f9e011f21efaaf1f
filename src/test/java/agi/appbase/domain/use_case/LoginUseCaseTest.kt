package agi.appbase.domain.use_case

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.UserService
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.UserRepositoryImpl
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CreateAccountData
import agi.dynamicyield.service.DynamicYieldApiStub
import agi.dynamicyield.service.EventReportingService
import agi.appbase.util.JanusInterceptor
import agi.appbase.domain.model.UserType
import android.app.Activity
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import backend.Backend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.revenuecat.purchases.models.StoreTransaction
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe

/** Create account, sign-in and auto-login against the backend stand-in, wired as the Hilt component wires them. */
@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {

    @After
    fun stop() = Backend.stop()

    // PreferencesService opens keystore-backed preferences, which Robolectric lacks: both are plain prefs here
    private fun prefsService(): PreferencesService {
        // allocateInstance builds the service without a constructor. Only prefs and securePrefs
        // are set, and the secure store is an ordinary private preferences file named secure (mode
        // 0).
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val service = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        val app = RuntimeEnvironment.getApplication()
        PreferencesService::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            .set(service, PreferenceManager.getDefaultSharedPreferences(app))
        PreferencesService::class.java.getDeclaredField("securePrefs").apply { isAccessible = true }
            .set(service, app.getSharedPreferences("secure", 0))
        return service
    }

    /**
     * Blocks until the callback fires while AppHarness.runUntil drives the app. A callback that
     * never fires within the 10_000 limit leaves result null, and the !! throws.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        com.belraro.ecards.AppHarness.runUntil(10_000) { result != null } // answers come on the main thread
        return result!!
    }

    private lateinit var prefs: PreferencesService
    private lateinit var userRepo: UserRepositoryImpl
    private lateinit var loginUseCase: LoginUseCase
    private lateinit var purchaseUseCase: PurchaseUseCase

    /** Signs up a user through CreateAccountUseCase, the repositories wired as the Hilt component wires them. */
    private fun signUp(): BackendResult<Unit> {
        Backend.start(0)
        val app = RuntimeEnvironment.getApplication()
        prefs = prefsService()
        val envRepo = EnvironmentRepositoryImpl(prefs)
        envRepo.setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        envRepo.setClientConfigs("client", "partner", "rc-key")
        envRepo.setNotificationsPermissionData(JsonParser.parseString("""[{"permission_number":"1"}]""").asJsonArray)
        userRepo = UserRepositoryImpl(
            UserService.create(envRepo, JanusInterceptor(app, envRepo)), prefs, envRepo,
            EventReportingService(DynamicYieldApiStub { "{}" }.api)
        )
        // LoginUseCase and PurchaseUseCase need each other. The lambda defers reading
        // purchaseUseCase until LoginUseCase asks for it. A request made before the next line
        // assigns it would throw UninitializedPropertyAccessException.
        loginUseCase = LoginUseCase(userRepo) { purchaseUseCase }
        purchaseUseCase = PurchaseUseCase(ResourceService(app), userRepo, envRepo, loginUseCase)

        // CreateAccountUseCase gets the shared LoginUseCase, and the first test expects a token
        // and the e-mail to be stored once the account is created.
        return await<BackendResult<Unit>> {
            CreateAccountUseCase(userRepo, loginUseCase)
                .createAccount(CreateAccountData("ann@cards.example", "Secret123!", "Ann", "Lee"), it)
        }
    }

    @Test
    fun loginStoresTheTokenAndAutoLoginSignsInAgainAfterADay() {
        val created = signUp()
        assertTrue(created.toString(), created is BackendResult.Success)
        val token = userRepo.getAccessToken()
        assertNotNull(token)
        assertEquals("ann@cards.example", userRepo.getStoredEmail())
        assertEquals("ann@cards.example", userRepo.getCachedUser().email)

        // under a day: the stored token is kept and the user is fetched with it
        val autologin = AutologinUseCase(userRepo, loginUseCase)
        assertTrue(await<BackendResult<Unit>> { autologin.invoke(it) } is BackendResult.Success)
        assertEquals(token, userRepo.getAccessToken())

        // a day old: signs in again with the stored credentials and gets a new token
        val dayAgo = System.currentTimeMillis() - AutologinUseCase.DAY_MLS - 1000
        // Writes straight into the plain preferences under the repository's own key, so the
        // repository reads the backdated value as its last refresh.
        prefs.prefs.edit { putLong(UserRepositoryImpl.ACCESS_TOKEN_REFRESH_TIME, dayAgo) }
        assertTrue(await<BackendResult<Unit>> { autologin.invoke(it) } is BackendResult.Success)
        assertNotEquals(token, userRepo.getAccessToken())
        // dayAgo + DAY_MLS is now minus 1000 ms at the time of the backdating. A later refresh
        // time shows that the re-login recorded a fresh one.
        assertTrue(userRepo.lastAccessTokenRefreshTime > dayAgo + AutologinUseCase.DAY_MLS)
    }

    @Test
    fun aChangedPasswordIsTheOneTheDayOldAutoLoginSignsInWith() {
        assertTrue(signUp() is BackendResult.Success)
        // The password change must also replace the stored password, because the backdated
        // auto-login below signs in with whatever is stored.
        assertTrue(await<BackendResult<Unit>> { ChangePasswordUseCase(userRepo).changePassword("Better456!", it) } is BackendResult.Success)
        prefs.prefs.edit { putLong(UserRepositoryImpl.ACCESS_TOKEN_REFRESH_TIME, System.currentTimeMillis() - AutologinUseCase.DAY_MLS - 1000) }
        val relogin = await<BackendResult<Unit>> { AutologinUseCase(userRepo, loginUseCase).invoke(it) }
        assertTrue(relogin.toString(), relogin is BackendResult.Success)
        assertEquals("Better456!", userRepo.getStoredPassword())
    }

    @Test
    fun noStoreOfferCanBeBoughtAndTheUserStaysRegistered() {
        assertTrue(signUp() is BackendResult.Success)
        // The assert right after the call expects onError to have run before purchaseSubscription
        // returns, with exactly one ITEM_UNAVAILABLE.
        val failures = mutableListOf<BillingResult>()
        purchaseUseCase.purchaseSubscription(
            Robolectric.buildActivity(Activity::class.java).setup().get(), "premium_monthly",
            object : SubscriptionPurchaseListener {
                override fun onError(purchaseError: BillingResult, msg: String) { failures += purchaseError }
                override fun onSuccess(sub: Subscription, storeTransaction: StoreTransaction) = fail("bought")
            })
        assertEquals(listOf(BillingResult.ITEM_UNAVAILABLE), failures)
        // A fresh fetch shows that the failed purchase left the user REGISTERED.
        assertTrue(await<BackendResult<Unit>> { loginUseCase.fetchUser(it) } is BackendResult.Success)
        assertEquals(UserType.REGISTERED, userRepo.getCachedUser().type)
    }
}
