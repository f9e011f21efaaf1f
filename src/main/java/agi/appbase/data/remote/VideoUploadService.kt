/*
 * Declares two video endpoints on their own base path and builds their Retrofit client, which
 * parses both responses as UploadVideoUrlResponseDto with Gson alone.
 */
package agi.appbase.data.remote

import agi.appbase.domain.dto.UploadVideoUrlResponseDto
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoUploadService {
    /**
     * The caller passes the full Authorization header value, and it is sent exactly as given.
     */
    @POST("video/direct-upload")
    fun generateVideoUploadUrl(@Header("Authorization") token: String): Call<UploadVideoUrlResponseDto>

    /**
     * The leading slash makes this path resolve from the host root and drops any path segment in
     * the base URL, unlike the relative path above.
     */
    @GET("/video/uploads/{videoId}/playback-url")
    fun resolveStreamUrl(@Path("videoId") videoId: String): Call<UploadVideoUrlResponseDto>

    companion object {
        fun create(envRepo: EnvironmentRepositoryInterface): VideoUploadService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // Keep the upload token out of the request log
            interceptor.redactHeader("Authorization")
            // This date pattern differs from the one UserService uses to parse its responses.
            val gson = GsonBuilder()
                .setDateFormat("MM/dd/yyyy HH:mm:ss")
                .create()
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(envRepo.getVideoUploadBasePath())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(VideoUploadService::class.java)
        }
    }
}
