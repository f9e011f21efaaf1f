/*
 * Declares the Retrofit endpoints for product data, catalog and category pages, eCard drafts,
 * editing, sending, listing and cancelling, AI message generation, search and image upload,
 * together with the factory that builds their client. Most calls pass client_id, and the calls
 * tied to a user also pass oauth_token, both as query parameters. updateEcard and sendEcardDraft
 * both PUT to the same eCard path and differ only in the form fields they send. The inbox and
 * outbox list calls rely on Kotlin default arguments for their status filter and page size.
 * create() gives this client a longer read timeout and a month-first date format.
 */
package agi.appbase.data.remote

import agi.appbase.domain.dto.AiMessageResponseDto
import agi.appbase.domain.dto.CatalogDataResponseDto
import agi.appbase.domain.dto.CategoryResponseDto
import agi.appbase.domain.dto.CreateEcardResponseDto
import agi.appbase.domain.dto.ECardResponseDto
import agi.appbase.domain.dto.LoadEcardResponseDto
import agi.appbase.domain.dto.PicsAndWishesScreenDataResponseDto
import agi.appbase.domain.dto.ProductInfoListResponseDto
import agi.appbase.domain.dto.ProductInfoResponseDto
import agi.appbase.domain.dto.SearchResponseDto
import agi.appbase.domain.dto.SentReceivedScheduledResponseDto
import agi.appbase.domain.dto.UploadPWImageResponseDto
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.util.JanusInterceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {
    /**
     * The path has no leading slash, so it resolves to the base path followed by "simple".
     */
    @GET("simple")
    fun loadProductSettings(@Query("oauth_token") authToken: String?, @Query("client_id") clientId: String?): Call<ECardResponseDto>

    // Loads an individual product by productId using v2 API syntax
    @GET("v2/simple/catalog/content/{productId}")
    fun loadProduct(@Path("productId") productId: Long, @Query("client_id") clientId: String?): Call<ProductInfoResponseDto>

    // Loads a list of products based on Product Ids
    @GET("v2/simple/catalog")
    fun loadProducts(@Query("products") productIds: String?, @Query("client_id") clientId: String?): Call<ProductInfoListResponseDto>

    /**
     * Returns a raw ResponseBody instead of a DTO, so the caller has to read, parse and close the
     * body itself.
     */
    @GET("simple/music/tracks/cac")
    fun loadCacMusicInfo(@Query("product_number") productId: Long, @Query("client_id") clientId: String?): Call<ResponseBody>

    /**
     * Only productId varies in this path; the trailing 0 is fixed. The manifest also comes back as
     * a raw ResponseBody.
     */
    @GET("v2/proxy/imgag/product/{productId}/manifest/0")
    fun loadCacManifest(@Path("productId") productId: Long, @Query("client_id") clientId: String?): Call<ResponseBody>

    //This function is used to create an E Card Draft
    @FormUrlEncoded
    @POST("v2/simple/user/{userId}/outbox")
    fun createEcardDraft(@Path("userId") userId: Long,
                         @Field("sender") sender: String?,
                         @Field("recipients") recipients: String?,
                         @Field("product_number") productId: Long,
                         @Field("personalizations") personalizations: String?,
                         @Field("delivery_date") deliveryDate: String?,
                         @Field("features_used") usedFeatures: String?,
                         @Query("oauth_token") authToken: String?,
                         @Query("client_id") clientId: String?,
    ): Call<CreateEcardResponseDto>

    //send the ecard touch-up edits to the backend
    @FormUrlEncoded
    @PUT("v2/simple/ecard/{ecardId}")
    fun updateEcard(
            @Path("ecardId") ecardId: Long,
            @Field("recipient") recipient: String?,
            @Field("personalizations") personalizations: String?,
            @Field("delivery_date") deliveryDate: String?,
            @Query("oauth_token") authToken: String?,
            @Query("client_id") clientId: String?

    ): Call<Unit>

    //This function is used to send an Ecard Draft to its recipient
    @FormUrlEncoded
    @PUT("v2/simple/ecard/{ecardId}")
    fun sendEcardDraft(@Path("ecardId") ecardId: Long,
                       @Field("send_status") sendStatus: String?,
                       @Query("oauth_token") authToken: String?

    ): Call<Unit>

    // Loads a specific Ecard by ecardId
    @GET("v2/simple/ecard/{ecardId}")
    fun loadEcard(@Path("ecardId") ecardId: Long, @Query("client_id") clientId: String?): Call<LoadEcardResponseDto>


    /**
     * Kotlin fills in the status and page_size defaults, so callers can pass just userId and
     * token. The status value is a JSON array string sent as one query value and URL-encoded by
     * Retrofit.
     */
    @GET("v2/simple/user/{userId}/inbox")
    fun loadReceivedEcards(@Path("userId") userId: Long, @Query("oauth_token") authToken: String?,
                           @Query("status") status: String? = ECARDS_RECEIVED_PARAMS,
                           @Query("page_size") pageSize: Int = PAGE_SIZE):
            Call<SentReceivedScheduledResponseDto>

    /**
     * This uses the same status value as the inbox call, so the two lists are told apart only by
     * the inbox or outbox path.
     */
    @GET("v2/simple/user/{userId}/outbox")
    fun loadSentEcards(@Path("userId") userId: Long, @Query("oauth_token") authToken: String?,
                       @Query("status") status: String? = ECARDS_SENT_PARAMS,
                       @Query("page_size") pageSize: Int = PAGE_SIZE):
            Call<SentReceivedScheduledResponseDto>

    /**
     * Both status values go in one query, so future and async_future eCards come back together, up
     * to PAGE_SIZE items.
     */
    @GET("v2/simple/user/{userId}/outbox")
    fun loadScheduledEcards(@Path("userId") userId: Long, @Query("oauth_token") authToken: String?, //This is the same path as sent ecards, but the status parameter is different
                            @Query("status") status: String? = ECARDS_SCHEDULED_PARAMS,
                            @Query("page_size") pageSize: Int = PAGE_SIZE):
            Call<SentReceivedScheduledResponseDto>

    /**
     * The result type is Unit, so success can be judged only by the HTTP response code.
     */
    @DELETE("v2/simple/ecard/{ecardId}")
    fun cancelScheduledEcard(@Path("ecardId") ecardId: Long, @Query("oauth_token") authToken: String?, @Query("client_id") clientId: String?):
            Call<Unit>

    /**
     * With encoded set to true, slashes in url stay path separators. For example, "/birthday"
     * gives v2/simple/ui/webpage/birthday, while a value without a leading slash would join
     * straight onto "webpage".
     */
    @GET("v2/simple/ui/webpage{url}")
    fun loadCategoryData(@Path(value = "url", encoded = true) url: String?,
                         @Query("client_id") clientId: String?,
                         @Query("preview_date") previewDate: String?): Call<CategoryResponseDto>

    /**
     * A null preview_date or oauth_token is left out of the query rather than sent empty.
     */
    @GET("v2/simple/ui/webpage/home")
    fun loadCatalogData(@Query("oauth_token") authToken: String?,
                        @Query("client_id") clientId: String?,
                        @Query("preview_date") previewDate: String?): Call<CatalogDataResponseDto>

    /**
     * Uses the same query parameters as the home catalog call but returns the pics-and-wishes
     * screen data.
     */
    @GET("v2/simple/ui/webpage/mobileapp-pics-and-wishes")
    fun loadPicsAndWishesScreenData(@Query("oauth_token") authToken: String?,
                                    @Query("client_id") clientId: String?,
                                    @Query("preview_date") previewDate: String?): Call<PicsAndWishesScreenDataResponseDto>

    //AI MESSAGES
    @FormUrlEncoded
    @POST("simple/generate-message")
    fun generateAiMessage(@Field("generate_fields") fields : String?,
                          @Query("client_id") clientId: String?
    ): Call<AiMessageResponseDto>

    //SEARCH
    @GET("v2/simple/ui/webpage/search{filterSlugs}")
    fun search(@Path(value = "filterSlugs", encoded = true) filterSlugs : String?, // String with all the filter slugs we need to pass in to the function, in the form of {/filterslug/filterslug/filterslug}
               @Query("search_term") searchTerm: String?, //The search term itself
               @Query("client_id") clientId: String?,
               @Query("page_size") pageSize: Int = SEARCH_PAGE_SIZE // Page size, so we can control how many results will show up in total
    ): Call<SearchResponseDto>

    //MEDIA STUFF
    @Multipart
    @POST("simple/upload/image")
    fun pwUploadImage(@Part file: MultipartBody.Part?, @Query("oauth_token") authToken: String?, @Query("client_id") clientId: String?): Call<UploadPWImageResponseDto>

    /**
     * These constants supply the Kotlin default arguments for the list and search calls.
     */
    companion object {
        // Constants
        const val PAGE_SIZE = 100 //Default amount of eCards fetched from the server for received, sent and scheduled eCards
        // The received and sent defaults are the same value, so only the inbox or outbox path
        // keeps the two lists apart.
        const val ECARDS_RECEIVED_PARAMS = "[\"sent\"]" //Default status parameter for received eCards
        const val ECARDS_SENT_PARAMS = "[\"sent\"]" //Default status parameter for sent eCards
        // Written as a JSON array literal, so the server gets both states in one parameter.
        // Retrofit URL-encodes the quotes and brackets.
        const val ECARDS_SCHEDULED_PARAMS = "[\"future\",\"async_future\"]" //Default status parameter for scheduled eCards
        const val SEARCH_PAGE_SIZE = 200 // Search page size should be larger than regular queries which default to 100

        // Builds a new OkHttp client and Retrofit instance on each call, so callers that need one
        // shared client should keep the result.
        fun create(envRepo: EnvironmentRepositoryInterface, janus: JanusInterceptor): ProductService {
            val logging = HttpLoggingInterceptor()
            // The logging interceptor stays in the chain but records nothing at level NONE.
            logging.level = HttpLoggingInterceptor.Level.NONE
            // The 40-second read timeout is set only on this client; the calendar and marketing
            // clients keep OkHttp's 10-second default. It limits the wait between reads, not the
            // total time of a call.
            val okHttpClient = OkHttpClient.Builder().addNetworkInterceptor(janus).addInterceptor(logging).readTimeout(40, TimeUnit.SECONDS).build()
            // This month-first pattern with a space differs from the one the calendar and
            // marketing clients use, so date fields in these DTOs must arrive in that form, or
            // Gson fails to parse them.
            val gson: Gson = GsonBuilder()
                    .setDateFormat("MM/dd/yyyy HH:mm:ss")
                    .create()
            // The endpoint paths have no leading slash and resolve against the base path, which
            // Retrofit requires to end in a slash.
            val retrofit = Retrofit.Builder().baseUrl(envRepo.getBasePath()).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            return retrofit.create(ProductService::class.java)
        }
    }
}
