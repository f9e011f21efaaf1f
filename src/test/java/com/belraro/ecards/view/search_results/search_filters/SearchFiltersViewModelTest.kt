package com.belraro.ecards.view.search_results.search_filters

import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.SearchUseCase
import backend.Backend
import com.belraro.ecards.view.BrowseBackend
import com.belraro.ecards.view.home.SearchValidationError
import com.belraro.ecards.view.search_results.SearchCategory
import com.belraro.ecards.view.search_results.SearchFilterUiContract.UiEvent
import com.belraro.ecards.view.search_results.SearchFilterUiContract.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J8: search against the backend stand-in through the real SearchUseCase and ProductRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersViewModelTest {

    @After
    fun stop() = Backend.stop()

    private fun viewModel() = BrowseBackend.run {
        SearchFiltersViewModel(
            SearchUseCase(productRepo()), CreateECardUseCase(nothing()), GetUserUseCase(userRepo), IsAuthenticatedUseCase(userRepo)
        )
    }

    @Test
    fun aFilterNarrowsTheSearchResults() {
        val vm = viewModel()
        vm.takeAction(UiEvent.Start("birthday"))
        val all = BrowseBackend.await({ vm.state.value }) { it is UiState.ResultsLoaded } as UiState.ResultsLoaded
        assertEquals(6, all.productsList.size)
        assertEquals(true, all.canShowFreeFlag)

        vm.takeAction(UiEvent.FilterUpdated(SearchCategory("Birthday", true, true)))
        vm.takeAction(UiEvent.FilterUpdated(SearchCategory("Sweet", true, false)))
        BrowseBackend.await({ vm.state.value }) { it is UiState.Idle }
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
