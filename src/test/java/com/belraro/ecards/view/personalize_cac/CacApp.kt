package com.belraro.ecards.view.personalize_cac

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.repo.EcardRepositoryImpl
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.PrefsRepositoryImpl
import agi.appbase.data.repo.UserRepositoryImpl
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ProductFlags
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.module.ApiModule
import agi.dynamicyield.service.ApiServiceFactory
import agi.appbase.util.JanusInterceptor
import agi.dynamicyield.service.EventReportingService
import agi.product.vpc.androidContext
import android.os.Looper
import backend.Backend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import sun.misc.Unsafe

/**
 * The app's repositories and use cases built the way DaggerBMApp_HiltComponents_SingletonC builds them,
 * pointed at the backend stand-in, with a draft of the Create-a-Card product [CAC_ID].
 */
internal class CacApp {
    init { System.setProperty("java.vm.name", "Dalvik") } // Retrofit answers on the main thread, as on a device (its JVM: pom)
    val context = RuntimeEnvironment.getApplication()
    /** PreferencesService opens keystore-backed preferences, which Robolectric lacks: plain ones stand in for both. */
    private val prefs = (unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService).also { service ->
        for ((field, name) in listOf("prefs" to "plain", "securePrefs" to "secure"))
            // allocateInstance skips the constructor, so both preference fields would stay null
            // without being set here.
            PreferencesService::class.java.getDeclaredField(field).apply { isAccessible = true }
                .set(service, context.getSharedPreferences(name, 0))
    }
    val env = EnvironmentRepositoryImpl(prefs).apply {
        // The backend is started before its URLs are read into the configs below.
        Backend.start(0)
        setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        setVideoUploadConfigs(Backend.baseUrl(), Backend.baseUrl())
        setClientConfigs("android-test", "", "")
    }
    private val janus = JanusInterceptor(context, env)
    val resources = ResourceService(context)
    val prefsRepo = PrefsRepositoryImpl(prefs)
    /**
     * These services are built after the apply block above, so env already holds the backend's
     * URLs.
     */
    val eventReporting = EventReportingService(ApiServiceFactory.createApiService(env.getDynamicYieldApiKey()))
    val userRepo = UserRepositoryImpl(ApiModule().provideUserService(env, janus), prefs, env, eventReporting)
    private val productService = ApiModule().provideProductService(env, janus)
    /** ProductRepositoryImpl stays excluded for now; the screens under test never ask it (app settings only). */
    val productRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepositoryInterface::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as ProductRepositoryInterface
    val ecardRepo = EcardRepositoryImpl(productService, userRepo, resources, ApiModule().provideVideoUploadService(env), env)
    val getDraft = GetEcardDraftUseCase(ecardRepo)

    val product = ProductInfo(CAC_ID, "", "Create a Birthday Card", null, ProductFlags(false, false, false, true, true),
        "", ContentType.CAC, CategoryType.REGULAR, null, "Happy birthday!", null)

    /**
     * Init blocks run in textual order, so androidContext is set only after every property above
     * exists.
     */
    init { androidContext = context }

    /** Creates the draft as a CAC product tapped in the app does: the manifest and the music come from the backend. */
    fun createDraft(): EcardDraft {
        // The callback fills result; await turns the main looper until it is non-null.
        var result: BackendResult<EcardDraft>? = null
        CreateECardUseCase(ecardRepo).createECardDraft(product) { result = it }
        // A result that is not a Success fails here with a ClassCastException.
        return (await { result } as BackendResult.Success).data
    }

    companion object {
        const val CAC_ID = 2001L
        /**
         * theUnsafe is read by reflection because Unsafe.getUnsafe refuses callers from the
         * application class path.
         */
        private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

        /** Turns the main looper (Retrofit's callbacks, the view models' states) until [value] answers. */
        fun <T> await(value: () -> T?): T {
            // Gives up after 30 s. Every 5 ms it idles the main looper, so posted callbacks run
            // before the next check.
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // The first non-null answer is returned; null means keep waiting, so a value that
                // is really null can never be awaited.
                value()?.let { return it }
                Thread.sleep(5)
            }
            throw AssertionError("no answer in 30 s")
        }
    }
}

