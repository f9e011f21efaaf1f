package com.belraro.ecards.view.products

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.use_case.CategoryNavigationUseCase
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetProductsUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import backend.Backend
import com.belraro.ecards.view.BrowseBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J6/J7 over the backend stand-in: the category navigation stack, and a category's products with the FREE flag rule. */
@RunWith(RobolectricTestRunner::class)
class ProductsViewModelTest {

    @After
    fun stop() = Backend.stop()

    private fun CategoryNavigationUseCase.open(title: String, url: String): BackendResult<Cartridge>? {
        var result: BackendResult<Cartridge>? = null
        loadCategoryData(title, url) { result = it }
        return BrowseBackend.await({ result }) { it != null }
    }

    @Test
    fun subCategoriesStackUpWhileAProductListOpensTheProductsScreen() {
        val repo = BrowseBackend.productRepo()
        val navigation = CategoryNavigationUseCase(repo)

        assertTrue(navigation.open("Holidays", "/holidays") is BackendResult.Success)
        val holidays = navigation.getCurrentCartridge()!!
        assertEquals("Holidays", holidays.title)
        assertEquals(listOf("Valentine's Day", "Christmas"), holidays.categories!!.map { it.title })

        // a list of products is not pushed: the stack still shows Holidays under the products screen
        val christmas = holidays.categories!!.last()
        assertTrue(navigation.open(christmas.title, christmas.url) is BackendResult.Success)
        assertEquals("Holidays", navigation.getCurrentCartridge()!!.title)

        val userRepo = BrowseBackend.userRepo
        val vm = ProductsViewModel(GetProductsUseCase(repo), CreateECardUseCase(BrowseBackend.nothing()),
            IsAuthenticatedUseCase(userRepo), GetUserUseCase(userRepo))
        vm.takeAction(ProductsAction.Start)
        val content = vm.state.value as ProductsState.Content
        assertEquals("Christmas", content.title)
        assertEquals(listOf("Merry Christmas"), content.products.map { it.title })
        assertTrue(content.canShowFreeFlag) // signed out: not a subscriber

        navigation.removeCurrentCartridge()
        assertNull(navigation.getCurrentCartridge())
    }
}
