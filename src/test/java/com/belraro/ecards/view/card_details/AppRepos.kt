package com.belraro.ecards.view.card_details

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.repo.EcardRepositoryImpl
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.ProductRepositoryImpl
import agi.appbase.data.repo.UserRepositoryImpl
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ProductFlags
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.CreateAccountData
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.model.ProductInfo
import agi.appbase.module.ApiModule
import agi.appbase.util.JanusInterceptor
import agi.dynamicyield.service.DynamicYieldApiStub
import agi.dynamicyield.service.EventReportingService
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

/** The repositories built as DaggerBMApp_HiltComponents_SingletonC builds them, pointed at the backend stand-in. */
class AppRepos {
    /**
     * This block is declared before the properties, so it runs before any of them is initialised
     * and before the first Retrofit service is built below.
     */
    init {
        // Retrofit answers on the main thread when it sees Android's VM, as on a device
        System.setProperty("java.vm.name", "Dalvik")
    }

    val context = RuntimeEnvironment.getApplication()
    // PreferencesService opens keystore-backed preferences, which Robolectric lacks: plain ones stand in for both
    val prefs = (Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe)
        .allocateInstance(PreferencesService::class.java).let { it as PreferencesService }.also { service ->
            for (name in listOf("prefs", "securePrefs")) PreferencesService::class.java.getDeclaredField(name)
                .apply { isAccessible = true }.set(service, context.getSharedPreferences(name, 0))
        }
    val env = EnvironmentRepositoryImpl(prefs).apply {
        Backend.start(0)
        setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        setVideoUploadConfigs(Backend.baseUrl(), Backend.baseUrl())
        setNotificationsPermissionData(JsonParser.parseString("""[{"page_number":"1","permission_number":"1","source":"android"}]""").asJsonArray)
    }
    val resources = ResourceService(context)
    /**
     * One interceptor instance is shared by the user and product services.
     */
    private val janus = JanusInterceptor(context, env)
    /**
     * The DynamicYield stub answers every call with empty choices and cookies.
     */
    val events = EventReportingService(DynamicYieldApiStub { """{"choices":[],"cookies":[]}""" }.api)
    val users = UserRepositoryImpl(ApiModule().provideUserService(env, janus), prefs, env, events)
    /**
     * ecards and products each get their own product service, made by a new ApiModule.
     */
    val ecards = EcardRepositoryImpl(ApiModule().provideProductService(env, janus), users, resources,
        ApiModule().provideVideoUploadService(env), env)
    val products = ProductRepositoryImpl(ApiModule().provideProductService(env, janus), users, resources, env)

    /** Runs the main looper until [done] holds (Retrofit answers on the main thread). */
    fun await(done: () -> Boolean) {
        // Gives up after 10 s. Each pass runs every queued main-looper task, then sleeps 10 ms so
        // network threads can post their answers.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Throws IllegalStateException if the condition still fails at the deadline.
        check(done()) { "no answer from the backend stand-in" }
    }

    /**
     * start is handed a callback that stores the result. If the callback fires synchronously,
     * await returns at once; otherwise it pumps until the callback fires or the deadline throws.
     * That is why the !! cannot fail.
     */
    fun <T> call(start: ((BackendResult<T>) -> Unit) -> Unit): BackendResult<T> {
        var result: BackendResult<T>? = null
        start { result = it }
        await { result != null }
        return result!!
    }

    fun signUp(email: String) {
        // The member is registered with a fixed password and name, and login below uses the same
        // password.
        val reg = call<Unit> { users.registerUser(CreateAccountData(email, "Secret123!", "Anna", "Smith"), it) }
        // Any result other than Success is taken to be an Error, and its code and message become
        // the failure text.
        check(reg is BackendResult.Success) { (reg as BackendResult.Error).let { "${it.code} ${it.message}" } }
        val login = call { users.login(LoginData(email, "Secret123!"), it) }
        check(login is BackendResult.Success) { "$login" }
        // The loaded user is not checked; the call only waits for it.
        call { users.loadUser(it) }
    }

    /**
     * Product 7, with the free flag in the second ProductFlags position; category defaults to
     * REGULAR. The draft is not marked free for the user.
     */
    fun draft(free: Boolean, category: CategoryType = CategoryType.REGULAR) = call {
        ecards.createEcardDraft(ProductInfo(7, "thumb.jpg", "Birthday", null, ProductFlags(false, free, false, false, false),
            "A card", ContentType.REGULAR, category, null, null, null), false, it)
    }
}
