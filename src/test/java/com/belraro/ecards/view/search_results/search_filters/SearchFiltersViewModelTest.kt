package com.belraro.ecards.view.search_results.search_filters

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.ProductService
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.appbase.data.repo.ProductRepositoryImpl
import agi.appbase.domain.repo.EcardRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.SearchUseCase
import agi.appbase.util.JanusInterceptor
import androidx.preference.PreferenceManager
import backend.Backend
import com.belraro.ecards.view.home.SearchValidationError
import com.belraro.ecards.view.search_results.SearchCategory
import com.belraro.ecards.view.search_results.SearchFilterUiContract.UiEvent
import com.belraro.ecards.view.search_results.SearchFilterUiContract.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe
import java.lang.reflect.Proxy

/** J8: search against the backend stand-in through the real SearchUseCase and ProductRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = Backend.stop()

    // PreferencesService opens keystore-backed preferences, which Robolectric lacks: plain ones stand in for both
    private fun prefsService(): PreferencesService {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val service = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        for (field in listOf("prefs", "securePrefs")) PreferencesService::class.java.getDeclaredField(field)
            .apply { isAccessible = true }.set(service, PreferenceManager.getDefaultSharedPreferences(app))
        return service
    }

    /** A signed-out user: the repository answers false/null to everything. */
    private inline fun <reified T> signedOut(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun viewModel(): SearchFiltersViewModel {
        Backend.start(0)
        val envRepo = EnvironmentRepositoryImpl(prefsService())
        envRepo.setBaseConfigs(Backend.baseUrl(), Backend.previewUrl())
        val userRepo = signedOut<UserRepositoryInterface>()
        val productRepo = ProductRepositoryImpl(
            ProductService.create(envRepo, JanusInterceptor(app, envRepo)), userRepo, ResourceService(app), envRepo
        )
        return SearchFiltersViewModel(
            SearchUseCase(productRepo), CreateECardUseCase(signedOut<EcardRepositoryInterface>()),
            GetUserUseCase(userRepo), IsAuthenticatedUseCase(userRepo)
        )
    }

    private fun SearchFiltersViewModel.await(done: (UiState) -> Boolean): UiState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(state.value) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun aFilterNarrowsTheSearchResults() {
        val vm = viewModel()
        vm.takeAction(UiEvent.Start("birthday"))
        val all = vm.await { it is UiState.ResultsLoaded } as UiState.ResultsLoaded
        assertEquals(6, all.productsList.size)
        assertEquals(true, all.canShowFreeFlag)

        vm.takeAction(UiEvent.FilterUpdated(SearchCategory("Birthday", true, true)))
        vm.takeAction(UiEvent.FilterUpdated(SearchCategory("Sweet", true, false)))
        vm.await { it is UiState.Idle }
        vm.takeAction(UiEvent.ApplyFilters)

        val narrowed = vm.state.value as UiState.ResultsLoaded
        assertEquals(listOf("Cake for You"), narrowed.productsList.map { it.title })
        assertEquals(1, narrowed.filtersCount)
    }

    @Test
    fun anEmptySearchTermIsRefused() {
        val vm = viewModel()
        vm.takeAction(UiEvent.Start("  "))
        assertEquals(UiState.SearchError(SearchValidationError.SearchFieldEmpty), vm.state.value)
    }
}
