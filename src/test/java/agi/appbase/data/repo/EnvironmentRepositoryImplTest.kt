/*
 * Checks that EnvironmentRepositoryImpl fills the {env}, {server} and {port} placeholders of its
 * base and preview templates from stored settings. A repository over plain default shared
 * preferences gets both templates. The test then switches environment and sets DEV's server, port
 * and http flag, reading both paths after each change. With nothing set, the test expects the
 * placeholders and their dot and colon separators to drop out. STAGE adds only its own name. DEV
 * with a server, a port and http on yields an http address carrying all three parts.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.PreferencesService
import agi.appbase.domain.repo.EnvType
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/** The backend and preview addresses follow the environment, server, port and http settings. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentRepositoryImplTest {

    // PreferencesService also opens keystore-backed preferences, which Robolectric lacks: only its plain prefs are set
    private fun prefsService(): PreferencesService {
        // Unsafe exposes its instance only through the private theUnsafe field, hence the
        // reflection. allocateInstance builds the service without running any constructor, so
        // every field not set below keeps its default null.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val service = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        PreferencesService::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            .set(service, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        return service
    }

    @Test
    fun basePathsFollowTheEnvironmentSettings() {
        val repo = EnvironmentRepositoryImpl(prefsService())
        repo.setBaseConfigs("https://{env}.{server}.cards.example:{port}/", "https://{env}.{server}.preview.example:{port}/")

        assertEquals("https://cards.example/", repo.getBasePath())
        assertEquals("https://preview.example/", repo.getPreviewUrl())

        repo.setEnvironment(EnvType.STAGE)
        assertEquals("https://stage.cards.example/", repo.getBasePath())
        assertEquals("https://stage.preview.example/", repo.getPreviewUrl())

        repo.setEnvironment(EnvType.DEV)
        repo.setServer(EnvType.DEV, "web7")
        repo.setPort(EnvType.DEV, "8080")
        repo.setUseHttp(EnvType.DEV, true)
        assertEquals("http://dev.web7.cards.example:8080/", repo.getBasePath())
        assertEquals("http://dev.web7.preview.example:8080/", repo.getPreviewUrl())
        // the other environments keep their own settings
        repo.setEnvironment(EnvType.STAGE)
        assertEquals("https://stage.cards.example/", repo.getBasePath())
    }
}
