/*
 * Fetches catalog, product, search and e-card data through ProductService with Retrofit callbacks,
 * and keeps the catalog sections in memory so screens can read them synchronously.
 * fetchCatalogData has to succeed first: each getXxxData accessor throws while its field is still
 * null. Each request reads the access token and client id from the user and environment
 * repositories at call time. A preview date string is sent only while the environment's preview
 * date lies in the future. A plain list serves as a navigation stack for drilling into categories.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.ProductService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.CatalogDataResponseDto
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ECardData
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.PicsAndWishesData
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.SearchFilter
import agi.appbase.domain.model.SearchResponseData
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.util.Utils
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a singleton, every injection site in the scope sees the same cached fields and the same
 * navigation stack.
 */
@Singleton
class ProductRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val userRepo: UserRepositoryInterface,
    val resourceService: ResourceService,
    private val envRepo: EnvironmentRepositoryInterface,
) : ProductRepositoryInterface {
    /**
     * The last element is the current category. addCartridgeToStack pushes and
     * removeLastCartridgeFromStack pops. An empty stack means no category is open, so
     * getCurrentCartridgeFromStack returns null.
     */
    private val categoriesNavigationStack: MutableList<Cartridge> = mutableListOf()

    /**
     * Written by fetchCatalogData and read by getHomeData. Because it is a public var, other code
     * can replace it as well.
     */
    var homeScreenData: List<Cartridge>? = null
    var occasionsScreenData: Cartridge? = null
    var holidaysScreenData: Cartridge? = null
    var themesScreenData: Cartridge? = null
    var cacScreenData: Cartridge? = null
    private var productsData: Cartridge? = null
    private var ecardsScreenData: Cartridge? = null
    /**
     * Once non-null, fetchPicsAndWishesScreenData answers from this value without a request. No
     * method in this class resets it, so the cached value stays until something outside sets it to
     * null.
     */
    var picsAndWishesCachedData: PicsAndWishesData? = null
    /**
     * getAppSettings returns this as it stands, null included. fetchAppSettings hands `this` to
     * its closure along with the callback.
     */
    var productSettings: ECardData? = null

    override fun fetchAppSettings(callback: (BackendResult<ECardData>) -> Unit) {
        // A missing token is sent as an empty string, so the request still goes out and the server
        // decides how to answer.
        productService.loadProductSettings(userRepo.getAccessToken() ?: "", envRepo.getClientId()).enqueue(ProductRepositoryImplFetchAppSettingsClosure(callback, this))
    }

    override fun fetchCatalogData(callback: (BackendResult<Unit>) -> Unit) {
        // Sends the preview date string only for a future preview date, and null otherwise, so a
        // past preview date falls back to the live catalog.
        productService.loadCatalogData(
            userRepo.getAccessToken() ?: "",
            envRepo.getClientId(),
            if (Utils.isDateInTheFuture(envRepo.getPreviewDate())) envRepo.getPreviewDateStr() else null
        )
            .enqueue(object : Callback<CatalogDataResponseDto> {
                override fun onResponse(
                    call: Call<CatalogDataResponseDto>,
                    response: Response<CatalogDataResponseDto>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            // The converted result is split into one field per screen.
                            val catalogData = Converters.composeCatalogData(data)
                            // homeScreenData is assigned even when null. The sections below only
                            // overwrite their fields when present, so a response missing, say,
                            // holidays keeps the earlier holidaysScreenData.
                            homeScreenData = catalogData.homeData
                            catalogData.occasions?.let { occasionsScreenData = it }
                            catalogData.holidays?.let { holidaysScreenData = it }
                            catalogData.themes?.let { themesScreenData = it }
                            catalogData.creatacard?.let { cacScreenData = it }
                            catalogData.ecards?.let { ecardsScreenData = it }
                            callback.invoke(BackendResult.Success(Unit))
                        } else {
                            // Code -2 marks a successful HTTP status that came back with no body.
                            callback.invoke(BackendResult.Error(-2, ""))
                        }
                    } else {
                        // errorBody can only be read once, so the string is captured before it is
                        // parsed.
                        val responseBodyString = response.errorBody()?.string()
                        val error = parseErrorResponse(responseBodyString)
                        // The HTTP status goes to the caller. The message falls back to an empty
                        // string when the parsed error has none.
                        callback.invoke(BackendResult.Error(response.code(), error.error?.message ?: ""))
                    }
                }

                override fun onFailure(call: Call<CatalogDataResponseDto>, t: Throwable) {
                    // Code 0 marks a failure that never produced an HTTP response, such as a
                    // network or parsing exception.
                    callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
                }
            })
    }

    override fun fetchPicsAndWishesScreenData(callback: (BackendResult<PicsAndWishesData>) -> Unit) {
        // A cache hit calls back synchronously on the caller's thread. A miss calls back later
        // from Retrofit.
        if (picsAndWishesCachedData != null) {
            callback.invoke(BackendResult.Success(picsAndWishesCachedData!!))
        } else {
            productService.loadPicsAndWishesScreenData(
                userRepo.getAccessToken() ?: "",
                envRepo.getClientId(),
                if (Utils.isDateInTheFuture(envRepo.getPreviewDate())) envRepo.getPreviewDateStr() else null
            )
                .enqueue(ProductRepositoryImplFetchPicsAndWishesScreenDataClosure2x1(callback, this))
        }
    }

    override fun fetchCategoryData(url: String, callback: (BackendResult<Cartridge>) -> Unit) {
        // Unlike the catalog calls, this request carries no access token, only the URL, the client
        // id and the optional preview date.
        productService.loadCategoryData(
            url,
            envRepo.getClientId(),
            if (Utils.isDateInTheFuture(envRepo.getPreviewDate())) envRepo.getPreviewDateStr() else null
        )
            .enqueue(ProductRepositoryImplFetchCategoryDataClosure(callback))
    }

    override fun loadReceivedEcards(callback: (BackendResult<List<Ecard>>) -> Unit) {
        val accessToken = userRepo.getAccessToken()
        if (accessToken != null) {
            // A logged-out user makes this throw synchronously instead of reporting through the
            // callback, so callers must catch it. The same holds for the sent, scheduled and
            // cancel calls below.
            productService.loadReceivedEcards(userRepo.getCachedUser().id, accessToken).enqueue(ProductRepositoryImplLoadReceivedEcardsClosure1x1(callback))
        } else {
            throw Exception("User is logged out.")
        }
    }

    override fun loadSentEcards(callback: (BackendResult<List<Ecard>>) -> Unit) {
        val accessToken = userRepo.getAccessToken()
        if (accessToken != null) {
            // The user id comes from the cached user, the same one used by the received and
            // scheduled lists.
            productService.loadSentEcards(userRepo.getCachedUser().id, accessToken).enqueue(ProductRepositoryImplLoadSentEcardsClosure1x1(callback))
        } else {
            throw Exception("User is logged out.")
        }
    }

    override fun loadScheduledEcards(callback: (BackendResult<List<Ecard>>) -> Unit) {
        val accessToken = userRepo.getAccessToken()
        if (accessToken != null) {
            productService.loadScheduledEcards(userRepo.getCachedUser().id, accessToken).enqueue(ProductRepositoryImplLoadScheduledEcardsClosure1x1(callback))
        } else {
            throw Exception("User is logged out.")
        }
    }

    override fun cancelScheduledEcard(ecardId: Long, callback: (BackendResult<Unit>) -> Unit) {
        val accessToken = userRepo.getAccessToken()
        if (accessToken != null) {
            // Cancelling also sends the client id, which the three list calls do not.
            productService.cancelScheduledEcard(ecardId, accessToken, envRepo.getClientId()).enqueue(ProductRepositoryImplCancelScheduledEcardClosure1x1(callback))
        } else {
            throw Exception("User is logged out.")
        }
    }

    override fun getHomeData(): List<Cartridge> {
        // Throws until a successful fetchCatalogData has filled the field. The other section
        // accessors below follow the same rule.
        if (homeScreenData != null) return homeScreenData!!
        else throw Exception("Home data is null. Catalog was not loaded.")
    }

    override fun getOccasionsData(): Cartridge {
        if (occasionsScreenData != null) return occasionsScreenData!!
        else throw Exception("Occasions data is null. Catalog was not loaded.")
    }

    override fun getHolidaysData(): Cartridge {
        if (holidaysScreenData != null) return holidaysScreenData!!
        else throw Exception("Holidays data is null. Catalog was not loaded.")
    }

    override fun getThemesData(): Cartridge {
        if (themesScreenData != null) return themesScreenData!!
        else throw Exception("Themes data is null. Catalog was not loaded.")
    }

    override fun getCacData(): Cartridge {
        if (cacScreenData != null) return cacScreenData!!
        else throw Exception("Creatacard data is null. Catalog was not loaded.")
    }

    override fun getEcardsScreenData(): Cartridge {
        if (ecardsScreenData != null) return ecardsScreenData!!
        else throw Exception("Ecards screen data is null. Catalog was not loaded.")
    }

    override fun getPicsAndWishesData(callback: (BackendResult<PicsAndWishesData>) -> Unit) {
        // Wraps the caller's callback in a closure, so the result passes through that closure
        // before the caller sees it.
        fetchPicsAndWishesScreenData(ProductRepositoryImplGetPicsAndWishesDataClosure(callback))
    }

    override fun setProductsData(productsCartridge: Cartridge?) {
        // Null is accepted and clears the stored products cartridge.
        productsData = productsCartridge
    }

    override fun getProductsData(): Cartridge? {
        return productsData
    }

    override fun getAppSettings() = productSettings

    override fun getCurrentCartridgeFromStack(): Cartridge? {
        if (categoriesNavigationStack.isEmpty()) return null
        return categoriesNavigationStack.last()
    }

    override fun addCartridgeToStack(cartridge: Cartridge) {
        categoriesNavigationStack.add(cartridge)
    }

    override fun clearNavigationStack() {
        categoriesNavigationStack.clear()
    }

    override fun removeLastCartridgeFromStack() {
        // The guard turns a pop on an empty stack into a no-op. removeLast on an empty MutableList
        // would throw NoSuchElementException.
        if (categoriesNavigationStack.isNotEmpty()) {
            categoriesNavigationStack.removeLast()
        }
    }

    override fun loadProductDetails(productId: Long, callback: (BackendResult<ProductInfo>) -> Unit) {
        productService.loadProduct(productId, envRepo.getClientId()).enqueue(ProductRepositoryImplLoadProductDetailsClosure(callback))
    }

    override fun loadProductsDetails(productIds: List<Long>, callback: (BackendResult<List<ProductInfo>>) -> Unit) {
        // Ids are joined by commas, so [12, 34] becomes "12,34" and an empty list sends "".
        productService.loadProducts(productIds.joinToString(","), envRepo.getClientId()).enqueue(ProductRepositoryImplLoadProductsDetailsClosure(callback))
    }

    override fun search(
        query: String,
        filters: List<SearchFilter>,
        callback: (BackendResult<SearchResponseData>) -> Unit
    ) {
        var filter = ""
        // Slugs are joined with no separator, so filters with slugs "a" and "b" give "ab", and no
        // filters send an empty string.
        for (f in filters) { filter += f.slug }
        productService.search(filter, query, envRepo.getClientId()).enqueue(ProductRepositoryImplSearchClosure2(callback, this))
    }
}
