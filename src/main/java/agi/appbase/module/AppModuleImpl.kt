/*
 * Provides app-wide objects that need construction logic: the analytics reporter, the Google
 * sign-in request, and the Dynamic Yield Api with its two services. The sign-in request and the
 * Api both read their configuration from EnvironmentRepositoryImpl, which is injected as the
 * concrete class. The reporting and recommendation services and the Api are unscoped, so a new
 * instance is built for each injection.
 */
package agi.appbase.module

import agi.appbase.analytics.GroupReporter
import agi.appbase.analytics.LocalyticsReporter
import agi.appbase.analytics.Reporter
import agi.appbase.data.repo.EnvironmentRepositoryImpl
import agi.dynamicyield.Api
import agi.dynamicyield.service.ApiServiceFactory
import agi.dynamicyield.service.EventReportingService
import agi.dynamicyield.service.RecommendationService
import android.content.Context
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModuleImpl {

    /**
     * GroupReporter receives a set that holds only the Localytics reporter. That reporter uses the
     * application context, so it does not keep an activity alive.
     */
    @Singleton
    @Provides
    fun provideReporter(@ApplicationContext context: Context): Reporter =
        GroupReporter(
            hashSetOf(
                LocalyticsReporter(
                    LocalyticsReporter.DefaultSession(context),
                )
            )
        )

    /**
     * Filtering by authorized accounts is off, so sign-in offers any Google account on the device.
     * The server client id comes from the environment.
     */
    @Singleton
    @Provides
    fun provideGoogleSignInRequest(
        envRepository: EnvironmentRepositoryImpl
    ): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(envRepository.getGoogleWebClient())
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()

    @Provides
    fun provideEventReportingService(api: Api): EventReportingService =
        EventReportingService(api)

    @Provides
    fun provideRecommendationService(api: Api): RecommendationService =
        RecommendationService(api)

    @Provides
    fun provideApi(envRepository: EnvironmentRepositoryImpl): Api =
        ApiServiceFactory.createApiService(envRepository.getDynamicYieldApiKey())
}
