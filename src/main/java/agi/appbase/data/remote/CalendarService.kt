/*
 * Declares the Retrofit endpoint that fetches calendar data for a date range, and the factory that
 * builds a client for it. create() builds an OkHttp client with the Janus network interceptor and
 * a logging interceptor, points Retrofit at the environment's base path and parses JSON with Gson.
 * Callers get a Call that they must execute or enqueue themselves.
 */
package agi.appbase.data.remote

import agi.appbase.domain.dto.CalendarResponseDto
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.util.JanusInterceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarService {
    /**
     * All four query values are nullable, and Retrofit leaves a null query parameter out of the
     * URL instead of sending it empty.
     */
    @GET("simple/ui/calendar")
    fun loadCalendar(@Query("start_date") startDate: String?, @Query("end_date") endDate: String?,
                     @Query("oauth_token") authToken: String?, @Query("client_id") clientId: String?)
            : Call<CalendarResponseDto>

    companion object {

        fun create(envRepo: EnvironmentRepositoryInterface, janus: JanusInterceptor): CalendarService {
            val logging = HttpLoggingInterceptor()
            // Level NONE keeps the interceptor in the chain but records nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
            // Date fields in the response must match this pattern exactly, with no zone or
            // fractional seconds, or Gson fails to parse them.
            val gson: Gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
            val okHttpClient = OkHttpClient.Builder()
                    .addNetworkInterceptor(janus)
                    .addInterceptor(logging)
                    .build()
            val retrofit = Retrofit.Builder().baseUrl(envRepo.getBasePath()).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            return retrofit.create(CalendarService::class.java)
        }
    }
}
