package com.belraro.ecards.view

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.ProductService
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.ProductRepositoryImpl
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.util.JanusInterceptor
import androidx.preference.PreferenceManager
import backend.Backend
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe
import java.lang.reflect.Proxy

/** The browse screens' repositories as the app builds them, pointed at the backend stand-in, for a signed-out user. */
object BrowseBackend {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A signed-out user (or a repository a test doesn't reach): false/null to every call. */
    inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    // PreferencesService opens keystore-backed preferences, which Robolectric lacks: plain ones stand in for both
    private fun prefsService(): PreferencesService {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val service = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        for (field in listOf("prefs", "securePrefs")) PreferencesService::class.java.getDeclaredField(field)
            .apply { isAccessible = true }.set(service, PreferenceManager.getDefaultSharedPreferences(app))
        return service
    }

    val userRepo = nothing<UserRepositoryInterface>()

    fun productRepo(): ProductRepositoryImpl {
        Backend.start(0)
        val envRepo = EnvironmentRepositoryImpl(prefsService())
        envRepo.setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        return ProductRepositoryImpl(ProductService.create(envRepo, JanusInterceptor(app, envRepo)), userRepo, ResourceService(app), envRepo)
    }

    /** Runs the main looper (Retrofit answers there) until [done] or 10 s. */
    fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return value()
    }
}
