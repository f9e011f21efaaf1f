/*
 * Declares the Retrofit endpoints for account, contact, permission and purchase calls against the
 * main backend, and builds the client that serves them. Each endpoint returns an unexecuted Call
 * that the caller must execute or enqueue. Most calls carry the OAuth token and client id as query
 * or form parameters. create() wires an OkHttp client whose logger masks password and oauth_token
 * values before printing, puts the janus interceptor on the network side, and registers the
 * scalars converter ahead of Gson so that Call<String> endpoints get the raw body while DTO
 * endpoints are parsed as JSON.
 */
package agi.appbase.data.remote

import agi.appbase.domain.dto.ContactDetailsResponseDto
import agi.appbase.domain.dto.ContactsResponseDto
import agi.appbase.domain.dto.EmailPreferencesResponseDto
import agi.appbase.domain.dto.LoginResponseDto
import agi.appbase.domain.dto.UserAccountInfoDto
import agi.appbase.domain.dto.UserDto
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.util.JanusInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    @FormUrlEncoded
    @POST("simple/register")
    fun register(@Field("email") email: String,
                 @Field("password") password: String? = null,
                 @Field("first_name") firstName: String,
                 @Field("last_name") lastName: String,
                 @Field("birth_day") birthDay: String? = null,
                 @Field("birth_month") birthMonth: String? = null,
                 @Field("newsletterSubscribe") newsletterSubscribe: Boolean? = null,
                 @Field("affiliated_account") affiliatedPlatformData: String? = null,
                 @Field("client_id") clientId: String = "",
                 @Field("permissions") permissions: String = ""): Call<String>

    /**
     * The user id goes in the path and the token and client id in the query string, while the
     * receipt and price data travel in the form body; a null productId drops source_product from
     * the body.
     */
    @FormUrlEncoded
    @POST("simple/user/{userId}/purchases")
    fun sendPurchaseOrder(@Path("userId") userId: Long,
                          @Query("oauth_token") authToken: String,
                          @Field("appstore_receipt") appstoreReceipt: String,
                          @Field("appstore_signature") signature: String,
                          @Field("offer_code") offerCode: String,
                          @Field("price") price: String,
                          @Field("currency") currency: String,
                          @Field("subscription_expiration") expDate: String,
                          @Field("source_product") productId: Long?,
                          @Query("client_id") clientId: String): Call<Unit>

    @FormUrlEncoded
    @POST("simple/oauth")
    fun login(@Field("username") email: String,
              @Field("password") password: String,
              @Field("client_id") clientId: String,
              @Field("response_type") responseType: String = "token"): Call<LoginResponseDto>

    @FormUrlEncoded
    @POST("simple/forgot-password")
    fun resetPassword(@Field("email") email: String,
                      @Field("client_id") clientId: String): Call<String>

    @GET("simple/user")
    fun loadUser(@Query("oauth_token") authToken: String): Call<UserDto>

    @FormUrlEncoded
    @PUT("simple/user/{userId}")
    fun updateName(@Path("userId") userId: Long,
                   @Query("first_name") firstName: String,
                   @Query("last_name") lastName: String,
                   @Query("oauth_token") authToken: String,
                   @Field("client_id") clientId: String): Call<String>

    @FormUrlEncoded
    @PUT("simple/user/{userId}")
    fun updateEmail(@Path("userId") userId: Long,
                    @Query("email") email: String,
                    @Query("oauth_token") authToken: String,
                    @Field("client_id") clientId: String): Call<String>

    @FormUrlEncoded
    @PUT("simple/user/{userId}")
    fun updateBirthday(@Path("userId") userId: Long,
                       @Query("birth_day") birthDay: Int,
                       @Query("birth_month") birthMonth: Int,
                       @Query("oauth_token") authToken: String,
                       @Field("client_id") clientId: String): Call<String>

    @FormUrlEncoded
    @PUT("simple/user/{userId}")
    fun changePassword(@Path("userId") userId: Long,
                       @Query("password") newPassword: String,
                       @Query("oauth_token") authToken: String,
                       @Field("client_id") clientId: String): Call<String>

    @FormUrlEncoded
    @PUT("simple/user/{userId}")
    fun updateBillingAddress(@Path("userId") userId: Long,
                             @Query("billing_address") billingAddress: String,
                             @Query("oauth_token") authToken: String,
                             @Field("client_id") clientId: String): Call<String>

    /**
     * Asks for up to PAGE_SIZE contacts unless the caller passes another size.
     */
    @GET("simple/user/{userId}/contacts")
    fun loadContacts(@Path("userId") userId: Long,
                     @Query("oauth_token") authToken: String,
                     @Query("client_id") clientId: String,
                     @Query("page_size") pageSize: Int = UserService.PAGE_SIZE): Call<ContactsResponseDto>

    @GET("simple/user/{userId}/contacts/{contactId}")
    fun loadContactDetails(@Path("userId") userId: Long,
                           @Path("contactId") contactId: Long,
                           @Query("oauth_token") authToken: String,
                           @Query("client_id") clientId: String): Call<ContactDetailsResponseDto>

    @FormUrlEncoded
    @POST("simple/user/{userId}/contacts")
    fun createContact(@Path("userId") userId: Long,
                      @Field("contact") contact: String,
                      @Query("oauth_token") authToken: String,
                      @Query("client_id") clientId: String): Call<String>

    @FormUrlEncoded
    @PUT("simple/user/{userId}/contacts/{contactId}")
    fun updateContact(@Path("userId") userId: Long,
                      @Path("contactId") contactId: Long,
                      @Field("contact") contact: String,
                      @Query("oauth_token") authToken: String,
                      @Query("client_id") clientId: String): Call<String>

    @DELETE("simple/user/{userId}/contacts/{contactId}")
    fun deleteContact(@Path("userId") userId: Long,
                      @Path("contactId") contactId: Long,
                      @Query("oauth_token") authToken: String,
                      @Query("client_id") clientId: String): Call<String>

    @GET("simple/ui/permissions")
    fun loadEmailPreferences(@Query("oauth_token") authToken: String,
                             @Query("client_id") clientId: String,
                             @Query("page_name") pageName: String): Call<EmailPreferencesResponseDto>

    /**
     * The four permission values go as strings in the form body, while the token and client id go
     * in the query string.
     */
    @FormUrlEncoded
    @POST("simple/user/{userId}/permissions")
    fun savePermission(@Path("userId") userId: Long,
                       @Query("oauth_token") authToken: String,
                       @Field("pre-checked") preChecked: String,
                       @Field("extra_data") extraData: String,
                       @Field("result") result: String,
                       @Field("page_question_status_number") pageQuestionStatusNumber: String,
                       @Query("client_id") clientId: String): Call<Unit>

    /**
     * This method is not form-encoded and every value is a query parameter, so Retrofit sends the
     * PUT with an empty body, and each Boolean is written as true or false.
     */
    @PUT("simple/user/{userId}")
    fun updateUserNotifications(@Path("userId") userId: Long,
                                @Query("oauth_token") authToken: String,
                                @Query("reply_requested") replyRequested: Boolean,
                                @Query("nopickup_notify") noPickupNotify: Boolean,
                                @Query("cc_sender") ccSender: Boolean,
                                @Query("client_id") clientId: String): Call<Unit>

    @GET("simple/user/{userId}/account")
    fun loadAccountInfo(@Path("userId") userId: Long,
                        @Query("oauth_token") authToken: String): Call<UserAccountInfoDto>

    @DELETE("simple/user/{userId}")
    fun deleteAccount(@Path("userId") userId: Long,
                      @Query("oauth_token") authToken: String,
                      @Query("client_id") clientId: String): Call<String>

    companion object {

        const val PAGE_SIZE = 100

        // Group 1 keeps the parameter name, its leading ? or & (or the start of the message) and
        // the = sign; the value is everything up to the next & or whitespace, so in
        // "?oauth_token=abc&client_id=x" only abc is matched.
        private val CREDENTIAL_PARAM = Regex("((?:^|[?&])(?:password|oauth_token)=)[^&\\s]*")

        // Each matched value is replaced by the mask and the name is kept, so
        // "email=a&password=secret" is logged as "email=a&password=██".
        private fun redactCredentials(message: String): String =
            CREDENTIAL_PARAM.replace(message, "$1██")

        // Builds a new client on every call. The base path from envRepo must end in a slash,
        // because Retrofit rejects other base URLs, and the relative endpoint paths above resolve
        // under it.
        fun create(envRepo: EnvironmentRepositoryInterface, janus: JanusInterceptor): UserService {
            // Every log line, whether URL, header or body, passes through redactCredentials before
            // reaching OkHttp's default logger.
            val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                HttpLoggingInterceptor.Logger.DEFAULT.log(redactCredentials(message))
            })
            // BODY logs request and response bodies as well as headers, so form bodies that
            // contain a password rely on the redaction above.
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
            // The logger is an application interceptor and janus is a network one, so the logger
            // sees each request before janus runs and does not print what janus changes on the
            // wire.
            val client = OkHttpClient.Builder()
                    .addNetworkInterceptor(janus)
                    .addInterceptor(interceptor)
                    .build()
            // Scalars is added first because Retrofit uses the first factory that accepts a type;
            // String results are therefore read as plain text, and only the DTO types reach Gson.
            val retrofit = Retrofit.Builder()
                    .baseUrl(envRepo.getBasePath())
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            return retrofit.create(UserService::class.java)
        }
    }
}
