package agi.appbase.domain.use_case

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.ProductService
import agi.appbase.data.remote.UserService
import agi.appbase.data.remote.VideoUploadService
import agi.appbase.data.repo.EcardRepositoryImpl
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.ProductRepositoryImpl
import agi.appbase.data.repo.UserRepositoryImpl
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.util.JanusInterceptor
import agi.dynamicyield.service.DynamicYieldApiStub
import agi.dynamicyield.service.EventReportingService
import androidx.preference.PreferenceManager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe

/** A Create-a-Card draft: product details, then the CAC manifest with its music, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateECardUseCaseTest {

    @After
    fun stop() = Backend.stop()

    /**
     * Turns a callback call into a direct result. The callback stores the answer, and
     * AppHarness.runUntil drives the app until it arrives or the 10_000 limit runs out. If no
     * answer came, the !! throws NullPointerException, and so does a callback answered with null.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        com.belraro.ecards.AppHarness.runUntil(10_000) { result != null } // answers come on the main thread
        return result!!
    }

    @Test
    fun cacDraftCarriesTheProductManifest() {
        Backend.start(0)
        val app = RuntimeEnvironment.getApplication()
        // PreferencesService opens keystore-backed preferences, which Robolectric lacks: both are plain prefs here
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val prefs = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        // Both the plain and the secure field get the same default preferences, so secure values
        // land in the same store as plain ones.
        for (field in listOf("prefs", "securePrefs"))
            PreferencesService::class.java.getDeclaredField(field).apply { isAccessible = true }
                .set(prefs, PreferenceManager.getDefaultSharedPreferences(app))
        val envRepo = EnvironmentRepositoryImpl(prefs)
        envRepo.setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        envRepo.setClientConfigs("client", "partner", "rc-key")
        envRepo.setVideoUploadConfigs(Backend.baseUrl(), Backend.baseUrl())
        val janus = JanusInterceptor(app, envRepo)
        val productService = ProductService.create(envRepo, janus)
        val userRepo = UserRepositoryImpl(UserService.create(envRepo, janus), prefs, envRepo,
            EventReportingService(DynamicYieldApiStub { "{}" }.api))
        val resources = ResourceService(app)
        val productRepo = ProductRepositoryImpl(productService, userRepo, resources, envRepo)
        val ecardRepo = EcardRepositoryImpl(productService, userRepo, resources, VideoUploadService.create(envRepo), envRepo)

        // The cast throws ClassCastException on any result but Success, which stops the test
        // before the draft step.
        val product = (await<BackendResult<ProductInfo>> { productRepo.loadProductDetails(2001, it) }
            as BackendResult.Success).data
        assertEquals(ContentType.CAC, product.contentType)

        val draft = await<BackendResult<EcardDraft>> { CreateECardUseCase(ecardRepo).createECardDraft(product, it) }
        // draft.toString() is the failure message, so a failing Error result shows its content.
        assertTrue(draft.toString(), draft is BackendResult.Success)
        val vpp = (draft as BackendResult.Success).data.virtualPaperProduct!!
        assertTrue(vpp.card.pages.isNotEmpty())
        // An equal draft must come back from the getter, so building a draft also stores it in the
        // repository the getter reads.
        assertEquals(draft.data, GetEcardDraftUseCase(ecardRepo).invoke())
    }
}
