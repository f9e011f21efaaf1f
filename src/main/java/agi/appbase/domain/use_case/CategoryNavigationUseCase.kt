/*
 * Manages a stack of cartridges kept in the product repository. loadCategoryData fetches a
 * category by URL and renames it with the caller's title. A PRODUCTS cartridge is stored as the
 * products data, and any other type is pushed onto the stack. The init methods reset the stack to
 * one root cartridge taken from the repository. Callers move through categories by loading,
 * popping with removeCurrentCartridge and reading the top with getCurrentCartridge.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.CartridgeType
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class CategoryNavigationUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface
) {


    fun loadCategoryData(categoryTitle:String, url: String, callback: (BackendResult<Cartridge>) -> Unit) {
        productRepo.fetchCategoryData(url) { result ->
            if (result is BackendResult.Success) {
                // The title is set before storing, so whichever cartridge is stored or pushed
                // carries the caller's title.
                result.data.title = categoryTitle
                if (result.data.type == CartridgeType.PRODUCTS) {
                    productRepo.setProductsData(result.data)
                } else {
                    productRepo.addCartridgeToStack(result.data)
                }
                callback(BackendResult.Success(result.data))
            } else if (result is BackendResult.Error) {
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }

    fun clearNavigationStack() {
        productRepo.clearNavigationStack()
    }

    fun removeCurrentCartridge() {
        productRepo.removeLastCartridgeFromStack()
    }

    fun getCurrentCartridge() = productRepo.getCurrentCartridgeFromStack()




    fun initWithOccasionsData() {
        // Clearing first leaves the root cartridge as the only entry on the stack.
        productRepo.clearNavigationStack()
        productRepo.addCartridgeToStack(productRepo.getOccasionsData())
    }

    fun initWithHolidaysData() {
        productRepo.clearNavigationStack()
        productRepo.addCartridgeToStack(productRepo.getHolidaysData())
    }

    fun initWithEcardsData() {
        productRepo.clearNavigationStack()
        productRepo.addCartridgeToStack(productRepo.getEcardsScreenData())
    }

    fun initWithPicsAndWishesData() {



    }
    fun initWithThemesData() {
        productRepo.clearNavigationStack()
        productRepo.addCartridgeToStack(productRepo.getThemesData())

    }
    fun initWithCacData() {
        productRepo.clearNavigationStack()
        productRepo.addCartridgeToStack(productRepo.getCacData())
    }



}
