package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ECardData
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.PicsAndWishesData
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.SearchFilter
import agi.appbase.domain.model.SearchResponseData

/**
 * The navigation stack is last-in-first-out. addCartridgeToStack pushes,
 * getCurrentCartridgeFromStack reads the latest entry or gives null when the stack is empty,
 * removeLastCartridgeFromStack drops the latest entry, and clearNavigationStack empties the whole
 * stack.
 */
interface ProductRepositoryInterface {
    /**
     * Fetches the app data including the app settings and home screen data.
     */
    fun fetchCatalogData(callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Fetches the data for the Pics And Wishes screen and saves it in the repository.
     */
    fun fetchPicsAndWishesScreenData(callback: (result: BackendResult<PicsAndWishesData>) -> Unit)

    /**
     * Fetches data for a specific category using the provided URL.
     *
     * @param url The URL of the category data to be fetched.
     * @param callback A callback function that will be invoked with the result of the fetch operation.
     * The callback function takes a [BackendResult] of [Cartridge] as a parameter.
     */
    fun fetchCategoryData(url: String, callback: (result: BackendResult<Cartridge>) -> Unit)

    /**
     * Setter for the products data cartridge in the repository
     *
     * @param productsCartridge The Cartridge object to be stored in the repository
     */
    fun setProductsData(productsCartridge: Cartridge?)

    /**
     * Searches for a string query and a list of search filters.
     *
     * @param query A string query.
     * @param filters A list of SearchFilter objects.
     * @param callback A callback function that will be invoked with the result of the search operation.
     * The callback function takes a [BackendResult] of [SearchResponseData] as a parameter.
     */
    fun search(
        query: String,
        filters: List<SearchFilter>,
        callback: (result: BackendResult<SearchResponseData>) -> Unit
    )

    /**
     * Get the app data settings that were fetched from the API.
     *
     * @return The [ECardData] object containing the stored data
     */
    fun getAppSettings(): ECardData?

    /**
     * Get the home screen data that was fetched from the API.
     *
     * @return The list of home screen cartridges
     */
    fun getHomeData(): List<Cartridge>

    /**
     * This getter and the other plain cartridge getters return a non-null Cartridge, so callers do
     * no null check.
     */
    fun getOccasionsData(): Cartridge

    fun getHolidaysData(): Cartridge

    fun getThemesData(): Cartridge

    fun getEcardsScreenData(): Cartridge

    /**
     * Unlike the other cartridge getters, this one can return null, which matches setProductsData
     * accepting null.
     */
    fun getProductsData(): Cartridge?

    fun getCacData(): Cartridge

    /**
     * Adds a new Cartridge to the navigation stack.
     *
     * @param cartridge The [Cartridge] to be added.
     */
    fun addCartridgeToStack(cartridge: Cartridge)

    /**
     * Gets the current Cartridge from the navigation stack.
     *
     * @return The current [Cartridge] or null if the stack is empty.
     */
    fun getCurrentCartridgeFromStack(): Cartridge?

    /**
     * Removes the last Cartridge from the navigation stack.
     */
    fun removeLastCartridgeFromStack()

    /**
     * Clears the entire navigation stack.
     */
    fun clearNavigationStack()

    /**
     * There are single and batch forms: one id yields one ProductInfo, and a list of ids yields a
     * List of ProductInfo.
     */
    fun loadProductDetails(productId: Long, callback: (result: BackendResult<ProductInfo>) -> Unit)
    fun loadProductsDetails(productIds: List<Long>, callback: (result: BackendResult<List<ProductInfo>>) -> Unit)
    /**
     * Sent, scheduled and received ecards each need their own call, all with the same List<Ecard>
     * result.
     */
    fun loadSentEcards(callback: (result: BackendResult<List<Ecard>>) -> Unit)
    fun loadScheduledEcards(callback: (result: BackendResult<List<Ecard>>) -> Unit)
    /**
     * The scheduled ecard is identified by id, and success carries no data.
     */
    fun cancelScheduledEcard(ecardId: Long, callback: (result: BackendResult<Unit>) -> Unit)
    fun loadReceivedEcards(callback: (result: BackendResult<List<Ecard>>) -> Unit)

    /**
     * Fetches app settings data.
     *
     * The data is then saved in the repository.
     */
    fun fetchAppSettings(callback: (result: BackendResult<ECardData>) -> Unit)

    /**
     * This returns the same PicsAndWishesData type as fetchPicsAndWishesScreenData.
     */
    fun getPicsAndWishesData(callback: (result: BackendResult<PicsAndWishesData>) -> Unit)
}
