/*
 * Returns the products cartridge from the product repository. When the repository has none, it
 * throws a generic Exception instead of returning null.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class GetProductsUseCase @Inject constructor(
    private val productsRepo: ProductRepositoryInterface
) {
    operator fun invoke(): Cartridge = productsRepo.getProductsData() ?: throw Exception("productsData is null")
}
